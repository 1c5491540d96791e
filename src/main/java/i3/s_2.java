package i3;

import f3.t_2;
import f3.v_2;
import f3.w_2;

import java.io.IOException;

/**
 * Serves a base type and all of its subtypes with one adapter.
 */
public class s_2 implements w_2 {

    public final Class a;

    public final v_2 b;

    public s_2(Class baseType, v_2 delegate) {
        this.a = baseType;
        this.b = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T2> v_2<T2> a(f3.h_2 gson, l3.a_2<T2> typeToken) {
        final Class<? super T2> rawType = typeToken.a;
        // The requested raw type must be the base type or a subtype of it.
        if (!this.a.isAssignableFrom(rawType)) {
            return null;
        }
        return (v_2<T2>) new v_2<Object>() {

            @Override
            public Object a(m3.a_2 in) {
                Object obj = s_2.this.b.a(in);
                // The delegate reads for the base type, so its result may not fit the narrower
                // requested type. A mismatch throws t_2; null passes through.
                if (obj != null && !rawType.isInstance(obj)) {
                    throw new t_2("Expected a " + rawType.getName() + " but was " + obj.getClass().getName());
                }
                return obj;
            }

            @Override
            public void b(m3.c_2 out, Object value) throws IOException {
                // Writes are passed on unchecked.
                s_2.this.b.b(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + a.getName() + ",adapter=" + b + "]";
    }
}
