/* Stand-in: Compose UI's Modifier companion (the empty modifier) under its shrunk name ap1; ap1.b is the instance. */
package unnamed;

public final class ap1 extends dp1 {
    public static final ap1 b = new ap1();
}
