package i3;

import f3.v_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps a delegate adapter. Reading always goes to the delegate; writing may switch to the adapter
 * for the value's runtime class.
 */
public final class n_2<T> extends v_2<T> {
    public final f3.h_2 a;
    public final v_2<T> b;
    public final Type c;

    public n_2(f3.h_2 gson, v_2<T> delegate, Type type) {
        this.a = gson;
        this.b = delegate;
        this.c = type;
    }

    @Override
    public T a(m3.a_2 in) {
        return b.a(in);
    }

    @Override
    public void b(m3.c_2 out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type
        // Fourth preference: reflective type adapter for the declared type
        v_2 chosen = b;
        Type runtimeType = c;
        // Only an Object, type variable or plain Class declared type is refined. Null values and
        // parameterized declared types keep the declared type.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // Identity test: this is true only when the value's class replaced the declared type.
        if (runtimeType != c) {
            chosen = a.c(new l3.a_2<>(runtimeType));
            if (chosen instanceof j_2.a_2) {
                // Only a reflective adapter exists for the runtime type, so an adapter registered
                // for the declared type is preferred over it
                v_2<T> declaredAdapter = b;
                if (!(declaredAdapter instanceof j_2.a_2)) {
                    chosen = declaredAdapter;
                }
            }
        }
        chosen.b(out, value);
    }
}
