/*
 * Gson TypeAdapterFactory whose kind field picks the matching rule. Kind 0 returns the stored
 * adapter only for an exact raw class, and kind 1 wraps it for any raw type assignable to the
 * stored class. Every other kind requires the whole TypeToken to equal matchType. Returning null
 * lets Gson move on to its next factory.
 */
package unnamed;

import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AdapterFactory implements TypeAdapterFactory {
    public final byte kind;
    public final Object matchType;
    public final TypeAdapter adapter;

    public AdapterFactory(Object matchType, TypeAdapter adapter, byte kind) {
        this.kind = kind;
        this.matchType = matchType;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        TypeAdapter typeAdapter = this.adapter;
        Object matchType = this.matchType;
        switch (this.kind) {
            case 0:
                // Compares Class identity, so a subclass of matchType does not match here.
                if (type.getRawType() != (Class) matchType) {
                    return null;
                }
                return typeAdapter;
            case 1: {
                Class rawType = type.getRawType();
                // The wrapper receives this factory and the concrete raw type, so one factory
                // covers every subtype.
                return ((Class) matchType).isAssignableFrom(rawType) ? new HierarchyTypeAdapter(this, rawType) : null;
            }
            default:
                // TypeToken equality also compares generic arguments. The cast means this kind
                // expects its adapter to be a BoundingBoxTypeAdapter.
                return type.equals((TypeToken) matchType) ? (BoundingBoxTypeAdapter) typeAdapter : null;
        }
    }

    @Override
    public String toString() {
        Object matchType = this.matchType;
        switch (this.kind) {
            case 0:
                return "Factory[type=" + ((Class) matchType).getName() + ",adapter=" + this.adapter + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) matchType).getName() + ",adapter=" + this.adapter + "]";
            default:
                return super.toString();
        }
    }
}
