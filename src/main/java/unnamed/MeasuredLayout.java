/*
 * Holds the result of measuring a scrolling list: the laid-out visible items, the first item and
 * the scroll offset into it, the viewport bounds, and a delegate that supplies size, alignment
 * lines and placement. shiftBy lets a small scroll move the existing items' offsets in place
 * instead of measuring again. It checks that the shift keeps the offset inside the first item and
 * that neither end item's edge enters the viewport, then returns a new result. A null return means
 * the caller needs a full measure. The new result shares the same mutated items as this one.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A measure result that forwards size, alignment lines and placement to delegate, adding the
 * scroll offset and the visible items.
 */
public final class MeasuredLayout implements MeasureResult {

    public final MeasuredItem firstItem;
    /**
     * Offset into firstItem. shiftBy keeps it in [0, firstItem.mainAxisSize()).
     */
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    /**
     * After shiftBy this is the applied delta, stored as a float.
     */
    public final float consumed;
    public final MeasureResult delegate;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CoroutineScope coroutineScope;
    public final Density density;
    public final long childConstraints;
    public final int depth;
    /**
     * Items in order. shiftBy reads the first and last entries and changes every entry's offsets
     * in place.
     */
    public final List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public MeasuredLayout(MeasuredItem firstItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumed, MeasureResult delegate, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope, Density density, long childConstraints, int depth, List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.firstItem = firstItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumed = consumed;
        this.delegate = delegate;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.depth = depth;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }

    /**
     * Width goes in the high 32 bits and height in the low 32. The mask stops a negative height
     * from filling the high half. Width 100 and height 40 give (100 << 32) | 40.
     */
    public final long packedSize() {
        MeasureResult delegate = this.delegate;
        return ((long) delegate.width()) << 32 | (((long) delegate.height()) & 4294967295L);
    }

    /**
     * A positive delta moves items forward, since offset += delta. updateRefs also shifts the
     * animator's stored offsets for each item.
     */
    public final MeasuredLayout shiftBy(int delta, boolean updateRefs) {
        // No in-place shift is possible when a remeasure is needed, with no visible items or no first
        // item.
        if (!this.remeasureNeeded) {
            List list = this.visibleItemsInfo;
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
                        // If either end item is nonScrollable, the shift is refused.
                        if (!first.nonScrollable && !last.nonScrollable) {
                            int firstOffset = first.offset;
                            int viewportEndOffset = this.viewportEndOffset;
                            int viewportStartOffset = this.viewportStartOffset;
                            // For a negative delta, its size must stay below how far both end
                            // items reach past the viewport ends. A first item of size 80 at offset
                            // -30 with viewport start offset 0 reaches 50, so -50 is refused.
                            if (delta < 0) {
                                int firstEnd = first.mainAxisSize() + firstOffset - viewportStartOffset;
                                int lastOffset = last.offset;
                                if (Math.min(firstEnd, last.mainAxisSize() + lastOffset - viewportEndOffset) <= -delta) {
                                    return null;
                                }
                            } else if (Math.min(viewportStartOffset - firstOffset, viewportEndOffset - last.offset) <= delta) {
                                return null;
                            }
                            int runSize = list.size();
                            for (int i = 0; i < runSize; i++) {
                                MeasuredItem runInfo = (MeasuredItem) list.get(i);
                                // Only odd-index entries of placeableOffsets get the delta; even
                                // entries stay as they are.
                                int[] pos = runInfo.placeableOffsets;
                                if (!runInfo.nonScrollable) {
                                    // This changes the item object itself, so this result and the
                                    // returned one both see the new offset.
                                    runInfo.offset += delta;
                                    int posSize = pos.length;
                                    for (int m = 0; m < posSize; m++) {
                                        if ((m & 1) != 0) {
                                            pos[m] += delta;
                                        }
                                    }

                                    if (updateRefs) {
                                        // For each placeable index k, the animator's array for
                                        // this item's key gets delta at k. Items with no entry are
                                        // skipped, and the array must have at least as many slots
                                        // as placeables.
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

                            // The list and all other fields are reused, newScrollOffset replaces
                            // the offset, and delta is recorded as consumed.
                            return new MeasuredLayout(this.firstItem, newScrollOffset, canScrollForward, delta, this.delegate, this.scrollBackAmount, this.remeasureNeeded, this.coroutineScope, this.density, this.childConstraints, this.depth, list, this.viewportStartOffset, this.viewportEndOffset, this.totalItemsCount, this.orientation, this.afterContentPadding, this.mainAxisItemSpacing);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int height() {
        // Width, height, alignment lines and the placement actions below all come straight from
        // the delegate.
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
