/*
 * Gathers stateless helpers used across the app: numeric routines (clamped subtraction,
 * interpolation, cube root, a quadratic least-squares fit), text and selection slicing, HTTP
 * method and TLS name checks, duration and log formatting, and view-tag lookup. The largest method
 * moves a run of groups and their slot data from one GroupWriter table to another, then fixes
 * parents, anchors, source info and node counts. rememberWithKeys and rememberSaveable each copy
 * their input array and delegate to rememberSaveableInternal, which keys saved state on the
 * composer's compound key hash. updateVelocityTracker and moveGroups change the objects passed to
 * them; the other helpers only read their arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

import pro.galrotix.schuss.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharsKt;

public abstract class MapMath {
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int TWELVE = 12;
    /**
     * These four get their values in the static block below rather than at declaration, so they
     * are not compile-time constants and are read at run time instead of being inlined.
     */
    public static final int NINE_ALT;
    public static final int SIX;
    public static final int TEN_ALT;
    public static final int FIVE;
    public static final int FIFTEEN = 15;

    static {
        NINE_ALT = 9;
        SIX = 6;
        TEN_ALT = 10;
        FIVE = 5;
    }

    public abstract Bounds getBounds();

    /**
     * Matching is exact and case-sensitive: only "GET" and "HEAD" return false, so "get" and
     * "POST" both return true.
     */
    public static final boolean requiresBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Integer.MAX_VALUE is returned as is whatever the amount; otherwise the result never goes
     * below zero, e.g. (5, 8) gives 0 and (8, 5) gives 3.
     */
    public static final int subtractClampedToZero(int value, int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        int difference = value - amount;
        return difference < 0 ? 0 : difference;
    }

    // converts each packed int half to a float and packs the float bits
    public static final long swapFloatBitsInLong(long packed) {
        // The int half is widened to float, so a high half of 1 becomes 1.0f with raw bits
        // 0x3F800000; only the low half needs the mask, because the high value's sign-extended
        // bits are shifted out by the 32-bit shift.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Appending "a" and then "b" to an empty builder yields "a+b", with no leading plus.
     */
    public static final void appendWithPlus(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Feeds one pointer event into the x and y sample buffers held in flingWrapper.value; a press
     * start clears both axes and the last time before any sample is added.
     */
    public static final void updateVelocityTracker(FlingWrapper flingWrapper, PointerChange change) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) flingWrapper.value;
        AxisTracker yAxis = tracker.yTracker;
        AxisTracker xAxis = tracker.xTracker;
        boolean pressed = CommonUtils.isPressStart(change);
        long uptime = change.uptime;
        if (pressed) {
            ArraysKt.fill(xAxis.samples, null, 0, xAxis.samples.length);
            xAxis.index = 0;
            ArraysKt.fill(yAxis.samples, null, 0, yAxis.samples.length);
            yAxis.index = 0;
            tracker.lastTime = 0L;
        }
        // Historical points are added in list order before the current position so samples stay in
        // time order; a release event adds no position.
        if (!CommonUtils.isPressEnd(change)) {
            List history = change.history();
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistoricalPoint point = (HistoricalPoint) history.get(i);
                tracker.addPosition(point.uptime, OffsetMath.plus(point.position, 0L));
            }
            tracker.addPosition(uptime, OffsetMath.plus(change.position, 0L));
        }
        // A release more than 40 ms after the previous event discards all samples, e.g. with the
        // last event at 1000, a release at 1050 clears them and one at 1030 keeps them.
        if (CommonUtils.isPressEnd(change) && uptime - tracker.lastTime > 40L) {
            ArraysKt.fill(xAxis.samples, null, 0, xAxis.samples.length);
            xAxis.index = 0;
            ArraysKt.fill(yAxis.samples, null, 0, yAxis.samples.length);
            yAxis.index = 0;
            tracker.lastTime = 0L;
        }
        // Stored even after a reset, so the next event's 40 ms gap is measured from this one.
        tracker.lastTime = uptime;
    }

    /**
     * All four edges are inclusive, so a point exactly on the left or bottom edge counts as
     * inside.
     */
    public static final boolean rectContains(Bounds bounds, float x, float y) {
        return x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y;
    }

    /**
     * Iterates over first's length, so second must be at least as long; empty arrays give 0.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    public static final float cubeRoot(float value) {
        // Builds a rough estimate from the float's bit pattern, then two Newton steps of the form
        // r - (r - v / r²) / 3 refine it.
        float estimate = Float.intBitsToFloat((int) (((Float.floatToRawIntBits(value) & 8589934591L) / 3) + 709952852));
        float quotient = value / (estimate * estimate);
        float refined = estimate - ((estimate - quotient) * 0.33333334f);
        return refined - ((refined - (value / (refined * refined))) * 0.33333334f);
    }

    public static TlsProtocol tlsVersionFromString(String javaName) {
        // Switches on String.hashCode and then confirms with equals, so a different name whose
        // hash collides still falls through to the error.
        switch (javaName.hashCode()) {
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsProtocol.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsProtocol.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsProtocol.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsProtocol.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsProtocol.TLS_1_0;
                }
                break;
        }
        // Any name outside the five cases reaches Errors.fail; null is returned only if that call
        // returns.
        Errors.fail("Unexpected TLS version: ".concat(javaName));
        return null;
    }

    public static final String formatDuration(long nanos) {
        Object[] args = new Object[1];
        // Rounds to the nearest unit, away from zero on both sides: 1_500_000 ns gives (1_500_000
        // + 500_000) / 1_000_000 = "2 ms", and 999_500 ns already switches to milliseconds as "1
        // ms". Seconds carry a trailing space, so every unit label is three characters wide.
        args[0] = nanos <= -999500000 ? (nanos - 500000000) / 1000000000 + " s " : nanos <= -999500 ? (nanos - 500000) / 1000000 + " ms" : nanos <= 0 ? (nanos - 500) / 1000 + " µs" : nanos < 999500 ? (nanos + 500) / 1000 + " µs" : nanos < 999500000 ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s ";
        // %6s right-aligns to six characters, e.g. "2 ms" becomes "  2 ms"; longer text is not
        // cut.
        return String.format("%6s", Arrays.copyOf(args, 1));
    }

    public static final String unsaveableMessage(Object value) {
        // The value goes through string concatenation, so null becomes "null".
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Returns the tag only when the parent data is a TaggedData; other parent data, including
     * null, gives null.
     */
    public static final Object getStateValue(MeasuredItem item) {
        TaggedData data;
        Object parentData = item.getParentData();
        if (parentData instanceof TaggedData) {
            data = (TaggedData) parentData;
        } else {
            data = null;
        }
        if (data != null) {
            return data.tag;
        }
        return null;
    }

    /**
     * Missing keys and keys mapped to null both give null.
     */
    public static final Object getValueFrom(NodeState nodeState, NodeKey nodeKey) {
        Object value = nodeState.values.get(nodeKey);
        return value == null ? null : value;
    }

    /**
     * Writes one FINE record: queue name, a space, the message left-aligned in 22 columns, ": "
     * and the task name, so messages shorter than 22 characters keep the task names lined up.
     */
    public static final void logDebug(JobItem task, JobQueue queue, String message) {
        Logger logger = JobRunner.logger;
        StringBuilder sb = new StringBuilder(queue.name);
        sb.append(' ');
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        sb.append(format);
        sb.append(": ");
        sb.append(task.name);
        logger.fine(sb.toString());
    }

    /**
     * Bundle.getBundle gives null both when the key is absent and when it holds another type; both
     * reach Errors.fail with the key in the message, and null is returned only if that call
     * returns.
     */
    public static final Bundle getBundleOrLog(String key, Bundle bundle) {
        Bundle nested = bundle.getBundle(key);
        if (nested != null) {
            return nested;
        }
        Errors.fail(MessageBuilderKt.joinThree("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Lazily creates the holder and stores it in the view's tag under a fixed id, so each later
     * call on the same view returns that same instance.
     */
    public static final PoolingListenerHolder getPoolingContainerListener(View view) {
        PoolingListenerHolder holder = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder != null) {
            return holder;
        }
        PoolingListenerHolder created = new PoolingListenerHolder();
        view.setTag(R.id.pooling_container_listener_holder_tag, created);
        return created;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String name) {
        // Only attributes in the Android resource namespace count; a same-named attribute outside
        // that namespace gives false.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static final boolean hasSpan(Spanned spanned, Class type) {
        // Starting at -1 lets a span that begins at index 0 count as a transition;
        // nextSpanTransition returns the limit when no span of the type changes in range, so any
        // other result means one exists.
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    public static final AnnotatedText getSelectedText(TextFieldValueData value) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        return text.subSequence(RangeUtil.min(selection), RangeUtil.max(selection));
    }

    public static final AnnotatedText getTextAfter(TextFieldValueData value, int count) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        int start = RangeUtil.max(selection);
        // With the range's upper end at 5, count 3 and a 6-character text, end is 8 and is cut to
        // 6, so one character is returned; a count near Integer.MAX_VALUE wraps end negative and
        // the text length is used instead.
        int end = start + count;
        // an overflowing end falls back to the text length
        return text.subSequence(start, Math.min(((count ^ end) & (start ^ end)) < 0 ? value.text.raw.length() : end, value.text.raw.length()));
    }

    public static final AnnotatedText getTextBefore(TextFieldValueData value, int count) {
        AnnotatedText text = value.text;
        long selection = value.selection;
        int end = RangeUtil.min(selection);
        // With the range's lower end at 2 and count 5, start becomes -3 and Math.max lifts it to
        // 0, returning the first two characters.
        int start = end - count;
        // an overflowing start falls back to zero
        return text.subSequence(Math.max(0, ((end ^ start) & (count ^ end)) < 0 ? 0 : start), RangeUtil.min(selection));
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and 1 gives stop; values outside 0..1 extrapolate. Example:
        // lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
        return fraction * stop + (1.0f - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The span is scaled in double and rounded half up, e.g. lerpInt(0.5f, 0, 3) rounds 1.5 to
        // 2.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Moves group index and all groups in its size, with their slot data, into target at its
     * current group and returns the anchors that moved. Each group takes five ints in groups; here
     * field 1 holds flags and counts, field 2 the parent index and field 4 the data anchor.
     */
    public static List moveGroups(GroupWriter source, int index, GroupWriter target, boolean updateSourceCursor, boolean updateTargetCursor, boolean removeSourceGroup) {
        int groupCount = source.groupSize(index);
        int end = index + groupCount;
        // dataStart and dataEnd bound the slots of the moved groups; their difference is how many
        // slots are copied.
        int dataStart = source.dataIndex(source.groups, source.groupAddress(index));
        int dataEnd = source.dataIndex(source.groups, source.groupAddress(end));
        int slotCount = dataEnd - dataStart;
        // Read before anything moves, because the source record is removed later; when the tested
        // bits are set, target's parent is marked at the end.
        int hasMarks = index >= 0 && (source.groups[source.groupAddress(index) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        // Room is opened in target first so the copies below land at its currentGroup and
        // currentSlot.
        target.insertGroups(groupCount);
        target.insertSlots(slotCount, target.currentGroup);
        // Moving the source gaps to the end of the range keeps the group records and slot data in
        // one piece for the raw array copies that follow.
        if (source.groupGapStart < end) {
            source.moveGroupGapTo(end);
        }
        if (source.slotsGapStart < dataEnd) {
            source.moveSlotGapTo(dataEnd, end);
        }
        int[] groups = target.groups;
        int currentGroup = target.currentGroup;
        int[] sourceGroups = source.groups;
        int groupOffset = currentGroup * 5;
        ArraysKt.copyInto(sourceGroups, groups, groupOffset, index * 5, end * 5);
        Object[] slots = target.slots;
        int currentSlot = target.currentSlot;
        System.arraycopy(source.slots, dataStart, slots, currentSlot, slotCount);
        int parent = target.parent;
        // The copied root gets target's parent; the other groups keep relative parents and are
        // shifted in the loop.
        groups[groupOffset + 2] = parent;
        // Shifts indices from the source position to the target position, e.g. moving index 10 to
        // currentGroup 4 gives -6, so a child whose parent was 10 now points to 4.
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupCount;
        // dataDelta turns the copied data indices into the slot positions they now occupy in
        // target.
        int dataDelta = currentSlot - target.dataIndex(groups, currentGroup);
        int gapOwner = target.slotsGapOwner;
        int gapLength = target.slotsGapLen;
        int capacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            int dataIndex = target.dataIndex(groups, group) + dataDelta;
            int gapStart;
            // Groups past the slot gap owner encode their anchor with gap start 0, the others with
            // target's gap start; once the loop reaches the owner it keeps advancing it, so the
            // owner ends at moveEnd.
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = target.slotsGapStart;
            }
            groups[group * 5 + 4] = GroupWriter.dataIndexToAnchor(dataIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        target.slotsGapOwner = gapOwner;
        // The anchors between these two search positions are taken as those of the moved groups.
        int anchorStart = AnchorSearch.locate(source.anchors, index, source.size());
        int anchorEnd = AnchorSearch.locate(source.anchors, end, source.size());
        List movedAnchors;
        if (anchorStart < anchorEnd) {
            ArrayList sourceAnchors = source.anchors;
            ArrayList moved = new ArrayList<>(anchorEnd - anchorStart);
            movedAnchors = moved;
            for (int i = anchorStart; i < anchorEnd; i++) {
                GroupAnchor anchor = (GroupAnchor) sourceAnchors.get(i);
                // Each anchor's location shifts by the same delta as the groups, so it names the
                // group's new index.
                anchor.location += parentDelta;
                moved.add(anchor);
            }
            int insertAt = AnchorSearch.locate(target.anchors, target.currentGroup, target.size());
            // Inserted where locate puts target's current group, then cut from source, so each
            // anchor lives in one table only.
            target.anchors.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(anchorStart, anchorEnd).clear();
        } else {
            movedAnchors = CollectionsKt.emptyList();
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInfo = source.sourceInfo;
            HashMap targetInfo = target.sourceInfo;
            // Source info follows its anchor only when both tables keep such a map; otherwise
            // nothing is transferred.
            if (sourceInfo != null && targetInfo != null) {
                int size = movedAnchors.size();
                for (int i = 0; i < size; i++) {
                    GroupAnchor anchor = (GroupAnchor) movedAnchors.get(i);
                    SourceInfo info = (SourceInfo) sourceInfo.remove(anchor);
                    if (info != null) {
                        targetInfo.put(anchor, info);
                    }
                }
            }
        }
        int previousParent = target.parent;
        target.updateParentFlags(parent);
        int sourceParent = source.parentOf(source.groups, index);
        boolean anchorsRemoved;
        // Three paths: leave source untouched; remove through the cursor, first entering the
        // parent so the removal is bracketed by start and end group calls; or remove the groups
        // and slots directly.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateSourceCursor) {
            int hasParent;
            if (sourceParent >= 0) {
                hasParent = 1;
            } else {
                hasParent = 0;
            }
            if (hasParent != 0) {
                source.startGroup();
                source.advanceBy(sourceParent - source.currentGroup);
                source.startGroup();
            }
            source.advanceBy(index - source.currentGroup);
            anchorsRemoved = source.removeGroup();
            if (hasParent != 0) {
                source.skipToGroupEnd();
                source.endGroup();
                source.skipToGroupEnd();
                source.endGroup();
            }
        } else {
            anchorsRemoved = source.removeGroups(index, groupCount);
            source.removeSlots(dataStart, slotCount, index - 1);
        }
        // The anchors were already moved out, so a removal that reports removed anchors is treated
        // as an error.
        if (anchorsRemoved) {
            RuntimeChecks.fail("Unexpectedly removed anchors");
        }
        int nodeCount = target.nodeCount;
        int groupInfo = groups[groupOffset + 1];
        // When the tested flag is set on the root, one node is added; otherwise the count held in
        // the masked low bits is added.
        target.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Only on request does target's cursor move past the inserted groups and slots.
        if (updateTargetCursor) {
            target.currentGroup = moveEnd;
            target.currentSlot = currentSlot + slotCount;
        }
        if (hasMarks != 0) {
            target.markGroup(parent);
        }
        return movedAnchors;
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² to the first count points and writes c0 up to c[degree] into
     * coefficients, which must hold degree + 1 values; higher entries are left as they were.
     */
    public static final void solveLeastSquares(float[] xs, float[] ys, int count, float[] coefficients) {
        if (count == 0) {
            ArgChecks.fail("At least one point must be provided");
        }
        int degree = 2;
        // The point count caps the degree: one point gives a constant, two a line, three or more a
        // quadratic.
        if (2 >= count) {
            degree = count - 1;
        }
        int rows = degree + 1;
        float[][] powers = new float[rows][];
        for (int row = 0; row < rows; row++) {
            powers[row] = new float[count];
        }
        // Row r holds x to the power r for each point, built by repeated multiplication from the
        // row of ones.
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < rows; row++) {
                float power = powers[row - 1][col] * xs[col];
                powers[row][col] = power;
            }
        }
        float[][] orthonormal = new float[rows][];
        for (int row = 0; row < rows; row++) {
            orthonormal[row] = new float[count];
        }
        float[][] upper = new float[rows][];
        for (int row = 0; row < rows; row++) {
            upper[row] = new float[rows];
        }
        // Gram-Schmidt QR decomposition of the power matrix
        for (int row = 0; row < rows; row++) {
            float[] vector = orthonormal[row];
            float[] column = powers[row];
            System.arraycopy(column, 0, vector, 0, count);
            for (int previous = 0; previous < row; previous++) {
                float[] basis = orthonormal[previous];
                float projection = dotProduct(vector, basis);
                for (int k = 0; k < count; k++) {
                    vector[k] -= basis[k] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(vector, vector));
            // Clamping keeps the scale finite when a column is almost dependent on earlier ones,
            // e.g. when every point shares one x.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float scale = 1.0f / norm;
            for (int k = 0; k < count; k++) {
                vector[k] *= scale;
            }
            float[] upperRow = upper[row];
            for (int k = 0; k < rows; k++) {
                // upper is the triangular R factor: entries left of the diagonal are zero, the
                // rest project each power column onto this basis vector.
                upperRow[k] = k < row ? 0.0f : dotProduct(vector, powers[k]);
            }
        }
        // back substitution
        for (int row = degree; -1 < row; row--) {
            // Solves R·c = Qᵀ·y from the last row up, subtracting the already known higher
            // coefficients; points (0,1) and (1,3) give c0 = 1 and c1 = 2.
            float sum = dotProduct(orthonormal[row], ys);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    sum -= upperRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[row] = sum / upperRow[row];
        }
    }

    /**
     * Uses the automatic saver and a fixed changed value; the input array is copied, so later
     * writes to the caller's array do not reach the stored inputs.
     */
    public static final Object rememberWithKeys(Object[] inputs, Function0 init, Composer composer) {
        return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), DefaultSavers.AUTO, init, composer, 3456);
    }

    public static final Object rememberSaveableInternal(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        // The saved-state key is this hash in base 36, e.g. a hash of 35 gives "z".
        long keyHash = composer.compoundKeyHash;
        CharsKt.checkRadix(36);
        String key = Long.toString(keyHash, 36);
        SaveRegistry registry = (SaveRegistry) composer.consume(SaveRegistryLocal.LOCAL);
        Object remembered = composer.rememberedValue();
        Object value = null;
        EmptyMarker empty = ComposerDefaults.Empty;
        // On the first pass nothing is remembered yet: a value restored from the registry under
        // this key is preferred, and init runs only when there is no registry or no saved entry.
        if (remembered == empty) {
            Object restored;
            Object restoredValue;
            if (registry != null && (restored = registry.consumeRestored(key)) != null) {
                restoredValue = saver.restore(restored);
            } else {
                restoredValue = null;
            }
            Object initial = restoredValue == null ? init.invoke() : restoredValue;
            SavedValueHolder created = new SavedValueHolder(saver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SavedValueHolder holder = (SavedValueHolder) remembered;
        // If the inputs no longer equal those in the holder, the held value is ignored; a missing
        // or null value falls back to init.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // Plain | rather than || makes each changed call on holder, registry, key, value and
        // inputs run on every pass.
        boolean invalid = composer.changed(holder) | (((changed & 0x70) ^ 0x30) > 32 && composer.changed(saver) || (changed & 0x30) == 32)
                | composer.changed(registry) | composer.changed(key) | composer.changed(value) | composer.changed(inputs);
        Object effect = composer.rememberedValue();
        Object result;
        // When nothing changed and an update is already remembered, it is reused; otherwise a new
        // HolderUpdate with the current value is remembered and used.
        if (!invalid && effect != empty) {
            result = value;
        } else {
            HolderUpdate update = new HolderUpdate(holder, saver, registry, key, result = value, inputs, (byte) 1);
            composer.updateRememberedValue(update);
            effect = update;
        }
        // The remembered update is registered as a side effect on every call, whether reused or
        // new.
        Effects.sideEffect((Function0) effect, composer);
        return result;
    }

    public static final Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        // The input array is copied, and the caller's changed flags are shifted and masked before
        // reaching rememberSaveableInternal, which tests them when deciding whether to compare the
        // saver.
        return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), saver, init, composer, (changed << 3) & 7168 | 384);
    }
}
