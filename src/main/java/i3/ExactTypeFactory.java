/*
 * Gson factory that hands out one fixed adapter only when the requested raw class is exactly the
 * stored class; subclasses, superclasses and interfaces get null, so Gson moves on to its next
 * factory.
 */
package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class ExactTypeFactory implements TypeAdapterFactory {

    public final Class type;

    public final TypeAdapter adapter;

    public ExactTypeFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == this.type ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }
}
