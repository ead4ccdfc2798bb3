// Stand-in for MapLibre GeoJSON's Gson adapter of a bounding box (only named by the unused AdapterFactory
// mode 2, which casts to it; nothing makes one).
package org.maplibre.geojson.gson;

import com.google.gson.TypeAdapter;

public abstract class BoundingBoxTypeAdapter extends TypeAdapter<Object> {
}
