package i3;

import f3.v_2;
import f3.w_2;

public class r_2 implements w_2 {

    public final Class a;

    public final Class b;

    public final v_2 c;

    /**
     * Same matching as q_2; only the toString order differs.
     */
    public r_2(Class firstType, Class secondType, v_2 adapter) {
        this.a = firstType;
        this.b = secondType;
        this.c = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> v_2<T> a(f3.h_2 gson, l3.a_2<T> typeToken) {
        final Class<? super T> rawType = typeToken.a;
        return (rawType == this.a || rawType == b ? (v_2<T>) c : null);
    }

    @Override
    public String toString() {
        return "Factory[type=" + a.getName() + "+" + b.getName() + ",adapter=" + c + "]";
    }
}
