// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.layers.LineLayer (android-sdk
// 11.8.0): see Layer.
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
