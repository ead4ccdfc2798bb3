// JVM stand-in for MapLibre's native-backed org.maplibre.android.style.sources.Source
// (android-sdk 11.8.0): a source id.
package org.maplibre.android.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
