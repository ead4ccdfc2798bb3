// Stand-in for the Compose UI ComposeView: hosts one composition whose nodes are plain Android views.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ComposeHostView extends FrameLayout {
    /** Runs the effects and flow collections of this composition on the main thread. */
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Composer composer = new Composer(this);
    private ComposableContent content;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Ignored; ComposeView composes under the given parent context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableContent content) {
        this.content = content;
        // Composes at once, even unattached; ComposeView waits until attached to a window.
        recompose();
    }

    /** Runs one composition of the content now. */
    public void recompose() {
        if (content != null) {
            composer.compose(content);
        }
    }

    CompositionLocals rootLocals() {
        return CompositionLocals.EMPTY.plus(LocalsKt.LocalContext, getContext())
                .plus(LocalsKt.LocalConfiguration, getResources().getConfiguration());
    }
}
