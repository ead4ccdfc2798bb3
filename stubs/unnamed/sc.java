// Stand-in for a Gson-internal TypeAdapterFactory merged by R8 (AtomicTypeAdapter.FACTORY; no caller).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class sc implements TypeAdapterFactory {
    public sc(byte kind) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
