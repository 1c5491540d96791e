package i3;

import f3.v_2;
import f3.w_2;

public class q_2 implements w_2 {

    public final Class a;

    public final Class b;

    public final v_2 c;

    /**
     * Serves two exact raw types with one adapter.
     */
    public q_2(Class firstType, Class secondType, v_2 adapter) {
        this.a = firstType;
        this.b = secondType;
        this.c = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> v_2<T> a(f3.h_2 gson, l3.a_2<T> typeToken) {
        final Class<? super T> rawType = typeToken.a;
        // Either type gets the same adapter. Anything else, including a subclass of either, gets
        // null.
        return (rawType == this.a || rawType == b ? (v_2<T>) c : null);
    }

    @Override
    public String toString() {
        // Names the second type before the first.
        return "Factory[type=" + b.getName() + "+" + a.getName() + ",adapter=" + c + "]";
    }
}
