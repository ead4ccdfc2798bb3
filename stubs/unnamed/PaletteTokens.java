// Stand-in for Compose material3 PaletteTokens (packed colour constants read by SchemeTokens).
package unnamed;

/**
 * Every token is 0L here, unlike material3's PaletteTokens, which hold the palette's colours; any
 * scheme colour read from them gets this same value.
 */
public final class PaletteTokens {
    public static final long PALETTE_00 = 0L;
    public static final long PALETTE_01 = 0L;
    public static final long PALETTE_04 = 0L;
    public static final long PALETTE_06 = 0L;
    public static final long PALETTE_07 = 0L;
    public static final long PALETTE_08 = 0L;
    public static final long PALETTE_09 = 0L;
    public static final long PALETTE_11 = 0L;
    public static final long PALETTE_16 = 0L;
    public static final long PALETTE_17 = 0L;
    public static final long PALETTE_18 = 0L;
    public static final long PALETTE_19 = 0L;
    public static final long PALETTE_20 = 0L;
    public static final long PALETTE_21 = 0L;
    public static final long PALETTE_22 = 0L;
    public static final long PALETTE_23 = 0L;
    public static final long PALETTE_24 = 0L;
    public static final long PALETTE_26 = 0L;
    public static final long PALETTE_27 = 0L;
    public static final long PALETTE_28 = 0L;
    public static final long PALETTE_29 = 0L;
    public static final long PALETTE_30 = 0L;
    public static final long PALETTE_31 = 0L;
    public static final long PALETTE_32 = 0L;
    public static final long PALETTE_33 = 0L;
    public static final long PALETTE_34 = 0L;
    public static final long PALETTE_35 = 0L;
    public static final long PALETTE_37 = 0L;
    public static final long PALETTE_38 = 0L;
    public static final long PALETTE_39 = 0L;
    public static final long PALETTE_40 = 0L;
    public static final long PALETTE_41 = 0L;
    public static final long PALETTE_42 = 0L;
    public static final long PALETTE_44 = 0L;
    public static final long PALETTE_45 = 0L;
    public static final long PALETTE_46 = 0L;
    public static final long PALETTE_47 = 0L;
}
