package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class p_2 implements TypeAdapterFactory {

    public final Class a;

    public final TypeAdapter b;

    public p_2(Class type, TypeAdapter adapter) {
        this.a = type;
        this.b = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Matches the exact raw type only. Subclasses and supertypes get null.
        return typeToken.getRawType() == this.a ? (TypeAdapter<T>) b : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + a.getName() + ",adapter=" + b + "]";
    }
}
