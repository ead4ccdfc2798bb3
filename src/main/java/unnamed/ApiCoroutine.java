/*
 * Sends the current position and the track summary to the server once, as a suspend lambda that
 * kotlin coroutines drive through create, invoke and invokeSuspend. invoke builds a fresh copy
 * bound to the new continuation and starts it, so each launch has its own label. invokeSuspend
 * builds the JSON body and hands the request to the IO dispatcher, where the lambda waits. Any
 * reply or exception is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

/**
 * Kind 15: sends the live position (POST /position with lat, lon, speed, drop, runs) through the API
 * request, off the main thread. The reply and any failure are ignored.
 */
public final class ApiCoroutine extends SuspendLambda2 {
    public final GpsPoint point;
    public final TrackAnalysis analysis;
    public final byte kind;
    public int label;

    public ApiCoroutine(GpsPoint point, TrackAnalysis analysis, Continuation continuation, byte kind) {
        super(2, continuation);
        this.point = point;
        this.analysis = analysis;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApiCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ApiCoroutine(point, analysis, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resumed with the reply or the failure: both are dropped.
        if (label != 0) return Unit.INSTANCE;
        // label moves to 1 before the suspending call, so when withContext resumes this
        // continuation, the check above ends the lambda instead of sending again.
        label = 1;
        try {
            JSONObject body = new JSONObject().put("lat", point.latitude).put("lon", point.longitude)
                    .put("speed", Float.isNaN(point.speed) ? 0.0 : point.speed)
                    .put("drop", (int) analysis.totalDrop).put("runs", analysis.runs.size());
            Object reply = BuildersKt.withContext(Dispatchers.getIO(),
                    new MapUpdateTask("/position", "POST", body, null, (byte) 0), this);
            // withContext returns the suspended marker while the request is still running. Passing
            // it back tells the caller the coroutine is parked until the request completes.
            if (reply == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return reply;
        } catch (Exception e) {
            // not shared this time
        }
        return Unit.INSTANCE;
    }
}
