/*
 * Holds fifteen named text styles, each a copy of TypographyTokensKt.DefaultTextStyle with five
 * TypeScaleTokens values put in, and builds fifteen more of the same kind whose results are
 * dropped. Every call passes the same 0L, null and 16645977 around its five token values, so the
 * styles differ only in those values. The field initializers and the static block run once, in
 * source order, when the class is first initialized, so reading any field first builds all thirty
 * styles.
 */
package unnamed;

/**
 * These are fifteen styles, a to o, all built from TypographyTokensKt.DefaultTextStyle, 0L, five TypeScaleTokens fields, null and 16645977.
 * Only the TypeScaleTokens fields differ between them.
 */
public abstract class TypographyTokens {
    /**
     * In each group of five TypeScaleTokens fields, the arguments go in the order third, fifth, first, fourth,
     * second. For a, that is c (BodyLargeSize), e (BodyLargeWeight), a (BodyLargeFont), d, b. New
     * entries must keep this order.
     */
    public static final TextStyle BodyLarge = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.BodyLargeSize, TypeScaleTokens.BodyLargeWeight, TypeScaleTokens.BodyLargeFont, TypeScaleTokens.d, TypeScaleTokens.b, null, 16645977);
    /**
     * BodyMedium takes the next group of five, f to j, in the same order, which gives h, j, f, i,
     * g.
     */
    public static final TextStyle BodyMedium = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.h, TypeScaleTokens.j, TypeScaleTokens.f, TypeScaleTokens.i, TypeScaleTokens.g, null, 16645977);
    /**
     * Each field moves on by one group of five in the sequence of TypeScaleTokens names; BodySmall
     * uses k to o as m, o, k, n, l.
     */
    public static final TextStyle BodySmall = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.m, TypeScaleTokens.o, TypeScaleTokens.k, TypeScaleTokens.n, TypeScaleTokens.l, null, 16645977);
    public static final TextStyle DisplayLarge = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.r, TypeScaleTokens.t, TypeScaleTokens.p, TypeScaleTokens.s, TypeScaleTokens.q, null, 16645977);
    public static final TextStyle DisplayMedium = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.w, TypeScaleTokens.y, TypeScaleTokens.u, TypeScaleTokens.x, TypeScaleTokens.v, null, 16645977);
    /**
     * The group here is z, A, B, C, D, crossing from lower to upper case, so the call reads B, D,
     * z, C, A.
     */
    public static final TextStyle DisplaySmall = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.B, TypeScaleTokens.D, TypeScaleTokens.z, TypeScaleTokens.C, TypeScaleTokens.A, null, 16645977);
    public static final TextStyle HeadlineLarge = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.G, TypeScaleTokens.I, TypeScaleTokens.E, TypeScaleTokens.H, TypeScaleTokens.F, null, 16645977);
    public static final TextStyle HeadlineMedium = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.L, TypeScaleTokens.N, TypeScaleTokens.J, TypeScaleTokens.M, TypeScaleTokens.K, null, 16645977);
    public static final TextStyle HeadlineSmall = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.Q, TypeScaleTokens.S, TypeScaleTokens.O, TypeScaleTokens.R, TypeScaleTokens.P, null, 16645977);
    public static final TextStyle LabelLarge = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.V, TypeScaleTokens.X, TypeScaleTokens.T, TypeScaleTokens.W, TypeScaleTokens.U, null, 16645977);
    /**
     * This group, Y, Z, a0, b0, c0, crosses into the names with a 0 suffix and is passed as a0,
     * c0, Y, b0, Z.
     */
    public static final TextStyle LabelMedium = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.a0, TypeScaleTokens.c0, TypeScaleTokens.Y, TypeScaleTokens.b0, TypeScaleTokens.Z, null, 16645977);
    public static final TextStyle LabelSmall = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.f0, TypeScaleTokens.h0, TypeScaleTokens.d0, TypeScaleTokens.g0, TypeScaleTokens.e0, null, 16645977);
    public static final TextStyle TitleLarge = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.k0, TypeScaleTokens.m0, TypeScaleTokens.i0, TypeScaleTokens.l0, TypeScaleTokens.j0, null, 16645977);
    public static final TextStyle TitleMedium = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.p0, TypeScaleTokens.r0, TypeScaleTokens.n0, TypeScaleTokens.q0, TypeScaleTokens.o0, null, 16645977);
    public static final TextStyle TitleSmall = TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.u0, TypeScaleTokens.w0, TypeScaleTokens.s0, TypeScaleTokens.v0, TypeScaleTokens.t0, null, 16645977);

    // The remaining styles are built but not kept.
    static {
        // Static fields a to o are set first, in source order, then this block runs once at class
        // initialization. All thirty TextStyle.a calls happen before TypographyTokens is first used.
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.z0, TypeScaleTokens.B0, TypeScaleTokens.x0, TypeScaleTokens.A0, TypeScaleTokens.y0, null, 16645977);
        // The dropped copies keep walking the same sequence: the call above used x0 to B0, and
        // this one uses C0 to G0.
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.E0, TypeScaleTokens.G0, TypeScaleTokens.C0, TypeScaleTokens.F0, TypeScaleTokens.D0, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.J0, TypeScaleTokens.L0, TypeScaleTokens.H0, TypeScaleTokens.K0, TypeScaleTokens.I0, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.O0, TypeScaleTokens.Q0, TypeScaleTokens.M0, TypeScaleTokens.P0, TypeScaleTokens.N0, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.T0, TypeScaleTokens.V0, TypeScaleTokens.R0, TypeScaleTokens.U0, TypeScaleTokens.S0, null, 16645977);
        // This group, W0, X0, Y0, Z0, a1, crosses into the 1 suffix and is passed as Y0, a1, W0,
        // Z0, X0.
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.Y0, TypeScaleTokens.a1, TypeScaleTokens.W0, TypeScaleTokens.Z0, TypeScaleTokens.X0, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.d1, TypeScaleTokens.f1, TypeScaleTokens.b1, TypeScaleTokens.e1, TypeScaleTokens.c1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.i1, TypeScaleTokens.k1, TypeScaleTokens.g1, TypeScaleTokens.j1, TypeScaleTokens.h1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.n1, TypeScaleTokens.p1, TypeScaleTokens.l1, TypeScaleTokens.o1, TypeScaleTokens.m1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.s1, TypeScaleTokens.u1, TypeScaleTokens.q1, TypeScaleTokens.t1, TypeScaleTokens.r1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.x1, TypeScaleTokens.z1, TypeScaleTokens.v1, TypeScaleTokens.y1, TypeScaleTokens.w1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.C1, TypeScaleTokens.E1, TypeScaleTokens.A1, TypeScaleTokens.D1, TypeScaleTokens.B1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.H1, TypeScaleTokens.J1, TypeScaleTokens.F1, TypeScaleTokens.I1, TypeScaleTokens.G1, null, 16645977);
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.M1, TypeScaleTokens.O1, TypeScaleTokens.K1, TypeScaleTokens.N1, TypeScaleTokens.L1, null, 16645977);
        // The last call uses P1 to T1 in the same order; like every call in this block, its result
        // is not assigned to anything.
        TextStyle.copy(TypographyTokensKt.DefaultTextStyle, 0L, TypeScaleTokens.R1, TypeScaleTokens.T1, TypeScaleTokens.P1, TypeScaleTokens.S1, TypeScaleTokens.Q1, null, 16645977);
    }
}
