/*
 * An immutable snapshot the tracking service publishes. Each change builds a new instance, either
 * from defaults or through copy. copy always keeps the id, so a session keeps its identity across
 * updates.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the tracking service publishes: id is the running session's start time (0 when idle),
 * current the last fix, points the trace, analysis the last analysis, alertTime the time of a
 * pending fall alert (0 when none) and alarm whether its alarm rings.
 */
public final class TrackingUiState {
    public final long id;
    public final GpsPoint current;
    public final List<GpsPoint> points;
    public final TrackAnalysis analysis;
    public final long alertTime;
    public final boolean alarm;

    public TrackingUiState(long id, GpsPoint current, List<GpsPoint> points, TrackAnalysis analysis, long alertTime, boolean alarm) {
        this.id = id;
        this.current = current;
        this.points = points;
        this.analysis = analysis;
        this.alertTime = alertTime;
        this.alarm = alarm;
    }

    /** Bit 0 of mask set: id takes its default 0. The other fields always take their defaults. */
    public TrackingUiState(long id, int mask) {
        // Example: mask 127 has bit 0 set, so the id becomes 0 whatever is passed; this is the
        // idle state TrackingState starts with. Mask 0 keeps the given id. points starts as an
        // empty list, not null.
        this((mask & 1) != 0 ? 0L : id, null, Collections.emptyList(), null, 0L, false);
    }

    /**
     * A copy of old where each set bit of keepMask keeps the old value: bit 2 current, bit 3 points,
     * bit 4 analysis, bit 5 alertTime, bit 6 alarm. The id is always kept.
     */
    public static TrackingUiState copy(TrackingUiState old, GpsPoint current, List points, TrackAnalysis analysis,
                                       long alertTime, boolean alarm, int keepMask) {
        // Example: keepMask 60 (4+8+16+32) keeps current, points, analysis and alertTime and takes
        // only the new alarm. keepMask 0 replaces all five. Bit 1 (value 2) maps to no field.
        return new TrackingUiState(old.id,
                (keepMask & 4) != 0 ? old.current : current,
                (keepMask & 8) != 0 ? old.points : points,
                (keepMask & 16) != 0 ? old.analysis : analysis,
                (keepMask & 32) != 0 ? old.alertTime : alertTime,
                (keepMask & 64) != 0 ? old.alarm : alarm);
    }
}
