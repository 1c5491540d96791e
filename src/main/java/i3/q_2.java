package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class q_2 implements TypeAdapterFactory {

    public final Class a;

    public final Class b;

    public final TypeAdapter c;

    /**
     * Serves two exact raw types with one adapter.
     */
    public q_2(Class firstType, Class secondType, TypeAdapter adapter) {
        this.a = firstType;
        this.b = secondType;
        this.c = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        // Either type gets the same adapter. Anything else, including a subclass of either, gets
        // null.
        return (rawType == this.a || rawType == b ? (TypeAdapter<T>) c : null);
    }

    @Override
    public String toString() {
        // Names the second type before the first.
        return "Factory[type=" + b.getName() + "+" + a.getName() + ",adapter=" + c + "]";
    }
}
