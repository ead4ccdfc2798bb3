/*
 * Passes a style property name and its value unchanged to MapLibre's LayoutPropertyValue.
 */
package unnamed;

import org.maplibre.android.style.layers.LayoutPropertyValue;

/** A layout property of a map layer, by its style name. */
public final class LayoutProperty extends LayoutPropertyValue<Object> {
    public LayoutProperty(String name, Object value) {
        super(name, value);
    }
}
