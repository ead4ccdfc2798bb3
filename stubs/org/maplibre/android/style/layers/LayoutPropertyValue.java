// JVM stand-in for MapLibre's org.maplibre.android.style.layers.LayoutPropertyValue (android-sdk
// 11.8.0): a layout property.
package org.maplibre.android.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
