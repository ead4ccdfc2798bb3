package unnamed;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
/**
 * Two jobs chosen by id. Job 0 applies a setup to a map view; job 1 starts two PointerGestureTask
 * tasks in a scope.
 */
public final class MapSetupJob extends SuspendLambda2 {

    public final byte id;

    public final Object first;

    public Object map;

    public final Object second;

    public MapSetupJob(MapView mapView, MutableStateFlow first, MutableStateFlow second, Continuation continuation) {
        super(2, continuation);
        this.id = 0;
        this.map = mapView;
        this.first = first;
        this.second = second;
    }

    /**
     * map stays null here until create copies the scope into a new instance.
     */
    public MapSetupJob(PointerInputScope first, PointerGestureState second, Continuation continuation) {
        super(2, continuation);
        this.id = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {

        Unit unit = Unit.INSTANCE;

        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;

        // Each call runs invokeSuspend on a fresh copy made by create. Job 0 always yields unit;
        // job 1 yields invokeSuspend's result.
        switch (this.id) {
            case 0:

                ((MapSetupJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((MapSetupJob) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {

        switch (this.id) {
            case 0:
                return new MapSetupJob((MapView) this.map, (MutableStateFlow) this.first, (MutableStateFlow) this.second, continuation);
            default:
                // Only job 1 keeps value, as the scope that invokeSuspend launches into.
                MapSetupJob job = new MapSetupJob((PointerInputScope) this.first, (PointerGestureState) this.second, continuation);
                job.map = value;
                return job;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (this.id) {
            case 0:

                ResultKt.throwOnFailure(result);
                MapView mapView = (MapView) this.map;

                MutableStateFlow first = (MutableStateFlow) this.first;
                MutableStateFlow second = (MutableStateFlow) this.second;
                MapStyleSetup setup = new MapStyleSetup(first, second);
                MapLibreMap mapInstance = mapView.maplibreMap;

                // Queue the setup until the map is available
                if (mapInstance == null) {
                    mapView.mapCallback.onMapReadyCallbackList.add(setup);
                } else {
                    setup.onMapReady(mapInstance);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.map;
                // Variant 1 starts before variant 2. The returned value comes from the second
                // launch only.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerGestureTask((PointerInputScope) this.first, (PointerGestureState) this.second, null, (byte) 1));

                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PointerGestureTask((PointerInputScope) this.first, (PointerGestureState) this.second, null, (byte) 2));
        }
    }

}
