// JVM stand-in for MapLibre's org.maplibre.android.style.layers.PaintPropertyValue (android-sdk
// 11.8.0): a paint property.
package org.maplibre.android.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
