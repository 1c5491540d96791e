package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class r_2 implements TypeAdapterFactory {

    public final Class a;

    public final Class b;

    public final TypeAdapter c;

    /**
     * Same matching as q_2; only the toString order differs.
     */
    public r_2(Class firstType, Class secondType, TypeAdapter adapter) {
        this.a = firstType;
        this.b = secondType;
        this.c = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        return (rawType == this.a || rawType == b ? (TypeAdapter<T>) c : null);
    }

    @Override
    public String toString() {
        return "Factory[type=" + a.getName() + "+" + b.getName() + ",adapter=" + c + "]";
    }
}
