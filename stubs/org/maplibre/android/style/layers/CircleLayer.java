// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.layers.CircleLayer (android-sdk
// 11.8.0): see Layer.
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
