package unnamed;

/**
 * The app's colour scheme: the 48 Material 3 roles in ColorScheme order (primary, onPrimary, ...,
 * onTertiaryFixedVariant), as packed colours. Named fields hold the roles the screens read.
 */
public final class PisteColors {
    public final long[] roles;
    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    /** onSurfaceVariant: detail lines. */
    public final long secondaryText;
    /** outline: the fallback colour of a piste without a known difficulty. */
    public final long defaultText;
    /** outlineVariant: card borders. */
    public final long borderColor;

    public PisteColors(long... roles) {
        this.roles = roles;
        this.primary = roles[0];
        this.onPrimary = roles[1];
        this.background = roles[13];
        this.onBackground = roles[14];
        this.surface = roles[15];
        this.onSurface = roles[16];
        this.secondaryText = roles[18];
        this.defaultText = roles[26];
        this.borderColor = roles[27];
    }
}
