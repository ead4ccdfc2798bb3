package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map code against the MapLibre stand-in: layers, the recorded track, the offline region. */
@RunWith(RobolectricTestRunner.class)
public class MapLayersTest {
    private final MutableStateFlow styleState = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow mapState = StateFlowKt.MutableStateFlow(null);

    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** As the Carte screen does: the setup waits for the map, loads the style, adds the layers. */
    private Style openMap() throws Exception {
        MapView view = new MapView(RuntimeEnvironment.getApplication());
        run(new MapSetupJob(view, styleState, mapState, null));
        shadowOf(Looper.getMainLooper()).idle();
        return (Style) styleState.getValue();
    }

    private static JSONObject geometry(Style style, String source) throws Exception {
        JSONObject collection = new JSONObject(((GeoJsonSource) style.getSource(source)).getGeoJson());
        return collection.getJSONArray("features").getJSONObject(0).getJSONObject("geometry");
    }

    @Test
    public void setupLayersAddsTheSourcesAndLayersColouredByLevel() throws Exception {
        Style style = openMap();
        assertEquals("https://tiles.openfreemap.org/styles/liberty", style.getUri());
        List<String> sources = new ArrayList<>();
        for (Source source : style.getSources()) {
            sources.add(source.getId());
        }
        assertEquals(Arrays.asList("pistes", "trace", "moi", "amis"), sources);
        List<String> layers = new ArrayList<>();
        for (Layer layer : style.getLayers()) {
            layers.add(layer.getId() + "/" + layer.getSourceId());
        }
        assertEquals(Arrays.asList("pistes-l/pistes", "lifts-l/pistes", "noms/pistes", "trace-l/trace", "amis-c/amis",
                "amis-n/amis", "moi-c/moi"), layers);

        Layer pistes = style.getLayer("pistes-l");
        assertArrayEquals(new Object[]{"==", new Object[]{"get", "k"}, "piste"}, pistes.getFilter());
        assertArrayEquals(new Object[]{"==", new Object[]{"get", "k"}, "lift"}, style.getLayer("lifts-l").getFilter());
        Object[] colour = ((Expression) pistes.getProperties().get("line-color").value).toArray();
        assertEquals(13, colour.length);
        assertEquals("match", colour[0]);
        assertArrayEquals(new Object[]{"get", "l"}, (Object[]) colour[1]);
        assertEquals("vert", colour[2]);
        assertArrayEquals(new Object[]{"to-color", "rgba(30, 158, 74, 1.0)"}, (Object[]) colour[3]);
        assertEquals("noir", colour[8]);
        assertArrayEquals(new Object[]{"to-color", "rgba(122, 133, 148, 1.0)"}, (Object[]) colour[12]);
        assertEquals(3.5f, pistes.getProperties().get("line-width").value);
        assertTrue(mapState.getValue() instanceof MapLibreMap);
    }

    @Test
    public void theTrackGoesIntoTraceAndTheLastFixIntoMoi() throws Exception {
        Style style = openMap();
        List<GpsPoint> points = Arrays.asList(new GpsPoint(1000L, 45.90, 6.80, 1500.0, 5f, 3f),
                new GpsPoint(5000L, 45.91, 6.82, 1480.0, 5f, 4f));
        TrackingUiState track = new TrackingUiState(1000L, points.get(1), points, null, 0L, false);
        MutableStateFlow centered = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        run(new MapUpdateTask(track, styleState, centered, mapState, null, (byte) 2));

        JSONObject trace = geometry(style, "trace");
        assertEquals("LineString", trace.getString("type"));
        JSONArray line = trace.getJSONArray("coordinates");
        assertEquals(2, line.length());
        assertEquals(6.82, line.getJSONArray(1).getDouble(0), 1e-9);
        assertEquals(45.91, line.getJSONArray(1).getDouble(1), 1e-9);
        JSONObject me = geometry(style, "moi");
        assertEquals("Point", me.getString("type"));
        assertEquals(6.82, me.getJSONArray("coordinates").getDouble(0), 1e-9);
        assertEquals(45.91, me.getJSONArray("coordinates").getDouble(1), 1e-9);

        CameraPosition camera = ((MapLibreMap) mapState.getValue()).getCameraPosition();
        assertEquals(45.91, camera.target.getLatitude(), 1e-9);
        assertEquals(6.82, camera.target.getLongitude(), 1e-9);
        assertEquals(14.5, camera.zoom, 0.0);
        assertEquals(Boolean.TRUE, centered.getValue());
    }

    @Test
    public void theOfflineDownloadRecordsOneRegionWithTheStationBounds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StationEntry entry = new StationEntry("1", "Chamonix", 45.0, 6.0, 5.0);
        int before = OfflineManager.getInstance(context).getRegions().size();
        run(new OfflineRegionDownloader(context, entry, null, (byte) 4));
        assertEquals("Carte 0 %", StationRepository.INSTANCE.getStatusMessage().getValue());
        shadowOf(Looper.getMainLooper()).idle();

        List<OfflineRegion> regions = OfflineManager.getInstance(context).getRegions();
        assertEquals(before + 1, regions.size());
        OfflineRegion region = regions.get(regions.size() - 1);
        OfflineTilePyramidRegionDefinition definition = (OfflineTilePyramidRegionDefinition) region.getDefinition();
        double half = (5.0 + 2.0) / 111.0;
        double wide = half / Math.cos(Math.toRadians(45.0));
        assertEquals(45.0 + half, definition.getBounds().getLatNorth(), 1e-9);
        assertEquals(45.0 - half, definition.getBounds().getLatSouth(), 1e-9);
        assertEquals(6.0 + wide, definition.getBounds().getLonEast(), 1e-9);
        assertEquals(6.0 - wide, definition.getBounds().getLonWest(), 1e-9);
        assertEquals(10.0, definition.getMinZoom(), 0.0);
        assertEquals(15.0, definition.getMaxZoom(), 0.0);
        assertEquals("Chamonix", new String(region.getMetadata(), StandardCharsets.UTF_8));
        assertEquals(OfflineRegion.STATE_ACTIVE, region.getDownloadState());

        region.getObserver().onStatusChanged(new OfflineRegionStatus(30, 120));
        assertEquals("Carte 25 %", StationRepository.INSTANCE.getStatusMessage().getValue());
    }
}
