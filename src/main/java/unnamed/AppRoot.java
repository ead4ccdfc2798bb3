/*
 * Composes the whole screen as a column. Its upper box takes the space left and shows the selected
 * tab, and its bottom row is the navigation bar that changes the selection. The tab selection and
 * the counter value already celebrated are kept across recompositions in composer slots. When the
 * collected counter differs from that kept value, Snowfall is drawn over the tab. Its completion
 * callback stores the new value, so the effect runs once per change. The restart block lets the
 * composer rerun Content by itself when state read here changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app content that MaterialTheme (ThemeProviderKt.provideTheme) composes: it takes no content
 * argument, so the theme calls this. The selected tab (0 Suivi, 1 Carte, 2 Journal, 3 Amis) above the
 * bottom navigation bar (ComposeLambda kind 7), and Snowfall over the tab once each time the milestone
 * counter (BadgeCounter, bumped on the first run ever) moves.
 */
public final class AppRoot {
    public static void Content(Composer composer, final int changed) {
        composer.startRestartGroup(-1406315842);
        EmptyMarker empty = ComposerDefaults.Empty;
        // rememberedValue gives the Empty marker when nothing is stored yet. The new TabSelection
        // is then stored, so later runs get the same instance back.
        Object selectionSlot = composer.rememberedValue();
        if (selectionSlot == empty) {
            selectionSlot = new TabSelection();
            composer.updateRememberedValue(selectionSlot);
        }
        final TabSelection selection = (TabSelection) selectionSlot;
        final Integer badges = (Integer) StateUtils.collectAsState(BadgeCounter.count, composer);
        Object snowSlot = composer.rememberedValue();
        if (snowSlot == empty) {
            // Seeded with the current count, so the value present at first composition never
            // starts snowfall; only a later change does.
            snowSlot = StateUtils.mutableStateOf(badges);
            composer.updateRememberedValue(snowSlot);
        }
        // The counter value whose snowfall has already run.
        final MutableState snowDone = (MutableState) snowSlot;
        Layouts.column(LayoutModifiers.fillMaxSize, null, null, (Function3) (column, c, ch) -> {
            Layouts.box(Layouts.weight(LayoutModifiers.fillMaxWidth, 1.0f), null, (Function3) (box, c2, ch2) -> {
                int tab = selection.selectedIndex();
                // One group per tab: switching tabs forgets the other tab's remembered state.
                composer.startReplaceGroup(tab);
                if (tab == 0) {
                    TrackingTab.Content(composer, 0);
                } else if (tab == 1) {
                    MapTab.Content(composer, 0);
                } else if (tab == 2) {
                    JournalTab.Content(composer, 0);
                } else {
                    FriendsTab.Content(composer, 0);
                }
                composer.endGroup(false);
                // Example: the count goes from 0 to 1 after the first run. 1 differs from the
                // stored 0, so Snowfall runs, and its callback stores 1 so the next recomposition
                // skips it.
                if (!badges.equals(snowDone.getValue())) {
                    PisteUtils.Snowfall(badges, (Function0) () -> {
                        snowDone.setValue(badges);
                        return Unit.INSTANCE;
                    }, composer, 0);
                }
                return Unit.INSTANCE;
            }, composer);
            NavigationItems.bar(LayoutModifiers.fillMaxWidth, new ComposeLambda(selection, (byte) 7), composer);
            return Unit.INSTANCE;
        }, composer);
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The composer calls this block to rerun Content alone; changed | 1 sets the lowest
            // bit of the change flags for that rerun.
            scopeUpdate.block = (Function2) (c, i) -> {
                Content((Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
