/*
 * Builds PisteColors from the LIGHT table and caller colours. lightColors walks all 48 roles,
 * takes the next given colour for each role whose mask bit is clear, and uses the baseline entry
 * otherwise. The finished array goes to PisteColors, and LocalPisteColors defaults to an
 * all-baseline scheme.
 */
package unnamed;

/**
 * The colour-scheme composition local and the light scheme builder (lightColorScheme).
 */
public final class PisteThemeKt {
    /** Material 3 baseline light roles, in PisteColors order. */
    static final long[] LIGHT = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L,
        0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL,
        0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL,
        0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L, 0xFFFFFBFEL, 0xFFF3EDF7L, 0xFFECE6F0L,
        0xFFE6E0E9L, 0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFDED8E1L, 0xFFEADDFFL, 0xFFD0BCFFL, 0xFF21005DL, 0xFF4F378BL,
        0xFFE8DEF8L, 0xFFCCC2DCL, 0xFF1D192BL, 0xFF4A4458L, 0xFFFFD8E4L, 0xFFEFB8C8L, 0xFF31111DL, 0xFF633B48L
    };

    /**
     * An empty given array with mask -1 makes every role baseline, so a read without a provider
     * still gets a complete scheme.
     */
    public static final ProvidableCompositionLocal LocalPisteColors = new ProvidableCompositionLocal(() -> lightColors(new long[0], -1));

    /**
     * lightColorScheme with the given colours: they fill, in order, the roles whose bit in
     * defaultsMask is clear (bit i = role i); every other role keeps its baseline value.
     */
    public static PisteColors lightColors(long primary, long onPrimary, long c2, long c3, long c4, long c5, long c6, long c7,
                                          long c8, long c9, int defaultsMask) {
        // The ten colours are used in order, and only by roles whose bit is clear. For example,
        // mask 0b10 puts primary in role 0, keeps role 1 at baseline and puts onPrimary in role 2.
        return lightColors(new long[]{primary, onPrimary, c2, c3, c4, c5, c6, c7, c8, c9}, defaultsMask);
    }

    static PisteColors lightColors(long[] given, int defaultsMask) {
        long[] roles = new long[LIGHT.length];
        int next = 0;
        for (int i = 0; i < roles.length; i++) {
            // The i >= 32 test is needed because Java masks int shift counts to five bits: 1 << 32
            // equals 1, so role 32 would otherwise read bit 0. Once the given colours run out, the
            // remaining roles also fall back to baseline.
            boolean defaulted = i >= 32 || (defaultsMask & (1 << i)) != 0 || next >= given.length;
            // Baseline entries go through ColorKt.colorOf but given ones are stored as passed, so
            // callers must supply colours already in packed form.
            roles[i] = defaulted ? ColorKt.colorOf(LIGHT[i]) : given[next++];
        }
        return new PisteColors(roles);
    }
}
