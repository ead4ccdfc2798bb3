/*
 * Merge functions for pairs of property values, chosen by kind. Several kinds return the first
 * argument. Kind 1 joins two lists, kinds 3 and 8 refuse to merge, and kind 9 keeps the first
 * non-null value. Higher kinds do other work: 10 compares nodes by weight, 11 tests a placement,
 * 12 to 14 fold over weights, 15 draws a screen, and any other value hands its argument to a
 * shared runner.
 */
package unnamed;

import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsMerger implements Function2 {
    public final byte kind;

    public SemanticsMerger(byte kind) {
        this.kind = kind;
    }

    /**
     * Always selects kind 15, whatever changed holds.
     */
    public SemanticsMerger(int changed) {
        this.kind = 15;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return (Unit) p1;
            // A null first list returns the second list as it is. Otherwise a new list holds the
            // first list's items followed by the second's, and neither input is modified.
            case 1: {
                List first = (List) p1;
                List second = (List) p2;
                if (first != null) {
                    ArrayList merged = new ArrayList(first);
                    merged.addAll(second);
                    second = merged;
                }
                return second;
            }
            case 2:
                return (ProgressInfo) p1;
            case 3:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 4:
                return (Role) p1;
            case 5:
                return (ToggleState) p1;
            case 6:
                return (RangeValue) p1;
            case 7:
                return (Boolean) p1;
            case 8: {
                // Only two nulls are accepted; any non-null value calls Failures.fail.
                if (p1 != null || p2 != null) {
                    Failures.fail();
                }
                return null;
            }
            case 9:
                return p1 == null ? p2 : p1;
            case 10: {
                // A missing layoutWeight counts as 0, so nodes without a weight sort before nodes
                // with a positive weight. The result is the sign returned by Float.compare.
                Object zero = 0.0f;
                Object weight1 = ((LayoutNode) p1).state.values.get(NodeKeys.layoutWeight);
                float firstWeight = ((Number) (weight1 == null ? zero : weight1)).floatValue();
                Object weight2 = ((LayoutNode) p2).state.values.get(NodeKeys.layoutWeight);
                return Float.compare(firstWeight, ((Number) (weight2 != null ? weight2 : zero)).floatValue());
            }
            case 11: {
                Placement placement = (Placement) p2;
                return CollectionUtilsKt.contains(placement.state.current(), ((Orientation) placement.orientation.getValue()) == Orientation.Vertical);
            }
            case 12: {
                Weight weight = (Weight) p2;
                if (weight instanceof WeightMarker) {
                    // The running value counts markers. A start value that is not an Integer
                    // counts as 1, and each marker adds 1; a count of 0 returns the marker itself.
                    // For example, p1 = 2 with a marker gives 3.
                    int count = p1 instanceof Integer ? ((Integer) p1).intValue() : 1;
                    return count == 0 ? weight : Integer.valueOf(count + 1);
                }
                return p1;
            }
            case 13: {
                Weight weight = (Weight) p2;
                return weight instanceof WeightMarker ? (WeightMarker) weight : null;
            }
            case 14: {
                Collector collector = (Collector) p1;
                Weight weight = (Weight) p2;
                if (weight instanceof WeightMarker) {
                    WeightMarker marker = (WeightMarker) weight;
                    // Stores Unit and the marker at index count in two parallel arrays, then
                    // increments count. Both arrays need free space at that index, or the store
                    // throws ArrayIndexOutOfBoundsException.
                    Trace.beginSection(null);
                    Object[] values = collector.values;
                    int i = collector.count;
                    values[i] = unit;
                    WeightMarker[] markers = collector.markers;
                    collector.count = i + 1;
                    markers[i] = marker;
                }
                return collector;
            }
            case 15: {
                SCREEN.draw((Composer) p1, DeclaredMathUtils.changedFlags(7));
                return unit;
            }
            default:
                Alignments.runner.invoke(p1);
                return unit;
        }
    }
}
