package i4;

import java.util.Iterator;

public class d_2 extends b4.a_2 {

    @SuppressWarnings("unchecked")
    public static final <T> b_2<T> j(Iterator<? extends T> iterator) {
        t.d_2.e(iterator, "$this$asSequence");
        b_2 sequence = new b_2<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call returns the same iterator, so a second pass sees only what the first
                // pass left.
                return (Iterator<T>) iterator;
            }
        };
        t.d_2.e(sequence, "$this$constrainOnce");
        // Wrap so that the sequence can only be iterated once
        return !(sequence instanceof a_2) ? new a_2<>(sequence) : sequence;
    }
}
