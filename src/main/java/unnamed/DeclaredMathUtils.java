/*
 * Gathers static helpers for several separate tasks: GPS track analysis, geometry and matrix math,
 * a multimap built on ScatterMap, Android view lookup and text measuring, HTTP status-line
 * parsing, reader draining, and coroutine and bit-flag plumbing. analyze drives the track work. It
 * turns a time-ordered GpsPoint list into speeds, smoothed altitudes and turning points, and it
 * uses haversine for every distance, as findBestPolygon does when matching sampled track points to
 * region outlines. The multimap helpers share one convention: a key's slot holds either one value
 * or a ValueSet. put creates sets on demand, and removeValue and removeByValue drop keys once
 * their entry is empty. None of the methods keeps state between calls.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pro.galrotix.schuss.R;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.JobSupportKt;

/**
 * Holds only static methods and no fields; being abstract, it cannot be instantiated directly.
 */
public abstract class DeclaredMathUtils {
    /**
     * Adds value under key. findInsertIndex gives a non-negative index for a key already present,
     * and a negative one whose bitwise complement is the free slot for a new key.
     */
    public static final void put(ScatterMap map, Object key, Object value) {
        Object existing;
        boolean inserting;
        int index = map.findInsertIndex(key);
        if (index < 0) {
            inserting = true;
        } else {
            inserting = false;
        }
        if (inserting) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        // A different single value is upgraded to a ValueSet holding both. Adding the same
        // reference again leaves the slot unchanged, so putting (k, a) twice keeps just a. The
        // comparison is by reference, not equals.
        if (existing != null) {
            if (existing instanceof ValueSet) {
                ((ValueSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                ValueSet set = new ValueSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (inserting) {
            // ~index turns the negative insert result back into a slot position, e.g. -4 becomes
            // 3.
            map.keys[~index] = key;
            map.values[~index] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * Consecutive points are compared, so the list is read in order. Timestamps are in
     * milliseconds, since each gap is divided by 1000 to get seconds. An empty list yields zeros,
     * empty segment lists and "stop".
     */
    public static final TrackAnalysis analyze(List<GpsPoint> list) {
        int size = list.size();
        if (size == 0) {
            return new TrackAnalysis(0.0d, 0.0d, 0.0d, CollectionsKt.emptyList(), CollectionsKt.emptyList(), "stop");
        }
        double[] speeds = new double[size];
        double[] cumulativeDistances = new double[size];
        double firstSpeed = list.get(0).speed;
        // The first point has no predecessor to derive a speed from, so a NaN reported speed
        // becomes 0.
        speeds[0] = Double.isNaN(firstSpeed) ? 0.0d : firstSpeed;
        double totalDistance = 0.0d;
        for (int i = 1; i < size; i++) {
            GpsPoint previous = list.get(i - 1);
            GpsPoint current = list.get(i);
            double distance = haversine(previous.latitude, previous.longitude, current.latitude, current.longitude);
            double seconds = (list.get(i).timestamp - list.get(i - 1).timestamp) / 1000.0d;
            double computedSpeed = seconds > 0.0d ? distance / seconds : 0.0d;
            double reportedSpeed = list.get(i).speed;
            // A reported speed wins over the derived one, which is used only when the report is
            // NaN; a non-positive time gap derives 0.
            speeds[i] = Double.isNaN(reportedSpeed) ? computedSpeed : reportedSpeed;
            // Steps whose derived speed is 45 or more are left out of the distance total, so one
            // jump between far-apart fixes does not inflate it; cumulativeDistances still records
            // the running total at every index.
            if (computedSpeed < 45.0d) {
                totalDistance += distance;
            }
            cumulativeDistances[i] = totalDistance;
        }
        // median of each speed and its two neighbours
        double[] smoothedSpeeds = new double[size];
        // At the ends the missing neighbour is replaced by the point itself, so index 0 takes the
        // median of speeds[0], speeds[0] and speeds[1]. Example: speeds 1, 9, 2 give 2 at the
        // middle index, removing the lone spike.
        for (int i = 0; i < size; i++) {
            Double[] neighbours = new Double[3];
            neighbours[0] = speeds[Math.max(0, i - 1)];
            neighbours[1] = speeds[i];
            neighbours[2] = speeds[Math.min(size - 1, i + 1)];
            Collection collection = CollectionsKt.listOf(neighbours);
            List sorted;
            if (collection.size() <= 1) {
                sorted = CollectionsKt.toList(collection);
            } else {
                Object[] values = collection.toArray(new Comparable[0]);
                Comparable[] comparables = (Comparable[]) values;
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sorted = Arrays.asList(values);
            }
            // The list always has three entries, so index 1 after sorting is the median.
            smoothedSpeeds[i] = ((Number) sorted.get(1)).doubleValue();
        }
        // Smoothed speeds above 45 are ignored for the maximum, which falls back to 0 when every
        // value is above the cap.
        ArrayList keptSpeeds = new ArrayList();
        for (int i = 0; i < size; i++) {
            double speed = smoothedSpeeds[i];
            if (speed <= 45.0d) {
                keptSpeeds.add(Double.valueOf(speed));
            }
        }
        Iterator it = keptSpeeds.iterator();
        Double maxSpeedOrNull = null;
        if (it.hasNext()) {
            double max = ((Number) it.next()).doubleValue();
            while (it.hasNext()) {
                max = Math.max(max, ((Number) it.next()).doubleValue());
            }
            maxSpeedOrNull = Double.valueOf(max);
        }
        double maxSpeed = maxSpeedOrNull != null ? maxSpeedOrNull.doubleValue() : 0.0d;
        ArrayList downSegments = new ArrayList();
        ArrayList riseSegments = new ArrayList();
        Iterator<GpsPoint> pointIterator = list.iterator();
        GpsPoint firstWithAltitude;
        // If no point has a real altitude, the altitude work is skipped: totalDescent stays 0,
        // both segment lists stay empty and the state stays "stop".
        do {
            if (!pointIterator.hasNext()) {
                firstWithAltitude = null;
                break;
            }
            firstWithAltitude = pointIterator.next();
        } while (Double.isNaN(firstWithAltitude.altitude));
        String state = "stop";
        double totalDescent;
        if (firstWithAltitude != null) {
            // carry the last known altitude over points without one
            double altitude = firstWithAltitude.altitude;
            // altitude starts from the first known value, so points before it are filled with that
            // value too and the array holds no NaN.
            double[] altitudes = new double[size];
            for (int i = 0; i < size; i++) {
                if (!Double.isNaN(list.get(i).altitude)) {
                    altitude = list.get(i).altitude;
                }
                altitudes[i] = altitude;
            }
            // moving average over up to nine points
            double[] smoothedAltitudes = new double[size];
            for (int i = 0; i < size; i++) {
                // The window i-4..i+4 is clipped to the list, so count is at least 1; at index 0
                // of a ten-point list it averages indices 0..4.
                int from = Math.max(0, i - 4);
                int to = Math.min(size - 1, i + 4);
                double sum = 0.0d;
                int count = 0;
                if (from <= to) {
                    while (true) {
                        sum += altitudes[from];
                        count++;
                        if (from == to) {
                            break;
                        }
                        from++;
                    }
                }
                smoothedAltitudes[i] = sum / count;
            }
            if (size == 0) {
                CollectionErrors.noSuchElement();
                return null;
            }
            int lastIndex = size - 1;
            // Index 0 is always the first turning point; the scan adds the indices where the
            // smoothed altitude reverses by at least 15.
            ArrayList turningPoints = CollectionsKt.arrayListOf(new Integer[]{0});
            // 0 = not decided yet, 1 = climbing, -1 = descending
            int direction = 0;
            int extreme = 0;
            int highest = 0;
            int lowest = 0;
            for (int i = 1; i < size; i++) {
                int nextDirection = -1;
                if (direction != 0) {
                    // While descending, a lower or equal point moves the extreme; a rise of 15 or
                    // more above it records the bottom as a turning point and switches to
                    // climbing.
                    if (direction != 1) {
                        double current = smoothedAltitudes[i];
                        double bottom = smoothedAltitudes[extreme];
                        if (!(current <= bottom)) {
                            if (current - bottom >= 15.0d) {
                                turningPoints.add(Integer.valueOf(extreme));
                                extreme = i;
                                direction = 1;
                            }
                            continue;
                        }
                        extreme = i;
                        continue;
                    }
                    // While climbing, a higher or equal point moves the extreme; a drop of 15 or
                    // more below it records the top and falls through to set direction to -1.
                    double current = smoothedAltitudes[i];
                    double top = smoothedAltitudes[extreme];
                    if (current >= top) {
                        extreme = i;
                        continue;
                    }
                    if (!(top - current >= 15.0d)) {
                        continue;
                    }
                    turningPoints.add(Integer.valueOf(extreme));
                    extreme = i;
                } else {
                    // Undecided: the highest and lowest points so far are tracked. Once they
                    // differ by 15 or more, the earlier one becomes a turning point unless it is
                    // 0, which is already listed. The later one becomes the extreme, and direction
                    // is 1 if the high came later, else -1.
                    double current = smoothedAltitudes[i];
                    if (current > smoothedAltitudes[highest]) {
                        highest = i;
                    }
                    if (current < smoothedAltitudes[lowest]) {
                        lowest = i;
                    }
                    if (!(smoothedAltitudes[highest] - smoothedAltitudes[lowest] >= 15.0d)) {
                        continue;
                    }
                    int first = Math.min(highest, lowest);
                    if (first > 0) {
                        turningPoints.add(Integer.valueOf(first));
                    }
                    if (highest > lowest) {
                        nextDirection = 1;
                    }
                    extreme = Math.max(highest, lowest);
                }
                // Only the deciding undecided path and the climbing reversal reach this line;
                // every other path continues past it, and the descending branch sets direction
                // itself.
                direction = nextDirection;
            }
            // Example: smoothed altitudes 100, 105, 120, 110, 100 decide at index 2 (range 20,
            // climbing, extreme 2). Index 4 lies 20 below the top, so 2 is added and extreme
            // becomes 4. Here 4 is added as the trailing extreme, giving turning points 0, 2, 4.
            if (direction != 0 && extreme > ((Number) CollectionsKt.last(turningPoints)).intValue()) {
                turningPoints.add(Integer.valueOf(extreme));
            }
            // The last index always closes the list, so every point lies within some segment.
            if (((Number) CollectionsKt.last(turningPoints)).intValue() != lastIndex) {
                turningPoints.add(Integer.valueOf(lastIndex));
            }
            // Each adjacent pair of turning points forms a segment; a change strictly between -15
            // and 30 makes neither a descent nor a climb.
            int segmentCount = turningPoints.size() - 1;
            totalDescent = 0.0d;
            int segment = 0;
            while (segment < segmentCount) {
                int start = ((Number) turningPoints.get(segment)).intValue();
                segment++;
                int end = ((Number) turningPoints.get(segment)).intValue();
                double change = smoothedAltitudes[end] - smoothedAltitudes[start];
                if (change <= -15.0d) {
                    // Every drop of 15 or more counts toward totalDescent, even when the trimmed
                    // segment is rejected below.
                    totalDescent -= change;
                    // Trimming points with a smoothed speed below 2 from both ends keeps standing
                    // time out of the segment; start never passes end.
                    while (start < end && smoothedSpeeds[start] < 2.0d) {
                        start++;
                    }
                    while (end > start && smoothedSpeeds[end] < 2.0d) {
                        end--;
                    }
                    double drop = smoothedAltitudes[start] - smoothedAltitudes[end];
                    long duration = list.get(end).timestamp - list.get(start).timestamp;
                    // A descent is kept only if, after trimming, it still drops at least 30 and
                    // lasts at least 15000 ms. In the 100-120-100 example, segment 2 to 4 adds 20
                    // to totalDescent but makes no DownSegment.
                    if (!(drop < 30.0d) && duration >= 15000L) {
                        double topSpeed;
                        if (start <= end) {
                            int j = start;
                            topSpeed = 0.0d;
                            while (true) {
                                double speed = smoothedSpeeds[j];
                                // Uses the same cap of 45 as maxSpeed.
                                if (speed <= 45.0d && speed > topSpeed) {
                                    topSpeed = speed;
                                }
                                if (j == end) {
                                    break;
                                }
                                j++;
                            }
                        } else {
                            topSpeed = 0.0d;
                        }
                        // The distance comes from the running totals, so steps excluded from
                        // totalDistance are excluded here too.
                        DownSegment downSegment = new DownSegment(start, end, drop, cumulativeDistances[end] - cumulativeDistances[start], duration, topSpeed, list.get(start).timestamp);
                        downSegments.add(downSegment);
                    }
                } else if (change >= 30.0d) {
                    // skip the slow points at the bottom of the climb
                    int rideStart = start;
                    // If every point is slow, rideStart stops at end.
                    while (rideStart < end && smoothedSpeeds[rideStart] < 1.5d) {
                        rideStart++;
                    }
                    // walk back over slow points that stay close to where the climb starts
                    int waitStart = rideStart;
                    // The walk may go before the segment's start, down to index 0. It continues
                    // while each earlier point is slow and lies within 150, by haversine, of the
                    // point at rideStart.
                    while (waitStart > 0) {
                        int previous = waitStart - 1;
                        if (!(smoothedSpeeds[previous] < 1.5d)) {
                            break;
                        }
                        GpsPoint before = list.get(previous);
                        GpsPoint boarding = list.get(rideStart);
                        if (!(haversine(before.latitude, before.longitude, boarding.latitude, boarding.longitude) < 150.0d)) {
                            break;
                        }
                        waitStart--;
                    }
                    long waitTime = list.get(rideStart).timestamp - list.get(waitStart).timestamp;
                    // Waits longer than 2,700,000 ms are reported as 0.
                    if (waitTime > 2700000L) {
                        waitTime = 0L;
                    }
                    // The duration runs from rideStart to end, so the wait is not part of it,
                    // while change still spans the full turning-point pair.
                    riseSegments.add(new RiseSegment(start, rideStart, end, change, list.get(end).timestamp - list.get(rideStart).timestamp, waitTime, list.get(rideStart).timestamp));
                }
            }
            // altitude change over the last 20 seconds decides the current state
            long lastTime = list.get(lastIndex).timestamp;
            int recent = lastIndex;
            // recent moves back to the earliest index within 20000 ms of the last timestamp; with
            // a single point it stays at lastIndex and the change is 0.
            while (recent > 0 && lastTime - list.get(recent - 1).timestamp <= 20000L) {
                recent--;
            }
            double recentChange = smoothedAltitudes[lastIndex] - smoothedAltitudes[recent];
            // A last smoothed speed below 0.8 keeps "stop". Otherwise a change beyond 4 either way
            // gives "down" or "up", and anything between gives "move". Example: speed 3 with
            // altitude falling 6 over the window gives "down".
            if (!(smoothedSpeeds[lastIndex] < 0.8d)) {
                state = recentChange < -4.0d ? "down" : recentChange > 4.0d ? "up" : "move";
            }
        } else {
            totalDescent = 0.0d;
        }
        return new TrackAnalysis(totalDistance, totalDescent, maxSpeed, downSegments, riseSegments, state);
    }

    /**
     * Returns the area of the triangle formed by the first six floats read as x,y pairs, using the
     * shoelace formula with the sign dropped. Extra floats are ignored, and fewer than six give 0.
     * Example: (0,0), (4,0), (0,3) give 12 * 0.5 = 6.
     */
    public static float computeArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        if (area < 0.0f) {
            return -area;
        }
        return area;
    }

    /**
     * Among regions whose flag equals lift, picks the one whose outline lies near the largest
     * share of sampled track points, and returns null unless that share is above one half.
     */
    public static final PolygonRegion findBestPolygon(List track, int from, int to, List regions, boolean lift) {
        // About 40 evenly spaced samples bound the work. For from 0 and to 200 the step is 5, and
        // indices 0, 5, ..., 200 are read; short ranges use step 1.
        int step = Math.max(1, (to - from) / 40);
        StepProgression progression = RangesKt.step(new IntRange(from, to, 1), step);
        ArrayList samples = new ArrayList(CollectionsKt.collectionSizeOrDefault(progression, 10));
        Iterator iterator = progression.iterator();
        while (true) {
            StepIterator stepIterator = (StepIterator) iterator;
            if (!stepIterator.hasNext) {
                break;
            }
            samples.add((GpsPoint) track.get(stepIterator.nextInt()));
        }
        PolygonRegion best = null;
        double bestRatio = 0.5d;
        for (PolygonRegion region : (List<PolygonRegion>) regions) {
            if (region.flag == lift) {
                int hits;
                if (samples.isEmpty()) {
                    hits = 0;
                } else {
                    int count = samples.size();
                    hits = 0;
                    int index = 0;
                    while (index < count) {
                        Object sample = samples.get(index);
                        index++;
                        GpsPoint gpsPoint = (GpsPoint) sample;
                        // A bounding box padded by 0.001 degrees on each side rejects distant
                        // samples before the costlier edge check.
                        double minLat = region.minLat - 0.001d;
                        double maxLat = region.maxLat + 0.001d;
                        double lat = gpsPoint.latitude;
                        if (minLat <= lat && lat <= maxLat) {
                            double minLon = region.minLon - 0.001d;
                            double maxLon = region.maxLon + 0.001d;
                            double lon = gpsPoint.longitude;
                            if (minLon <= lon && lon <= maxLon) {
                                // distance to the nearest edge, in a local metric projection
                                double metersPerLonDegree = Math.cos(3.141592653589793d * lat / 180.0d) * 111320.0d;
                                double nearest = Double.MAX_VALUE;
                                int j = 0;
                                double[] coords;
                                while (true) {
                                    // points holds lat, lon pairs, and each pass takes the edge
                                    // from pair j to pair j+2. With n pairs this yields n-1 edges,
                                    // and the outline is closed only if the data repeats its first
                                    // pair.
                                    int next = j + 3;
                                    coords = region.points;
                                    if (next >= coords.length) {
                                        break;
                                    }
                                    double ax = (coords[j + 1] - lon) * metersPerLonDegree;
                                    double ay = (coords[j] - lat) * 110540.0d;
                                    double bx = (coords[next] - lon) * metersPerLonDegree;
                                    j += 2;
                                    double by = (coords[j] - lat) * 110540.0d;
                                    double dx = bx - ax;
                                    double dy = by - ay;
                                    double lengthSquared = dy * dy + dx * dx;
                                    double t;
                                    // A zero-length edge, from a repeated vertex, is measured from
                                    // its first end.
                                    if (lengthSquared == 0.0d) {
                                        t = 0.0d;
                                    } else {
                                        // t projects the origin onto the edge and is clamped to
                                        // [0, 1], so the closest point stays on the segment.
                                        t = kotlin.ranges.RangesKt.coerceIn((-ax * dx - ay * dy) / lengthSquared, 0.0d, 1.0d);
                                    }
                                    double px = dx * t + ax;
                                    double py = t * dy + ay;
                                    nearest = Math.min(nearest, Math.sqrt(py * py + px * px));
                                }
                                // A single pair forms no edge and would leave nearest at
                                // Double.MAX_VALUE, so the haversine distance to that point is
                                // used instead.
                                if (coords.length == 2) {
                                    nearest = haversine(lat, lon, coords[0], coords[1]);
                                }
                                // A hit needs the sample within 40 of the outline itself; lying
                                // inside the region is not enough.
                                if (nearest < 40.0d) {
                                    hits++;
                                    if (hits < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }
                    }
                }
                // With no samples, 0/0 is NaN, NaN > bestRatio is false, and the call returns
                // null.
                double ratio = (double) hits / samples.size();
                // The comparison is strict, so a later region only replaces one with a higher
                // ratio, never a tie, and any winner must beat 0.5.
                if (ratio > bestRatio) {
                    bestRatio = ratio;
                    best = region;
                }
            }
        }
        return best;
    }

    /**
     * values must be sorted ascending. Returns a matching index, or -(insertion point + 1) when
     * key is absent; with duplicates, any matching index may come back. Example: [10, 20, 30] with
     * key 25 ends with low 2 and returns -3.
     */
    public static final int binarySearch(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1, which stays non-negative
            // even if the sum overflows.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key >= midValue) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return (low + 1) * -1;
    }

    /**
     * Rounds up to a whole number and converts it to int, e.g. 2.1 gives 3 and -2.5 gives -2.
     * Math.round saturates at the int range and maps NaN to 0.
     */
    public static final int ceilRound(float f) {
        return Math.round((float) Math.ceil((double) f));
    }

    public static void requireNotNull(String name, Object value) {
        if (value != null) {
            return;
        }
        ErrorUtilsKt.nullArgument(name);
    }

    /**
     * Values below 1, including 0 and negatives, are reported through illegalArgument, with the
     * level combined into the message.
     */
    public static final void requireParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        ErrorUtilsKt.illegalArgument(MessageBuilderKt.build(parallelism, "Expected positive parallelism level, but got "));
    }

    public static ScatterMap newScatterMap() {
        long[] emptyGroup = EmptyLongs.EMPTY;
        return new ScatterMap();
    }

    /**
     * Walks from view up through its ancestors and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag, so the nearest owner wins. The walk ends with null when a
     * parent is null or is not a View.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    /**
     * Returns bounds for text between start and end. If a MetricAffectingSpan boundary falls
     * inside the range, each run is measured with its spans applied; otherwise paint measures the
     * whole range at once.
     */
    public static final Rect measureText(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Searching from start - 1 lets a boundary exactly at start count; a result equal to
            // end means no boundary falls within the range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                while (start < end) {
                    int nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // runPaint is reset from paint for every run, so span changes do not carry
                    // from one run into the next; zero-length spans are skipped below.
                    runPaint.set(paint);
                    for (MetricAffectingSpan metricAffectingSpan : spans) {
                        if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                            metricAffectingSpan.updateMeasureState(runPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API level 29; older
                    // versions measure a String copy.
                    if (Build.VERSION.SDK_INT >= 29) {
                        runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, nextSpanTransition, runBounds);
                    }
                    // Runs are placed side by side: widths add up in right, while top and bottom
                    // take the extremes. bounds starts at zero, so left stays 0, top is at most 0
                    // and bottom at least 0.
                    bounds.right += runBounds.width();
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                    start = nextSpanTransition;
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * Haversine great-circle distance for inputs in degrees, converted to radians by the pi/180
     * constant. The root is capped at 1 so rounding cannot push asin out of its domain. The final
     * constant sets the distance unit that analyze and findBestPolygon compare against.
     */
    public static final double haversine(double lat1, double lon1, double lat2, double lon2) {
        double sinHalfLat = Math.sin((lat2 - lat1) * 0.017453292519943295d / 2.0d);
        double cosProduct = Math.cos(lat2 * 0.017453292519943295d) * Math.cos(lat1 * 0.017453292519943295d);
        double sinHalfLon = Math.sin((lon2 - lon1) * 0.017453292519943295d / 2.0d);
        return Math.asin(Math.min(1.0d, Math.sqrt((sinHalfLon * sinHalfLon * cosProduct) + (sinHalfLat * sinHalfLat)))) * 1.27420176E7d;
    }

    /**
     * Inverts a 4x4 matrix of 16 floats into out. Six 2x2 determinants from the first eight
     * entries and six from the last eight form the determinant and the adjugate. Short arrays or a
     * zero determinant return false with out untouched. Each input is read into a local first, so
     * m and out may be the same array.
     */
    public static final boolean invertMatrix(float[] m, float[] out) {
        if (m.length < 16 || out.length < 16) {
            return false;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m2 = m[2];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m6 = m[6];
        float m7 = m[7];
        float m8 = m[8];
        float m9 = m[9];
        float m10 = m[10];
        float m11 = m[11];
        float m12 = m[12];
        float m13 = m[13];
        float m14 = m[14];
        float m15 = m[15];
        float s0 = m0 * m5 - m1 * m4;
        float s1 = m0 * m6 - m2 * m4;
        float s2 = m0 * m7 - m3 * m4;
        float s3 = m1 * m6 - m2 * m5;
        float s4 = m1 * m7 - m3 * m5;
        float s5 = m2 * m7 - m3 * m6;
        float c0 = m8 * m13 - m9 * m12;
        float c1 = m8 * m14 - m10 * m12;
        float c2 = m8 * m15 - m11 * m12;
        float c3 = m9 * m14 - m10 * m13;
        float c4 = m9 * m15 - m11 * m13;
        float c5 = m10 * m15 - m11 * m14;
        // Only an exact zero determinant is rejected; a nearly singular matrix still inverts, with
        // very large entries.
        float det = s5 * c0 + (s3 * c2 + (s2 * c3 + (s0 * c5 - s1 * c4)) - s4 * c1);
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        out[0] = (m7 * c3 + (m5 * c5 - m6 * c4)) * invDet;
        out[1] = (m2 * c4 + -m1 * c5 - m3 * c3) * invDet;
        out[2] = (m15 * s3 + (m13 * s5 - m14 * s4)) * invDet;
        out[3] = (m10 * s4 + -m9 * s5 - m11 * s3) * invDet;
        float negM4 = -m4;
        out[4] = (m6 * c2 + negM4 * c5 - m7 * c1) * invDet;
        out[5] = (m3 * c1 + (c5 * m0 - m2 * c2)) * invDet;
        float negM12 = -m12;
        out[6] = (m14 * s2 + negM12 * s5 - m15 * s1) * invDet;
        out[7] = (m11 * s1 + (s5 * m8 - m10 * s2)) * invDet;
        out[8] = (m7 * c0 + (m4 * c4 - m5 * c2)) * invDet;
        out[9] = (c2 * m1 + -m0 * c4 - m3 * c0) * invDet;
        out[10] = (m15 * s0 + (m12 * s4 - m13 * s2)) * invDet;
        out[11] = (s2 * m9 + -m8 * s4 - m11 * s0) * invDet;
        out[12] = (m5 * c1 + negM4 * c3 - m6 * c0) * invDet;
        out[13] = (m2 * c0 + (m0 * c3 - m1 * c1)) * invDet;
        out[14] = (m13 * s1 + negM12 * s3 - m14 * s0) * invDet;
        out[15] = (m10 * s0 + (m8 * s3 - m9 * s1)) * invDet;
        return !(det == 0.0f);
    }

    /**
     * True when the holder's config map has an entry for NodeKeys.NODE, whatever its value.
     */
    public static final boolean hasNode(NodeHolder holder) {
        return holder.getConfig().values.containsKey(NodeKeys.NODE);
    }

    /**
     * Each call builds a new DefaultContentFactory holding scope and DefaultDispatcher.INSTANCE.
     */
    public static ContentFactory createContentFactory(Function0 scope) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        DefaultContentFactory defaultContentFactory = new DefaultContentFactory();
        defaultContentFactory.scope = scope;
        defaultContentFactory.dispatcher = defaultDispatcher;
        return defaultContentFactory;
    }

    /**
     * Walks the child links below owner's node and returns the first whose kindMask shares a bit
     * with mask. owner must be a ModifierNode or the cast throws. The aggregateMask test on the
     * first child skips the walk when no bit of mask appears there.
     */
    public static final ModifierNode findNodeLink(NodeHolder owner, int mask) {
        ModifierNode nodeLink = ((ModifierNode) owner).node.child;
        if (nodeLink == null || (nodeLink.aggregateMask & mask) == 0) {
            return null;
        }
        while (nodeLink != null) {
            int kindMask = nodeLink.kindMask;
            // A link with bit 2 set ends the search with null, even if it would also match mask,
            // because this test comes first.
            if ((kindMask & 2) != 0) {
                return null;
            }
            if ((kindMask & mask) != 0) {
                return nodeLink;
            }
            nodeLink = nodeLink.child;
        }
        return null;
    }

    /**
     * Accepts "HTTP/1.x CODE reason" or "ICY CODE reason" and throws ProtocolException for any
     * other shape. ICY lines are given HTTP_1_0.
     */
    public static HttpStatus parseStatusLine(String line) throws ProtocolException {
        boolean http1 = StringsKt.startsWith(line, "HTTP/1.", false);
        HttpProtocol httpProtocol = HttpProtocol.HTTP_1_0;
        int codeStart;
        if (http1) {
            codeStart = 9;
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            // The digit at index 7 minus '0' gives the minor version, and only 0 and 1 are
            // accepted. Example: in "HTTP/1.1 200 OK" the code is read from indices 9 to 11, and
            // the message "OK" starts at 13.
            int minorVersion = line.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: " + line);
                }
                httpProtocol = HttpProtocol.HTTP_1_1;
            }
        } else {
            if (!StringsKt.startsWith(line, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            codeStart = 4;
        }
        int codeEnd = codeStart + 3;
        if (line.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        int code;
        try {
            // Exactly three characters are parsed; a non-numeric code is reported as
            // ProtocolException rather than NumberFormatException.
            code = Integer.parseInt(line.substring(codeStart, codeEnd));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + line);
        }
        String message;
        // A reason must follow a space. A line ending right after the code, such as "ICY 200",
        // gets an empty message.
        if (line.length() > codeEnd) {
            if (line.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: " + line);
            }
            message = line.substring(codeStart + 4);
        } else {
            message = "";
        }
        return new HttpStatus(httpProtocol, code, message);
    }

    /**
     * Reads in 8192-char chunks until the reader returns -1 and returns everything read; the
     * reader is not closed here.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }

    /**
     * Removes one value under key and reports whether anything was removed. A ValueSet drops the
     * value, and the key goes once the set is empty. A single value is matched with equals and
     * removes the key. A missing key gives false.
     */
    public static final boolean removeValue(ScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof ValueSet) {
            ValueSet set = (ValueSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Removes value from every key's entry by scanning metadata in groups of eight slots. Single
     * values are matched by reference and sets through ValueSet.remove. A slot is cleared when its
     * value matches or its set becomes empty.
     */
    public static final void removeByValue(ScatterMap map, Object value) {
        long[] metadata = map.metadata;
        // lastGroup is the second-to-last metadata word, so a map with fewer than two words has
        // nothing to scan.
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) {
            return;
        }
        int group = 0;
        while (true) {
            long word = metadata[group];
            // The test equals the full 0x80 mask only when every byte has its top bit set and its
            // lowest bit clear. Such a group has no byte below 0x80, so it is skipped whole.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                // slots is 8 before lastGroup and 7 at lastGroup. group - lastGroup is negative
                // until then, so its complement has a clear sign bit; at equality, ~0 >>> 31 is 1.
                int slots = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    // a slot is occupied when its metadata byte is below 0x80
                    if ((0xffL & word) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = map.keys[index];
                        Object stored = map.values[index];
                        boolean empty;
                        if (stored instanceof ValueSet) {
                            ValueSet set = (ValueSet) stored;
                            set.remove(value);
                            empty = set.isEmpty();
                        } else {
                            empty = stored == value;
                        }
                        if (empty) {
                            map.removeValueAt(index);
                        }
                    }
                    // Shifting brings the next slot's byte into the low eight bits; word is a
                    // local copy, so clearing a slot mid-scan does not disturb it.
                    word >>= 8;
                }
                // Only the shorter last group returns here; a last group skipped by the mask test
                // returns at the check below.
                if (slots != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            }
            group++;
        }
    }

    /**
     * Runs block undispatched, with receiver and coroutine as its continuation, then completes
     * coroutine with the outcome. Returns the suspended marker when the block suspends or
     * completion waits for children. Otherwise returns the unboxed final state, or throws when
     * that state is a failure.
     */
    public static final Object callSuspend(ContinuationImpl coroutine, boolean alwaysThrow, ContinuationImpl receiver, Function2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (ControlException) null;
                }
                // A block that is not a SuspendLambda goes through startUninterceptedOrReturn; a
                // SuspendLambda is invoked directly after its arity is checked as two.
                if (!(block instanceof SuspendLambda)) {
                    result = CoroutineUtilsKt.startUninterceptedOrReturn(block, receiver, coroutine);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (ControlException controlException) {
                Throwable cause;
                coroutine.completeExceptionally(new CompletionFailure(cause = controlException.cause, false));
                throw cause;
            } catch (Throwable th) {
                result = new CompletionFailure(th, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // COMPLETING_WAITING_CHILDREN means completion has not finished, so the suspended
                // marker is returned instead of a value.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletionFailure) {
                        // If alwaysThrow is false and the failure is a ChildJob of this same
                        // coroutine, the block's own result is returned, or its cause thrown if
                        // the block failed. Every other failure throws the cause stored in the
                        // final state.
                        if (!alwaysThrow) {
                            Throwable failure = ((CompletionFailure) state).cause;
                            if (failure instanceof ChildJob && ((ChildJob) failure).coroutine == coroutine) {
                                if (result instanceof CompletionFailure) {
                                    throw ((CompletionFailure) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletionFailure) state).cause;
                    }
                    result = JobSupportKt.unboxState(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            // Any throwable from above, checked or not, leaves unchanged through sneakyThrow;
            // writing throw lets the method end here although sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works on three-bit groups. Bits in the first mask stay put, bits in the second are copied
     * one place down, bits in the third pass through, and the upper bit stays set only when both
     * of the first two are set. Within a group, 100 becomes 010 while 110 and 010 stay, so 4 maps
     * to 2 and 6 to 6.
     */
    public static final int mixBits(int value) {
        int bitsOne = 0x12492492 & value;
        int bitsTwo = 0x24924924 & value;
        return value & 0xc9249249 | (bitsTwo >> 1 | bitsOne) | bitsOne << 1 & bitsTwo;
    }

    /** Compose's updateChangedFlags: the body is mixBits. */
    public static int updateChangedFlags(int flags) {
        return mixBits(flags);
    }

    /** Same as updateChangedFlags. */
    public static int changedFlags(int flags) {
        return mixBits(flags);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
