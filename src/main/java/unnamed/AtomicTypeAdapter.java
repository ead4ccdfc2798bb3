/*
 * Gson TypeAdapter that wraps another adapter and converts between the delegate's JSON form and a
 * few Java types, chosen by id. Id 0 turns a read Date into a Timestamp, id 1 wraps a read Number
 * in an AtomicLong, and id 2 reads a JSON array of numbers into an AtomicLongArray. Any other id
 * forwards to the delegate and handles JSON null itself. write mirrors read for each id, so one
 * delegate serves both directions, and FACTORY is built once when the class loads.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class AtomicTypeAdapter extends TypeAdapter {

    public static final AtomicTypeAdapterFactory FACTORY;

    /**
     * Adapter that does the JSON work for every id; read and write each fetch it once into a
     * local.
     */
    public final TypeAdapter delegate;

    /**
     * Selects the branch in read and write: 0, 1 and 2 are handled specially, and any other value
     * means null-aware forwarding to the delegate.
     */
    public final byte id;

    @Override
    public final Object read(JsonReader reader) throws IOException {

        TypeAdapter adapter = this.delegate;

        switch (this.id) {
            case 0:

                Date date = (Date) adapter.read(reader);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            case 1:

                Number number = (Number) adapter.read(reader);
                return new AtomicLong(number.longValue());
            case 2:

                // Values are buffered in a list first because an AtomicLongArray's length is fixed
                // when it is built, and the count is known only after endArray. For example, [4,
                // 7] gives a list of two, then an array of length 2 holding 4 and 7.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) adapter.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:

                // A JSON null reads as null without reaching the delegate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return adapter.read(reader);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {

        TypeAdapter adapter = this.delegate;
        switch (this.id) {
            case 0:

                // The Timestamp goes to the delegate unchanged, relying on Timestamp being a Date
                // subclass.
                adapter.write(writer, (Timestamp) value);
                return;
            case 1:

                // The current value is read once with get() and written as a boxed long.
                adapter.write(writer, ((AtomicLong) value).get());
                return;
            case 2:

                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                // Elements are written in index order between writer.beginArray() and
                // writer.endArray(), the same order read collects them.
                writer.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    adapter.write(writer, atomicLongArray.get(i));
                }
                writer.endArray();
                return;
            default:
                // Null is written with writer.nullValue() and never reaches the delegate.
                if (value == null) {
                    writer.nullValue();
                } else {
                    adapter.write(writer, value);
                }
        }

    }

    public AtomicTypeAdapter(TypeAdapter adapter, byte id) {

        this.id = id;
        this.delegate = adapter;
    }

    static {
        // FACTORY is created with byte 5 during class initialisation.
        FACTORY = new AtomicTypeAdapterFactory((byte) 5);
    }

}
