/*
 * Turns a one-shot Iterator into a Kotlin Sequence, wrapped in the standard library's
 * ConstrainedOnceSequence, so a second traversal fails instead of silently yielding nothing.
 */
package i4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class IteratorSequences {

    @SuppressWarnings("unchecked")
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
        Sequence sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call returns the same iterator, so a second pass would start from an
                // already drained position.
                return (Iterator<T>) iterator;
            }
        };
        Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
        // Wrap so that the sequence can only be iterated once
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
