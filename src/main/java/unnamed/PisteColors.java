/*
 * Picks seven roles out of a full array of colour roles by fixed index and keeps them as final
 * packed colours; the other roles are dropped.
 */
package unnamed;

/**
 * The app's colour scheme, built from the 48 Material 3 roles in ColorScheme order (primary,
 * onPrimary, ..., onTertiaryFixedVariant) as packed colours; it keeps the roles the screens read.
 */
public final class PisteColors {
    public final long primary;
    public final long background;
    public final long onBackground;
    public final long surface;
    /** onSurfaceVariant: detail lines. */
    public final long secondaryText;
    /** outline: the fallback colour of a piste without a known difficulty. */
    public final long defaultText;
    /** outlineVariant: card borders. */
    public final long borderColor;

    /**
     * roles needs at least 28 entries because index 27 is read, and a shorter array throws
     * ArrayIndexOutOfBoundsException. PisteThemeKt.lightColors always passes 48.
     */
    public PisteColors(long... roles) {
        this.primary = roles[0];
        this.background = roles[13];
        this.onBackground = roles[14];
        this.surface = roles[15];
        this.secondaryText = roles[18];
        this.defaultText = roles[26];
        this.borderColor = roles[27];
    }
}
