/* Stand-in for Material3's Typography under its shrunk name pc3: 15 baseline styles (a..o) and 15 emphasized (p..D). */
package unnamed;

public class pc3 {
    public final x73 a = new x73();
    public final x73 b = new x73();
    public final x73 c = new x73();
    public final x73 d = new x73();
    public final x73 e = new x73();
    public final x73 f = new x73();
    public final x73 g = new x73();
    public final x73 h = new x73();
    public final x73 i = new x73();
    public final x73 j = new x73();
    public final x73 k = new x73();
    public final x73 l = new x73();
    public final x73 m = new x73();
    public final x73 n = new x73();
    public final x73 o = new x73();
    public final x73 p = new x73();
    public final x73 q = new x73();
    public final x73 r = new x73();
    public final x73 s = new x73();
    public final x73 t = new x73();
    public final x73 u = new x73();
    public final x73 v = new x73();
    public final x73 w = new x73();
    public final x73 x = new x73();
    public final x73 y = new x73();
    public final x73 z = new x73();
    public final x73 A = new x73();
    public final x73 B = new x73();
    public final x73 C = new x73();
    public final x73 D = new x73();
}
