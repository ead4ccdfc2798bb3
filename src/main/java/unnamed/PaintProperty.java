/*
 * Passes a style property name and its value unchanged to MapLibre's PaintPropertyValue.
 */
package unnamed;

import org.maplibre.android.style.layers.PaintPropertyValue;

/** A paint property of a map layer, by its style name. */
public final class PaintProperty extends PaintPropertyValue<Object> {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
