/* Stand-in: Material3's OutlinedTextField tokens under their shrunk name j54: colour roles (qy) and the disabled alphas. */
package unnamed;

public final class j54 {
    public static final qy A = new qy(0xFF49454FL);
    public static final qy B = new qy(0xFF49454FL);
    public static final qy C = new qy(0xFF1D1B20L);
    public static final qy D = new qy(0xFF49454FL);
    public static final qy E = new qy(0xFF49454FL);
    public static final qy F = new qy(0xFF49454FL);
    public static final qy G = new qy(0xFF49454FL);
    public static final qy H = new qy(0xFF49454FL);
    public static final qy I = new qy(0xFF49454FL);
    public static final qy J = new qy(0xFF49454FL);
    public static final qy a = new qy(0xFF6750A4L);
    public static final qy b = new qy(0xFF6750A4L);
    public static final qy c = new qy(0x00000000L);
    public static final qy d = new qy(0xFF1D1B20L);
    public static final qy f = new qy(0xFF1D1B20L);
    public static final qy h = new qy(0xFF49454FL);
    public static final qy j = new qy(0xFF49454FL);
    public static final qy l = new qy(0xFF49454FL);
    public static final qy n = new qy(0xFF49454FL);
    public static final qy p = new qy(0xFF49454FL);
    public static final qy q = new qy(0xFF6750A4L);
    public static final qy r = new qy(0xFFB3261EL);
    public static final qy s = new qy(0xFF49454FL);
    public static final qy t = new qy(0xFF49454FL);
    public static final qy u = new qy(0xFF49454FL);
    public static final qy v = new qy(0xFF49454FL);
    public static final qy w = new qy(0xFF49454FL);
    public static final qy x = new qy(0xFF1D1B20L);
    public static final qy y = new qy(0xFF49454FL);
    public static final qy z = new qy(0xFF49454FL);
    public static final float e = 0.38f;
    public static final float g = 0.38f;
    public static final float i = 0.38f;
    public static final float k = 0.38f;
    public static final float m = 0.38f;
    public static final float o = 0.38f;
}
