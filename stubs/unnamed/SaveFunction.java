/* Stand-in: a Saver's save lambda (navigation's NavController saver, an R8-merged library lambda); nothing is saved here. */
package unnamed;

public final class SaveFunction {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }
}
