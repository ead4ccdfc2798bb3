// Stand-in for the anonymous adapter of Gson's TypeAdapters.newTypeHierarchyFactory: the factory's
// adapter, with a check that a value read is of the declared type.
package unnamed;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class HierarchyTypeAdapter extends TypeAdapter<Object> {
    public final AdapterFactory factory;
    public final Class rawType;

    public HierarchyTypeAdapter(AdapterFactory factory, Class rawType) {
        this.factory = factory;
        this.rawType = rawType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        if (result != null && !rawType.isInstance(result)) {
            throw new JsonParseException("Expected a " + rawType.getName() + " but was " + result.getClass().getName());
        }
        return result;
    }
}
