/*
 * Packed colour constants, each computed once at class load by passing a long literal to
 * ColorKt.colorOf and then read by name elsewhere. Several literals repeat, but every constant is
 * computed separately. Changing one constant's literal therefore never changes another constant,
 * even when both started out equal.
 */
package unnamed;

/**
 * Material 3 baseline dark colour roles used by the dark PisteColors (PisteUtils.PisteTheme passes
 * them in ColorScheme order).
 */
public final class PisteDefaults {
    public static final long color9 = ColorKt.colorOf(0xFF6750A4L);
    public static final long color10 = ColorKt.colorOf(0xFFCCC2DCL);
    public static final long color11 = ColorKt.colorOf(0xFF332D41L);
    public static final long color12 = ColorKt.colorOf(0xFFEFB8C8L);
    public static final long color13 = ColorKt.colorOf(0xFF492532L);
    public static final long color14 = ColorKt.colorOf(0xFF633B48L);
    public static final long color15 = ColorKt.colorOf(0xFFFFD8E4L);
    /**
     * color16, color17 and color19 come from the same literal.
     */
    public static final long color16 = ColorKt.colorOf(0xFFE6E1E5L);
    public static final long color17 = ColorKt.colorOf(0xFFE6E1E5L);
    public static final long color18 = ColorKt.colorOf(0xFFCAC4D0L);
    public static final long color19 = ColorKt.colorOf(0xFFE6E1E5L);
    public static final long color20 = ColorKt.colorOf(0xFF313033L);
    public static final long color21 = ColorKt.colorOf(0xFFF2B8B5L);
    public static final long color22 = ColorKt.colorOf(0xFF601410L);
    public static final long color23 = ColorKt.colorOf(0xFF8C1D18L);
    public static final long color24 = ColorKt.colorOf(0xFFF9DEDCL);
    public static final long color25 = ColorKt.colorOf(0xFF938F99L);
    public static final long color26 = ColorKt.colorOf(0xFF49454FL);
    public static final long color27 = ColorKt.colorOf(0xFF000000L);
    public static final long color28 = ColorKt.colorOf(0xFF3B383EL);
    public static final long color29 = ColorKt.colorOf(0xFF36343BL);
    public static final long color30 = ColorKt.colorOf(0xFF1D1B20L);
    public static final long color31 = ColorKt.colorOf(0xFF0F0D13L);
    public static final long color32 = ColorKt.colorOf(0xFF141218L);
    public static final long color33 = ColorKt.colorOf(0xFF211F26L);
    public static final long color34 = ColorKt.colorOf(0xFFEADDFFL);
    public static final long color35 = ColorKt.colorOf(0xFFD0BCFFL);
    public static final long color36 = ColorKt.colorOf(0xFF21005DL);
    public static final long color37 = ColorKt.colorOf(0xFF4F378BL);
    public static final long color38 = ColorKt.colorOf(0xFFE8DEF8L);
    /**
     * Repeats color10's literal, just as color42 repeats color15, color43 repeats color12 and
     * color45 repeats color14.
     */
    public static final long color39 = ColorKt.colorOf(0xFFCCC2DCL);
    public static final long color40 = ColorKt.colorOf(0xFF1D192BL);
    public static final long color41 = ColorKt.colorOf(0xFF4A4458L);
    public static final long color42 = ColorKt.colorOf(0xFFFFD8E4L);
    public static final long color43 = ColorKt.colorOf(0xFFEFB8C8L);
    public static final long color44 = ColorKt.colorOf(0xFF31111DL);
    public static final long color45 = ColorKt.colorOf(0xFF633B48L);
}
