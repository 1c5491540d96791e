package i3;

import f3.v_2;
import f3.w_2;

public class p_2 implements w_2 {

    public final Class a;

    public final v_2 b;

    public p_2(Class type, v_2 adapter) {
        this.a = type;
        this.b = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> v_2<T> a(f3.h_2 gson, l3.a_2<T> typeToken) {
        // Matches the exact raw type only. Subclasses and supertypes get null.
        return typeToken.a == this.a ? (v_2<T>) b : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + a.getName() + ",adapter=" + b + "]";
    }
}
