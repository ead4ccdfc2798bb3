/*
 * Supplies default values for composition locals, with invoke returning the value for the kind
 * byte given at construction. Kinds 0 and 4 throw IllegalStateException naming a local that is not
 * present, and several kinds return null. Some kinds hand back shared constants and others build a
 * new object on each call, so two reads of the same kind may get different instances.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefault implements Function0 {
    /**
     * Chosen by the caller; values not matched by any case, negatives included, yield Unit just as
     * kind 7 does.
     */
    public final byte kind;

    public CompositionLocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                LocalSource localSource = SharedPools.source;
                return Defaults.value;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                return new IntState(0);
            case 6:
                // Reads Configuration.current once when the holder is created; its value must be a
                // Number, or the cast throws ClassCastException.
                return new IntState(((Number) Configuration.current.getValue()).intValue());
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Colors.DEFAULT;
            case 9:
                float dimension = ContentDimens.size;
                return ContentColor.DEFAULT;
            case 10:
                StateObject stateObject = Snapshots.create(Empty.INSTANCE);
                Snapshots.release(stateObject, null);
                return stateObject;
            case 11:
                return new ScrollState();
            case 12:
                return new PathMeasureWrapper(new PathMeasure());
            case 13:
                return null;
            case 14:
                TextStyleHolder textStyleHolder = Typography.holder;
                return TextStyles.Default;
            case 15:
                return null;
            case 16:
                return new FocusState();
            case 17:
                // Each call builds a fresh ProvidedValues around a new empty LinkedHashMap, so
                // entries added later keep their insertion order.
                return new ProvidedValues(new LinkedHashMap());
            case 18:
                return null;
            case 19:
                return new IntHolder(0);
            case 20:
                return null;
            case 21:
                return new Cache();
            case 22:
                return new FloatHolder(0.0f);
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                return Uniform.INSTANCE;
            case 26:
                return Fonts.DEFAULT;
            case 27:
                return new KeyStack();
            default:
                return Unit.INSTANCE;
        }
    }
}
