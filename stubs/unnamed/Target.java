/* Stand-in for a (unidentified) drag target of Compose foundation under the name Target. */
package unnamed;

public class Target {
    public long dragged;

    public void onDrag(long offset) {
        dragged = offset;
    }
}
