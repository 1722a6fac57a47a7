/* Stand-in: an (unidentified) holder of a border's path (a CallbackDispatcher library branch); its path. */
package unnamed;

public class PathHolder {
    public DrawPath path;
}
