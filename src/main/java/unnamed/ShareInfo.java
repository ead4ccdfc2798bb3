/*
 * Carries one coroutine scope. NavigationCallback launches the share-ending job in it and skips
 * the launch when the scope is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What the live-share toggle needs besides the preferences: the scope that ends a share (DELETE /position). */
public final class ShareInfo {
    public final CoroutineScope scope;

    public ShareInfo(CoroutineScope scope) {
        this.scope = scope;
    }
}
