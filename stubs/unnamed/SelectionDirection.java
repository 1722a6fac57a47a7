/* Stand-in for Compose foundation's text selection direction. */
package unnamed;

public class SelectionDirection {
    public boolean reversed;
}
