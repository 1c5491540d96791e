/*
 * Gson factory that serves one adapter for a base class and every subtype of it. For a match,
 * create wraps the shared delegate in a fresh adapter that remembers the requested raw type,
 * checks each value read against it and writes without any check.
 */
package i3;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TypeHierarchyFactory implements TypeAdapterFactory {

    public final Class baseType;

    public final TypeAdapter delegate;

    public TypeHierarchyFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T2> TypeAdapter<T2> create(Gson gson, TypeToken<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.getRawType();
        // Example with baseType Number: a request for Integer passes, since Number is assignable
        // from Integer, while a request for String returns null.
        if (!this.baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<Object>() {

            @Override
            public Object read(JsonReader in) throws IOException {
                Object obj = TypeHierarchyFactory.this.delegate.read(in);
                // The delegate reads for the base type, so its result may not fit the narrower
                // requested type. A mismatch throws JsonSyntaxException; null passes through.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + obj.getClass().getName());
                }
                return obj;
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                // Writes go straight to the delegate, which must handle every subtype it may be
                // given.
                TypeHierarchyFactory.this.delegate.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + delegate + "]";
    }
}
