/*
 * Reads the colour scheme from LocalPisteColors, then lays out a column padded by 16 with 4
 * between its children. The column holds the title at 18 sp in FontWeights.emphasized and the
 * subtitle at 13 sp in the scheme's secondaryText colour. The scope and changed arguments are not
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of PisteUtils.PisteCard: a padded column with the title and, under it, the subtitle in
 * the secondary text colour. kind is the merged-lambda selector (only 5 is used).
 */
public final class PisteCardBody implements Function3 {
    public final String title;
    public final String subtitle;
    public final byte kind;

    public PisteCardBody(String title, String subtitle, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Read before the column is built, so the inner lambda captures both these colours and the
        // outer composer.
        PisteColors colors = (PisteColors) composer.consume(PisteThemeKt.LocalPisteColors);
        Layouts.column(Layouts.padding(ModifierCompanion.INSTANCE, 16.0f), new SpacedArrangement(4.0f, new ArrangementAlignment((byte) 0)), null,
                (Function3) (column, c, ch) -> {
                    // The inner lambda ignores its own composer argument and draws through the
                    // composer captured from invoke.
                    TextKt.text(title, null, 0L, ComposeUtils.sp(18), FontWeights.emphasized, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    TextKt.text(subtitle, null, colors.secondaryText, ComposeUtils.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
