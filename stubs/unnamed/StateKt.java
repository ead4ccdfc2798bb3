// Stand-in for the Compose runtime effects (LaunchedEffect) and Animatable(0f) factory.
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class StateKt {
    /** DisposableEffectScope: the receiver handed to a DisposableEffect body (LifecycleHolder). */
    public static final Object resourceKey = new Object();

    public static MutableState mutableState(float initial) {
        return new FadeAnimator(initial);
    }

    /** rememberCoroutineScope: the host's main-thread scope, for work started from clicks. */
    public static kotlinx.coroutines.CoroutineScope coroutineScope(Composer composer) {
        // The host's shared scope, not cancelled when this call leaves, unlike
        // rememberCoroutineScope.
        return composer.host.scope;
    }

    /** LaunchedEffect(key): launched on the main dispatcher when key changes, cancelled when it leaves. */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Effect) || !Objects.equals(((Effect) slot).key, key)) {
            composer.updateRememberedValue(new Effect(key, block, composer));
        }
    }

    /** A remembered job: launched when remembered, cancelled when forgotten (StateUtils.FlowWatch too). */
    static class Effect implements RememberObserver {
        final Object key;
        final Function2 block;
        final Composer composer;
        Job job;

        Effect(Object key, Function2 block, Composer composer) {
            this.key = key;
            this.block = block;
            this.composer = composer;
        }

        @Override
        public void onRemembered() {
            // No earlier job is cancelled first, as Compose's LaunchedEffect does.
            job = BuildersKt.launch(composer.host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            // Needs job set; Compose checks null.
            job.cancel((CancellationException) null);
        }

        @Override
        public void onAbandoned() {
        }
    }
}
