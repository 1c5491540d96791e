/*
 * A Gson factory that returns one shared adapter for exactly two raw classes and declines every
 * other type.
 */
package i3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class OrderedTypePairFactory implements TypeAdapterFactory {

    public final Class firstType;

    public final Class secondType;

    public final TypeAdapter adapter;

    /**
     * Same matching as TypePairFactory; only the toString order differs.
     */
    public OrderedTypePairFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        // Raw classes are compared by identity, so subclasses are declined. Null tells Gson to ask
        // the next factory, and the one adapter must handle both types.
        return (rawType == this.firstType || rawType == secondType ? (TypeAdapter<T>) adapter : null);
    }

    @Override
    public String toString() {
        // Integer and Long, for example, print as
        // Factory[type=java.lang.Integer+java.lang.Long,adapter= followed by the adapter's text
        // and a closing bracket.
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
    }
}
