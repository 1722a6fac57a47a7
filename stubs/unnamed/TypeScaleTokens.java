/* Stand-in: Material3's TypeScaleTokens: for each of its 30 styles a font
 * family, line height, size, tracking and weight. The TextStyle stand-in keeps only a name, so the
 * text units stay 0 and every style has the default family and the normal weight. */
package unnamed;

/**
 * All family fields share one instance and all weight fields another, so an identity check between
 * any two tokens of one kind succeeds.
 */
public final class TypeScaleTokens {
    private static final FontFamilyValue FAMILY = new FontFamilyValue("default");
    private static final FontWeightValue WEIGHT = new FontWeightValue(400);

    public static final FontFamilyValue
        BodyLargeFont = FAMILY, f = FAMILY, k = FAMILY, p = FAMILY, u = FAMILY, z = FAMILY, E = FAMILY, J = FAMILY, O = FAMILY,
        T = FAMILY, Y = FAMILY, d0 = FAMILY, i0 = FAMILY, n0 = FAMILY,
        s0 = FAMILY, x0 = FAMILY, C0 = FAMILY, H0 = FAMILY, M0 = FAMILY, R0 = FAMILY, W0 = FAMILY, b1 = FAMILY,
        g1 = FAMILY, l1 = FAMILY, q1 = FAMILY, v1 = FAMILY,
        A1 = FAMILY, F1 = FAMILY, K1 = FAMILY, P1 = FAMILY;
    public static final FontWeightValue
        BodyLargeWeight = WEIGHT, j = WEIGHT, o = WEIGHT, t = WEIGHT, y = WEIGHT, D = WEIGHT, I = WEIGHT, N = WEIGHT, S = WEIGHT,
        X = WEIGHT, c0 = WEIGHT, h0 = WEIGHT, m0 = WEIGHT, r0 = WEIGHT,
        w0 = WEIGHT, B0 = WEIGHT, G0 = WEIGHT, L0 = WEIGHT, Q0 = WEIGHT, V0 = WEIGHT, a1 = WEIGHT, f1 = WEIGHT,
        k1 = WEIGHT, p1 = WEIGHT, u1 = WEIGHT, z1 = WEIGHT,
        E1 = WEIGHT, J1 = WEIGHT, O1 = WEIGHT, T1 = WEIGHT;
    public static final long
        BodyLargeSize = 0L, h = 0L, m = 0L, r = 0L, w = 0L, B = 0L, G = 0L, L = 0L, Q = 0L, V = 0L, a0 = 0L, f0 = 0L,
        k0 = 0L, p0 = 0L, u0 = 0L, z0 = 0L, E0 = 0L, J0 = 0L, O0 = 0L, T0 = 0L, Y0 = 0L, d1 = 0L, i1 = 0L,
        n1 = 0L, s1 = 0L, x1 = 0L, C1 = 0L, H1 = 0L, M1 = 0L, R1 = 0L, d = 0L, i = 0L, n = 0L, s = 0L, x = 0L,
        C = 0L, H = 0L, M = 0L, R = 0L, W = 0L, b0 = 0L, g0 = 0L, l0 = 0L, q0 = 0L, v0 = 0L, A0 = 0L, F0 = 0L,
        K0 = 0L, P0 = 0L, U0 = 0L, Z0 = 0L, e1 = 0L, j1 = 0L, o1 = 0L, t1 = 0L, y1 = 0L, D1 = 0L, I1 = 0L,
        N1 = 0L, S1 = 0L, b = 0L, g = 0L, l = 0L, q = 0L, v = 0L, A = 0L, F = 0L, K = 0L, P = 0L, U = 0L,
        Z = 0L, e0 = 0L, j0 = 0L, o0 = 0L, t0 = 0L, y0 = 0L, D0 = 0L, I0 = 0L, N0 = 0L, S0 = 0L, X0 = 0L,
        c1 = 0L, h1 = 0L, m1 = 0L, r1 = 0L, w1 = 0L, B1 = 0L, G1 = 0L, L1 = 0L, Q1 = 0L;
}
