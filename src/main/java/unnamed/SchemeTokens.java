/*
 * Maps each scheme token to a long palette value, copied from PaletteTokens once when the class
 * initializes. Several tokens alias earlier ones rather than naming a palette entry: 11 to 10, 15
 * to 14, 17 to 06, 21 to 20, 27 to 26, 28 to 04, 32 to 31, 34 to 00, 35 to 34 and 45 to 44. Each
 * alias is declared below its target. Static fields initialize in declaration order, so that
 * placement must be kept when fields are moved. Changing a target's palette entry also changes
 * every alias that points at it.
 */
package unnamed;

public abstract class SchemeTokens {
    public static final long TOKEN_00 = PaletteTokens.PALETTE_22;
    public static final long TOKEN_01 = PaletteTokens.PALETTE_04;
    public static final long TOKEN_02 = PaletteTokens.PALETTE_06;
    public static final long TOKEN_03 = PaletteTokens.PALETTE_20;
    public static final long TOKEN_04 = PaletteTokens.PALETTE_32;
    public static final long TOKEN_05 = PaletteTokens.PALETTE_11;
    public static final long TOKEN_06 = PaletteTokens.PALETTE_08;
    public static final long TOKEN_07 = PaletteTokens.PALETTE_01;
    public static final long TOKEN_08 = PaletteTokens.PALETTE_00;
    public static final long TOKEN_09 = PaletteTokens.PALETTE_29;
    public static final long TOKEN_10 = PaletteTokens.PALETTE_28;
    /**
     * Alias: always equal to TOKEN_10.
     */
    public static final long TOKEN_11 = SchemeTokens.TOKEN_10;
    public static final long TOKEN_12 = PaletteTokens.PALETTE_30;
    public static final long TOKEN_13 = PaletteTokens.PALETTE_35;
    public static final long TOKEN_14 = PaletteTokens.PALETTE_34;
    public static final long TOKEN_15 = SchemeTokens.TOKEN_14;
    public static final long TOKEN_16 = PaletteTokens.PALETTE_37;
    public static final long TOKEN_17 = SchemeTokens.TOKEN_06;
    public static final long TOKEN_18 = PaletteTokens.PALETTE_23;
    public static final long TOKEN_19 = PaletteTokens.PALETTE_42;
    public static final long TOKEN_20 = PaletteTokens.PALETTE_41;
    public static final long TOKEN_21 = SchemeTokens.TOKEN_20;
    public static final long TOKEN_22 = PaletteTokens.PALETTE_44;
    public static final long TOKEN_23 = PaletteTokens.PALETTE_24;
    public static final long TOKEN_24 = PaletteTokens.PALETTE_26;
    public static final long TOKEN_25 = PaletteTokens.PALETTE_31;
    public static final long TOKEN_26 = PaletteTokens.PALETTE_33;
    public static final long TOKEN_27 = SchemeTokens.TOKEN_26;
    /**
     * Alias to a token declared near the top, so it is set by the time this line runs.
     */
    public static final long TOKEN_28 = SchemeTokens.TOKEN_04;
    public static final long TOKEN_29 = PaletteTokens.PALETTE_07;
    public static final long TOKEN_30 = PaletteTokens.PALETTE_38;
    public static final long TOKEN_31 = PaletteTokens.PALETTE_40;
    public static final long TOKEN_32 = SchemeTokens.TOKEN_31;
    public static final long TOKEN_33 = PaletteTokens.PALETTE_39;
    /**
     * Start of a chain: TOKEN_35 copies TOKEN_34, which copies TOKEN_00, so all three are equal.
     */
    public static final long TOKEN_34 = SchemeTokens.TOKEN_00;
    public static final long TOKEN_35 = SchemeTokens.TOKEN_34;
    public static final long TOKEN_36 = PaletteTokens.PALETTE_19;
    public static final long TOKEN_37 = PaletteTokens.PALETTE_18;
    public static final long TOKEN_38 = PaletteTokens.PALETTE_17;
    public static final long TOKEN_39 = PaletteTokens.PALETTE_21;
    public static final long TOKEN_40 = PaletteTokens.PALETTE_09;
    public static final long TOKEN_41 = PaletteTokens.PALETTE_16;
    public static final long TOKEN_42 = PaletteTokens.PALETTE_27;
    public static final long TOKEN_43 = PaletteTokens.PALETTE_45;
    public static final long TOKEN_44 = PaletteTokens.PALETTE_47;
    /**
     * Alias: always equal to TOKEN_44, the last such alias.
     */
    public static final long TOKEN_45 = SchemeTokens.TOKEN_44;
    public static final long TOKEN_46 = PaletteTokens.PALETTE_46;
}
