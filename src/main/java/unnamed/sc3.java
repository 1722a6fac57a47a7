package unnamed;

/**
 * These are fifteen styles, a to o, all built from tc3.a, 0L, five cc3 fields, null and 16645977.
 * Only the cc3 fields differ between them.
 */
public abstract class sc3 {
    /**
     * In each group of five cc3 fields, the arguments go in the order third, fifth, first, fourth,
     * second. For a, that is c, e, a, d, b. New entries must keep this order.
     */
    public static final TextStyle a = TextStyle.copy(tc3.a, 0L, cc3.c, cc3.e, cc3.a, cc3.d, cc3.b, null, 16645977);
    public static final TextStyle b = TextStyle.copy(tc3.a, 0L, cc3.h, cc3.j, cc3.f, cc3.i, cc3.g, null, 16645977);
    public static final TextStyle c = TextStyle.copy(tc3.a, 0L, cc3.m, cc3.o, cc3.k, cc3.n, cc3.l, null, 16645977);
    public static final TextStyle d = TextStyle.copy(tc3.a, 0L, cc3.r, cc3.t, cc3.p, cc3.s, cc3.q, null, 16645977);
    public static final TextStyle e = TextStyle.copy(tc3.a, 0L, cc3.w, cc3.y, cc3.u, cc3.x, cc3.v, null, 16645977);
    public static final TextStyle f = TextStyle.copy(tc3.a, 0L, cc3.B, cc3.D, cc3.z, cc3.C, cc3.A, null, 16645977);
    public static final TextStyle g = TextStyle.copy(tc3.a, 0L, cc3.G, cc3.I, cc3.E, cc3.H, cc3.F, null, 16645977);
    public static final TextStyle h = TextStyle.copy(tc3.a, 0L, cc3.L, cc3.N, cc3.J, cc3.M, cc3.K, null, 16645977);
    public static final TextStyle i = TextStyle.copy(tc3.a, 0L, cc3.Q, cc3.S, cc3.O, cc3.R, cc3.P, null, 16645977);
    public static final TextStyle j = TextStyle.copy(tc3.a, 0L, cc3.V, cc3.X, cc3.T, cc3.W, cc3.U, null, 16645977);
    public static final TextStyle k = TextStyle.copy(tc3.a, 0L, cc3.a0, cc3.c0, cc3.Y, cc3.b0, cc3.Z, null, 16645977);
    public static final TextStyle l = TextStyle.copy(tc3.a, 0L, cc3.f0, cc3.h0, cc3.d0, cc3.g0, cc3.e0, null, 16645977);
    public static final TextStyle m = TextStyle.copy(tc3.a, 0L, cc3.k0, cc3.m0, cc3.i0, cc3.l0, cc3.j0, null, 16645977);
    public static final TextStyle n = TextStyle.copy(tc3.a, 0L, cc3.p0, cc3.r0, cc3.n0, cc3.q0, cc3.o0, null, 16645977);
    public static final TextStyle o = TextStyle.copy(tc3.a, 0L, cc3.u0, cc3.w0, cc3.s0, cc3.v0, cc3.t0, null, 16645977);

    // The remaining styles are built but not kept.
    static {
        // Static fields a to o are set first, in source order, then this block runs once at class
        // initialization. All thirty TextStyle.a calls happen before sc3 is first used.
        TextStyle.copy(tc3.a, 0L, cc3.z0, cc3.B0, cc3.x0, cc3.A0, cc3.y0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.E0, cc3.G0, cc3.C0, cc3.F0, cc3.D0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.J0, cc3.L0, cc3.H0, cc3.K0, cc3.I0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.O0, cc3.Q0, cc3.M0, cc3.P0, cc3.N0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.T0, cc3.V0, cc3.R0, cc3.U0, cc3.S0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.Y0, cc3.a1, cc3.W0, cc3.Z0, cc3.X0, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.d1, cc3.f1, cc3.b1, cc3.e1, cc3.c1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.i1, cc3.k1, cc3.g1, cc3.j1, cc3.h1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.n1, cc3.p1, cc3.l1, cc3.o1, cc3.m1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.s1, cc3.u1, cc3.q1, cc3.t1, cc3.r1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.x1, cc3.z1, cc3.v1, cc3.y1, cc3.w1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.C1, cc3.E1, cc3.A1, cc3.D1, cc3.B1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.H1, cc3.J1, cc3.F1, cc3.I1, cc3.G1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.M1, cc3.O1, cc3.K1, cc3.N1, cc3.L1, null, 16645977);
        TextStyle.copy(tc3.a, 0L, cc3.R1, cc3.T1, cc3.P1, cc3.S1, cc3.Q1, null, 16645977);
    }
}
