// JVM stand-in for MapLibre's org.maplibre.android.style.layers.PropertyValue (android-sdk
// 11.8.0): a style property's name and value, kept as given.
package org.maplibre.android.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
