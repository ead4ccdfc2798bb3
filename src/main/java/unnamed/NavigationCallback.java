/*
 * Reacts to a boxed Boolean from the switch in a fixed order. The preference is written first,
 * then the share-ending job is launched only when the condition below holds, and the controller
 * refresh always runs last before Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // A null or non-Boolean argument throws here, before any preference is written.
        boolean on = (Boolean) checked;
        // apply() queues the write to disk, so this call returns without waiting for it.
        SessionStorage.preferences().edit().putBoolean("share_live", on).apply();
        // Switching on, having no stored token, or having no share or scope each skip the launch,
        // but the preference is still saved.
        if (!on && SessionStorage.readToken() != null && share != null && share.scope != null) {
            BuildersKt.launch(share.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveShareEnd(2, null, (byte) 2));
        }
        // Runs on every call, whether or not a job was launched.
        navigation.refresh();
        return Unit.INSTANCE;
    }
}
