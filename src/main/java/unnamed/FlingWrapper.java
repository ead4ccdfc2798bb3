/*
 * One class whose byte kind decides what the single value field holds and which methods make
 * sense. Kind 2 holds a decay calculator, 7 holds an array of springs, 8 holds one spring, 4 holds
 * a thread pool, 13 holds a weak lifecycle owner, 10 holds a decay spec adapter and 11 holds a
 * velocity tracker. The view constructor keeps either an insets binding or a nested kind-0 wrapper
 * around the view. Most methods cast value to the type they expect, so calling one on the wrong
 * kind throws ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwner;

public class FlingWrapper implements VectorAnimationSpec, SoftKeyboardHandler, FloatAnimationSource {
    public final byte kind;

    /**
     * Its runtime type depends on kind and is not checked before each cast.
     */
    public Object value;

    @Override
    public FloatAnimation get(int i) {
        switch (this.kind) {
            case 7:
                return ((FloatSpring[]) this.value)[i];
            case 8:
                return (FloatSpring) this.value;
            default:
                return (FloatAnimation) this.value;
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        // value must be the DecaySpecAdapter that the kind-10 constructor stores. The same holds
        // for endVelocity, valueAtNanos and velocityAtNanos.
        return ((DecaySpecAdapter) this.value).durationNanos(initialValue, targetValue, initialVelocity);
    }

    public FlingWrapper(Density density) {
        this.kind = 2;
        this.value = new DecayCalculator(DecayDefaults.DEFAULT, density);
    }

    public long maxVelocity(long maximumVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.value;
        // Both components must be strictly greater than 0. Zero, negative and NaN components are
        // all reported as invalid, because NaN > 0 is false.
        if (!(PackedVelocity.x(maximumVelocity) > 0.0F) || !(PackedVelocity.y(maximumVelocity) > 0.0F)) {
            ArgumentChecks.reportInvalid("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(maximumVelocity));
        }
        // Each axis tracker is limited by its own component, and the two results are packed into
        // one long.
        return FloatPacking.pack(tracker.xTracker.velocity(PackedVelocity.x(maximumVelocity)), tracker.yTracker.velocity(PackedVelocity.y(maximumVelocity)));
    }

    public void hideSoftInput() {
        View view = (View) this.value;
        // A null view does nothing. Otherwise the keyboard is hidden for the view's window token
        // with flags 0.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public FlingWrapper(View view) {
        this.kind = 1;
        // API 30 and later keep an InsetsViewBinding. Older versions wrap the view in a kind-0
        // FlingWrapper.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsViewBinding binding = new InsetsViewBinding(view, (byte) 0);
            binding.view = view;
            this.value = binding;
        } else {
            this.value = new FlingWrapper(view, (byte) 0);
        }
    }

    @Override
    public VectorValue endVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DecaySpecAdapter) this.value).endVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public VectorValue valueAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DecaySpecAdapter) this.value).valueAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public VectorValue velocityAtNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DecaySpecAdapter) this.value).velocityAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public FlingWrapper(float dampingRatio, float stiffness) {
        this.kind = 8;
        this.value = new FloatSpring(dampingRatio, stiffness);
    }

    public void requestFocusOnWindow() {
        View focused;
        View view = (View) this.value;
        if (view != null) {
            // A view in edit mode, or one that accepts text input, takes focus itself. Otherwise
            // the view already focused under its root is used.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                focused = view;
            } else {
                focused = view.getRootView().findFocus();
            }
            View target = focused;
            // If nothing is focused, the root's android.R.id.content view is used instead.
            if (focused == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The ViewTask is posted only when the target's window has focus. It then runs later
            // on the target's message queue, not right away.
            if (target != null && target.hasWindowFocus()) {
                target.post(new ViewTask(target, (byte) 11));
            }
        }
    }

    public FlingWrapper(VectorValue vector, float dampingRatio, float stiffness) {
        this.kind = 7;
        // One spring is made for each vector component and given that component's value.
        int size = vector.size();
        FloatSpring[] springs = new FloatSpring[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpring(dampingRatio, stiffness, vector.get(i));
        }
        this.value = springs;
    }

    public FlingWrapper(NamedThreadFactory threadFactory) {
        this.kind = 4;
        // With zero core threads, no practical maximum, a 60-second keep-alive and a
        // SynchronousQueue, each task goes to an idle thread or to a new one. Idle threads end
        // after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public FlingWrapper(LifecycleOwner lifecycleOwner) {
        this.kind = 13;
        // Held weakly, so this wrapper does not keep the owner from being collected.
        this.value = new WeakReference(lifecycleOwner);
    }

    public FlingWrapper(float dampingRatio, float stiffness, VectorValue vector) {
        this.kind = 10;
        int[] table = AnimationTables.LOOKUP;
        // No vector with damping 1 and stiffness 1500 selects the shared default spec. A vector
        // gives per-component springs (kind 7), and otherwise one spring is made (kind 8).
        Object spec = vector == null && dampingRatio == 1.0F && stiffness == 1500.0F
                ? DefaultDecaySpec.INSTANCE
                : vector != null ? new FlingWrapper(vector, dampingRatio, stiffness) : new FlingWrapper(dampingRatio, stiffness);
        this.value = new DecaySpecAdapter(spec);
    }

    public FlingWrapper(byte kind) {
        this.kind = kind;
        // Only kind 11 creates a value here. Every other kind leaves value null.
        switch (kind) {
            case 11:
                this.value = new PointerVelocityTracker();
                return;
            default:
                return;
        }
    }

    /**
     * Stores the given value and kind as is, with no check that they match.
     */
    public FlingWrapper(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
}
