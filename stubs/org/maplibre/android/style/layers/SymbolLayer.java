// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.layers.SymbolLayer (android-sdk
// 11.8.0): see Layer.
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
