package unnamed;

/**
 * Two jobs chosen by id. Job 0 applies a setup to a map view; job 1 starts two hr tasks in a
 * scope.
 */
public final class MapSetupJob extends xn1 implements n60 {

    public final byte id;

    public final Object arg1;

    public Object map;

    public final Object arg3;

    public MapSetupJob(org.maplibre.android.maps.j mapView, fv0 first, fv0 second, tq continuation) {
        super(2, continuation);
        this.id = 0;
        this.map = mapView;
        this.arg1 = first;
        this.arg3 = second;
    }

    /**
     * map stays null here until o copies the scope into a new instance.
     */
    public MapSetupJob(m61 first, gq1 second, tq continuation) {
        super(2, continuation);
        this.id = 1;
        this.arg1 = first;
        this.arg3 = second;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {

        byte id = this.id;

        qw1 unit = qw1.a;

        as scope = (as) scopeArg;
        tq continuation = (tq) continuationArg;

        // Each call runs q on a fresh copy made by o. Job 0 always yields unit; job 1 yields q's
        // result.
        switch (id) {
            case 0:

                ((MapSetupJob) o(continuation, scope)).q(unit);
                return unit;
            default:
                return ((MapSetupJob) o(continuation, scope)).q(unit);
        }
    }

    @Override
    public final tq o(tq continuation, Object value) {

        switch (this.id) {
            case 0:
                return new MapSetupJob((org.maplibre.android.maps.j) this.map, (fv0) this.arg1, (fv0) this.arg3, continuation);
            default:
                // Only job 1 keeps value, as the scope that q launches into.
                MapSetupJob job = new MapSetupJob((m61) this.arg1, (gq1) this.arg3, continuation);
                job.map = value;
                return job;
        }
    }

    @Override
    public final Object q(Object result) {

        byte id = this.id;
        Object arg3 = this.arg3;

        Object arg1 = this.arg1;

        Object target = this.map;

        switch (id) {
            case 0:

                tc0.B(result);
                org.maplibre.android.maps.j mapView = (org.maplibre.android.maps.j) target;

                fv0 first = (fv0) arg1;
                fv0 second = (fv0) arg3;
                zi setup = new zi(first, second);
                org.maplibre.android.maps.f mapInstance = mapView.i;

                // Queue the setup until the map is available
                if (mapInstance == null) {
                    mapView.f.a.add(setup);
                } else {
                    setup.a(mapInstance);
                }
                return qw1.a;
            default:
                tc0.B(result);
                as scope = (as) target;
                // Variant 1 starts before variant 2. The returned value comes from the second
                // lr0.q call only.
                lr0.q(scope, null, new hr((m61) arg1, (gq1) arg3, null, (byte) 1), 1);

                return lr0.q(scope, null, new hr((m61) arg1, (gq1) arg3, null, (byte) 2), 1);
        }
    }

}
