// Stand-in for the Compose foundation LazyColumn with items(count): every item is composed, in a
// vertical LinearLayout, each in its own group keyed by index.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function4;

public final class LazyListKt {
    public static void items(Modifier modifier, int count, Function4 itemContent, Composer composer) {
        ListLayout list = composer.beginContainer(ListLayout.class, ListLayout::new);
        ViewNodes.applyModifier(list, modifier);
        for (int i = 0; i < count; i++) {
            composer.startReplaceGroup(i);
            itemContent.invoke(LazyItemScope.INSTANCE, i, composer, 0);
            composer.endGroup(false);
        }
        composer.endContainer();
    }

    static final class ListLayout extends LinearLayout {
        ListLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }
    }
}
