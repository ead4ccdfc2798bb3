/*
 * A coroutine state machine in three steps. Label 0 asks StationRepository.findClosestStop for an
 * entry near the point. Label 1 downloads that entry with fetchStationData, using the service as
 * context, and the last step stores the Station on the service. Each suspending call sets label
 * first, so a resume enters the switch at the following case.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pro.galrotix.schuss.TrackingService;

/**
 * Launched by the tracking service when no cached station is near the first fix: finds the closest
 * station of the index within reach, downloads it and gives it to the service. Any failure (no
 * station, no network, unreadable file) leaves the service without a station.
 */
public final class StationLookup extends SuspendLambda2 {
    public final TrackingService service;
    public final GpsPoint point;
    public int label;

    public StationLookup(TrackingService service, GpsPoint point, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.point = point;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a fresh instance bound to the new continuation, and its run starts with
        // Unit as the incoming result.
        return ((StationLookup) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is not kept; only service and point carry over to the new instance.
        return new StationLookup(service, point, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    // Set before the call, so a resume lands in case 1 with the entry as its
                    // result.
                    label = 1;
                    result = StationRepository.INSTANCE.findClosestStop(point.latitude, point.longitude, this);
                    if (result == suspended) return suspended;
                    // fall through with the entry
                case 1: {
                    // Rethrows a failure delivered on resume, which the catch below turns into a
                    // quiet finish.
                    ResultKt.throwOnFailure(result);
                    StationEntry entry = (StationEntry) result;
                    // With no station within reach, the run ends without touching service.station.
                    if (entry == null) return Unit.INSTANCE;
                    label = 2;
                    result = StationRepository.INSTANCE.fetchStationData(service, entry, this);
                    if (result == suspended) return suspended;
                }
                // fall through with the station
                default:
                    ResultKt.throwOnFailure(result);
                    // A result that is not a Station throws here and is caught below.
                    service.station = (Station) result;
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Every Throwable ends the lambda with Unit, leaving the service's station as it was.
            return Unit.INSTANCE;
        }
    }
}
