package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A measure result that forwards size, alignment lines and placement to delegate, adding the
 * scroll offset and the measured runs.
 */
public final class MeasuredLayout implements MeasureResult {

    public final MeasuredItem firstItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumed;
    public final MeasureResult delegate;
    public final float extra;
    public final boolean remeasureNeeded;
    public final LayoutOptions coroutineScope;
    public final Density density;
    public final long id;
    public final int depth;
    public final List runs;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int span;
    public final Orientation orientation;
    public final int firstVisibleIndex;
    public final int lastVisibleIndex;

    public MeasuredLayout(MeasuredItem firstItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumed, MeasureResult delegate, float extra, boolean remeasureNeeded, LayoutOptions coroutineScope, Density density, long id, int depth, List runs, int beforeContentPadding, int afterContentPadding, int span, Orientation orientation, int firstVisibleIndex, int lastVisibleIndex) {
        this.firstItem = firstItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumed = consumed;
        this.delegate = delegate;
        this.extra = extra;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.id = id;
        this.depth = depth;
        this.runs = runs;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.span = span;
        this.orientation = orientation;
        this.firstVisibleIndex = firstVisibleIndex;
        this.lastVisibleIndex = lastVisibleIndex;
    }

    public final long packedSize() {
        MeasureResult delegate = this.delegate;
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from filling the high half with sign bits. Width 100 and height 50 give
        // 0x0000006400000032.
        return ((long) delegate.width()) << 32 | (((long) delegate.height()) & 4294967295L);
    }

    /**
     * Tries to apply a scroll of delta by moving already measured items. Returns null when the
     * shift cannot be done in place.
     */
    public final MeasuredLayout shiftBy(int delta, boolean updateRefs) {
        // No in-place shift is possible when a remeasure is needed, with no runs or no first item.
        if (!this.remeasureNeeded) {
            List list = this.runs;
            if (!list.isEmpty()) {
                MeasuredItem run = this.firstItem;
                if (run != null) {
                    int runLength = run.mainAxisSize();
                    // offset - delta must stay in [0, firstItem.mainAxisSize()). Offset 10 and delta
                    // 4 give 6, which is accepted only when that size is above 6.
                    int newScrollOffset = this.firstVisibleItemScrollOffset - delta;
                    if (newScrollOffset >= 0 && newScrollOffset < runLength) {
                        MeasuredItem first = (MeasuredItem) CollectionsKt.first(list);
                        MeasuredItem last = (MeasuredItem) CollectionsKt.last(list);
                        // Items marked nonScrollable at either end rule out an in-place shift.
                        if (!first.nonScrollable && !last.nonScrollable) {
                            int firstOffset = first.offset;
                            int afterContentPadding = this.afterContentPadding;
                            int beforeContentPadding = this.beforeContentPadding;
                            // For a negative delta, its size must stay below how far both end
                            // items reach past their padding. A first item of size 80 at offset
                            // -30 with padding 0 reaches 50, so -50 is refused.
                            if (delta < 0) {
                                int firstEnd = first.mainAxisSize() + firstOffset - beforeContentPadding;
                                int lastOffset = last.offset;
                                if (Math.min(firstEnd, last.mainAxisSize() + lastOffset - afterContentPadding) <= -delta) {
                                    return null;
                                }
                            } else if (Math.min(beforeContentPadding - firstOffset, afterContentPadding - last.offset) <= delta) {
                                return null;
                            }
                            // Offsets change in place on the shared items, so this result and the
                            // returned one see the same moved items.
                            int runSize = list.size();
                            for (int i = 0; i < runSize; i++) {
                                MeasuredItem runInfo = (MeasuredItem) list.get(i);
                                int[] pos = runInfo.placeableOffsets;
                                if (!runInfo.nonScrollable) {
                                    runInfo.offset += delta;
                                    int posSize = pos.length;
                                    for (int m = 0; m < posSize; m++) {
                                        // Only odd slots of placeableOffsets move with delta; even
                                        // slots are left as they are.
                                        if ((m & 1) != 0) {
                                            pos[m] += delta;
                                        }
                                    }

                                    if (updateRefs) {
                                        int measuredCount = runInfo.placeables.size();
                                        for (int k = 0; k < measuredCount; k++) {
                                            ItemAnimationState animator = runInfo.animator;
                                            Object key = runInfo.key;
                                            int[] animationOffsets = (int[]) ((KeyValueMap) animator.animations).get(key);
                                            if (animationOffsets != null) {
                                                animationOffsets[k] += delta;
                                            }
                                        }
                                    }
                                }
                            }
                            boolean canScrollForward = this.canScrollForward;
                            // Once any positive shift happens, the result can scroll forward.
                            if (this.canScrollForward || delta > 0) {
                                canScrollForward = true;
                            }

                            return new MeasuredLayout(this.firstItem, newScrollOffset, canScrollForward, delta, this.delegate, this.extra, this.remeasureNeeded, this.coroutineScope, this.density, this.id, this.depth, list, this.beforeContentPadding, this.afterContentPadding, this.span, this.orientation, this.firstVisibleIndex, this.lastVisibleIndex);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int height() {
        return this.delegate.height();
    }

    @Override
    public final int width() {
        return this.delegate.width();
    }

    @Override
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }

    @Override
    public final void place() {
        this.delegate.place();
    }

    @Override
    public final Function2 layoutBlock() {
        return this.delegate.layoutBlock();
    }

    @Override
    public final Function1 placementAction() {
        return this.delegate.placementAction();
    }

    @Override
    public final Function1 measureAction() {
        return this.delegate.measureAction();
    }
}
