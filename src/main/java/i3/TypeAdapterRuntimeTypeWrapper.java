package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps a delegate adapter. Reading always goes to the delegate; writing may switch to the adapter
 * for the value's runtime class.
 */
public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    /**
     * The declared type of the field or element that this adapter serves.
     */
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // JSON carries no runtime class, so reading always uses the declared type's adapter.
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type
        // Fourth preference: reflective type adapter for the declared type
        TypeAdapter chosen = delegate;
        Type runtimeType = type;
        // Only an Object, type variable or plain Class declared type is refined. Null values and
        // parameterized declared types keep the declared type.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // Identity test: this is true only when the value's class replaced the declared type.
        if (runtimeType != type) {
            // For example, a field declared Number that holds an Integer is written through the
            // Integer adapter.
            chosen = gson.getAdapter(TypeToken.get(runtimeType));
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // Only a reflective adapter exists for the runtime type, so an adapter registered
                // for the declared type is preferred over it
                TypeAdapter<T> declaredAdapter = delegate;
                // When both are reflective, the runtime one is kept, so the subclass's own fields
                // are written.
                if (!(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = declaredAdapter;
                }
            }
        }
        // A null value keeps the declared type and is written by the delegate.
        chosen.write(out, value);
    }
}
