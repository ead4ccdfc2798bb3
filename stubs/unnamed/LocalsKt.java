// Stand-in for the Compose UI AndroidCompositionLocals (LocalContext, LocalConfiguration) and the
// material content colours the stand-in widgets read.
package unnamed;

public final class LocalsKt {
    public static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal(null);
    public static final ProvidableCompositionLocal LocalConfiguration = new ProvidableCompositionLocal(null);
    /**
     * Defaults to Color.unspecified, where material3's LocalContentColor defaults to black.
     */
    public static final ProvidableCompositionLocal LocalContentColor = new ProvidableCompositionLocal(() -> Color.unspecified);
    public static final ProvidableCompositionLocal LocalSurfaceColor = new ProvidableCompositionLocal(() -> Color.unspecified);
    public static final ProvidableCompositionLocal LocalAccentColor = new ProvidableCompositionLocal(() -> Color.unspecified);
}
