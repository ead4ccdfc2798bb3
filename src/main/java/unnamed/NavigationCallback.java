package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The live-share switch (kind 1): stores "share_live", ends a running share when switched off while
 * signed in, and recomposes the card.
 */
public final class NavigationCallback implements Function1 {
    public final ShareInfo share;
    public final LiveShareController navigation;
    public final byte kind;

    public NavigationCallback(ShareInfo share, LiveShareController navigation, byte kind) {
        this.share = share;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        SessionStorage.preferences().edit().putBoolean("share_live", on).apply();
        if (!on && SessionStorage.readToken() != null && share != null && share.scope != null) {
            CoroutineLauncher.launch(share.scope, null, new LiveShareEnd(2, null, (byte) 2), 3);
        }
        navigation.refresh();
        return Unit.INSTANCE;
    }
}
