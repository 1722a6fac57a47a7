/* Stand-in for Material3's Typography under its shrunk name pc3: 15 baseline styles (a..o) and 15 emphasized (p..D). */
package unnamed;

public class pc3 {
    public final TextStyle a = new TextStyle();
    public final TextStyle b = new TextStyle();
    public final TextStyle c = new TextStyle();
    public final TextStyle d = new TextStyle();
    public final TextStyle e = new TextStyle();
    public final TextStyle f = new TextStyle();
    public final TextStyle g = new TextStyle();
    public final TextStyle h = new TextStyle();
    public final TextStyle i = new TextStyle();
    public final TextStyle j = new TextStyle();
    public final TextStyle k = new TextStyle();
    public final TextStyle l = new TextStyle();
    public final TextStyle m = new TextStyle();
    public final TextStyle n = new TextStyle();
    public final TextStyle o = new TextStyle();
    public final TextStyle p = new TextStyle();
    public final TextStyle q = new TextStyle();
    public final TextStyle r = new TextStyle();
    public final TextStyle s = new TextStyle();
    public final TextStyle t = new TextStyle();
    public final TextStyle u = new TextStyle();
    public final TextStyle v = new TextStyle();
    public final TextStyle w = new TextStyle();
    public final TextStyle x = new TextStyle();
    public final TextStyle y = new TextStyle();
    public final TextStyle z = new TextStyle();
    public final TextStyle A = new TextStyle();
    public final TextStyle B = new TextStyle();
    public final TextStyle C = new TextStyle();
    public final TextStyle D = new TextStyle();
}
