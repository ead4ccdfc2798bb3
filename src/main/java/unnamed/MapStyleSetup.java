/*
 * Map-ready callback. It publishes the map to mapState before requesting the style URL, so
 * observers get the map before any style exists. Once the style has loaded, a SkiMapLayers given
 * styleState sets up the layers on it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * The map screen's setup, run once the map exists: publishes the map, loads the style (the one the
 * offline regions use), then adds the app's sources and layers, which publishes the style.
 */
public final class MapStyleSetup implements OnMapReadyCallback {
    public final MutableStateFlow styleState;
    public final MutableStateFlow mapState;

    public MapStyleSetup(MutableStateFlow styleState, MutableStateFlow mapState) {
        this.styleState = styleState;
        this.mapState = mapState;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        mapState.setValue(map);
        map.setStyle("https://tiles.openfreemap.org/styles/liberty", style -> new SkiMapLayers(styleState).setupLayers(style));
    }
}
