// Stand-in for Gson's internal TypeAdapterFactory of the atomic types (AtomicTypeAdapter.FACTORY; no caller).
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AtomicTypeAdapterFactory implements TypeAdapterFactory {
    public AtomicTypeAdapterFactory(byte kind) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Always null; Gson's gives adapters for atomic types.
        return null;
    }
}
