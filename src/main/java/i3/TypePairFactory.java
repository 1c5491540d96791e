/*
 * Gson factory that returns the same adapter when the requested raw class is exactly either of two
 * classes, and null for anything else, including their subclasses.
 */
package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class TypePairFactory implements TypeAdapterFactory {

    public final Class firstType;

    public final Class secondType;

    public final TypeAdapter adapter;

    public TypePairFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        return (rawType == this.firstType || rawType == secondType ? (TypeAdapter<T>) adapter : null);
    }

    @Override
    public String toString() {
        // Order here is secondType then firstType, the reverse of the constructor's.
        return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
    }
}
