package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds one value whose type depends on kind. Each method casts value, so it only works for the
 * kind that stored that type.
 */
public class FlingWrapper implements VectorAnimationSpec, SoftKeyboardHandler, FloatAnimationSource {
    public final byte kind;

    public Object value;

    @Override
    public FloatAnimation get(int i) {
        // Kind 7 returns the spring at index i, kind 8 returns the same spring for every index,
        // and any other kind casts value directly.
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
        // These four methods cast value to the DecaySpecAdapter that the kind 10 constructor
        // stores.
        return ((DecaySpecAdapter) this.value).durationNanos(initialValue, targetValue, initialVelocity);
    }

    public FlingWrapper(Density config) {
        this.kind = 2;
        this.value = new DecayCalculator(DecayDefaults.DEFAULT, config);
    }

    public long maxVelocity(long j) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.value;
        // Both components must be strictly positive. NaN also fails this check, because every
        // comparison with NaN is false.
        if (!(PackedVelocity.x(j) > 0.0F) || !(PackedVelocity.y(j) > 0.0F)) {
            ArgumentChecks.reportInvalid("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(j));
        }
        return FloatPacking.pack(tracker.xTracker.velocity(PackedVelocity.x(j)), tracker.yTracker.velocity(PackedVelocity.y(j)));
    }

    public void hideSoftInput() {
        View view = (View) this.value;
        // A null view makes this a no-op.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public FlingWrapper(View view) {
        this.kind = 1;
        // On API 30 and later the view is wrapped in an InsetsViewBinding. Earlier releases get a
        // kind 0 wrapper holding the view.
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
    public VectorValue valueAtNanos(long j, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DecaySpecAdapter) this.value).valueAtNanos(j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public VectorValue velocityAtNanos(long j, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((DecaySpecAdapter) this.value).velocityAtNanos(j, initialValue, targetValue, initialVelocity);
    }

    public FlingWrapper(float f, float f2) {
        this.kind = 8;
        this.value = new FloatSpring(f, f2);
    }

    public void requestFocusOnWindow() {
        View view;
        View view2 = (View) this.value;
        if (view2 != null) {
            // A text editor, or a view in edit mode, takes focus itself. Otherwise the view
            // focused in the window is used, falling back to the content root.
            if (view2.isInEditMode() || view2.onCheckIsTextEditor()) {
                view2.requestFocus();
                view = view2;
            } else {
                view = view2.getRootView().findFocus();
            }
            View view3 = view;
            if (view == null) {
                view3 = view2.getRootView().findViewById(android.R.id.content);
            }
            // The task is posted for a later message, and only when the target already has window
            // focus.
            if (view3 != null && view3.hasWindowFocus()) {
                view3.post(new ViewTask(view3, (byte) 11));
            }
        }
    }

    public FlingWrapper(VectorValue vector, float f, float f2) {
        this.kind = 7;
        // Builds one spring per vector component, each seeded with that component. A three-element
        // vector gives three springs.
        int b2 = vector.size();
        FloatSpring[] springs = new FloatSpring[b2];
        for (int i = 0; i < b2; i++) {
            springs[i] = new FloatSpring(f, f2, vector.get(i));
        }
        this.value = springs;
    }

    public FlingWrapper(NamedThreadFactory threadFactory) {
        this.kind = 4;
        // Core size 0, no upper bound and a SynchronousQueue: any task an idle thread does not
        // take starts a new thread. Idle threads end after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public FlingWrapper(LifecycleOwner lifecycleOwner) {
        this.kind = 13;
        // A weak reference, so this wrapper does not keep the lifecycle owner alive.
        this.value = new WeakReference(lifecycleOwner);
    }

    public FlingWrapper(float f, float f2, VectorValue vector) {
        this.kind = 10;
        int[] table = AnimationTables.LOOKUP;
        // With no vector and exactly 1 and 1500, the shared DefaultDecaySpec is reused. Otherwise
        // a per-component (kind 7) or single (kind 8) spring wrapper is built.
        Object spec = vector == null && f == 1.0F && f2 == 1500.0F
                ? DefaultDecaySpec.INSTANCE
                : vector != null ? new FlingWrapper(vector, f, f2) : new FlingWrapper(f, f2);
        this.value = new DecaySpecAdapter(spec);
    }

    /**
     * Only kind 11 creates a value, a new PointerVelocityTracker; every other kind leaves value
     * null.
     */
    public FlingWrapper(byte b2) {
        this.kind = b2;
        switch (b2) {
            case 11:
                this.value = new PointerVelocityTracker();
                return;
            default:
                return;
        }
    }

    public FlingWrapper(Object obj, byte b2) {
        this.kind = b2;
        this.value = obj;
    }
}
