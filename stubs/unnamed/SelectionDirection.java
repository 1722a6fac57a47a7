/* Stand-in for Compose foundation's text selection direction under the name SelectionDirection. */
package unnamed;

public class SelectionDirection {
    public boolean reversed;
}
