// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.layers.Layer (android-sdk
// 11.8.0): it records its source, its properties (by name, as given) and its filter, and draws
// nothing.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
    private Object[] filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    public Map<String, PropertyValue<?>> getProperties() {
        return properties;
    }

    /** MapLibre's setFilter(Expression) hands the expression's array to the native layer; this takes that array. */
    public void setFilter(Object[] filter) {
        this.filter = filter;
    }

    /**
     * Returns the array as given, where MapLibre's layer classes return the filter as an
     * Expression.
     */
    public Object[] getFilter() {
        return filter;
    }
}
