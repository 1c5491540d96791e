package i4;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Sequences extends IteratorSequences {
   /**
    * Drains the sequence's iterator into a new list before handing it to
    * CollectionsKt.optimizeReadOnlyList.
    */
   public static final <T> List<T> toList(Sequence<? extends T> sequence) {
      ArrayList list = new ArrayList<>();
      // This consumes the sequence, so a once-only sequence cannot be listed a second time.
      for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
         Object element = iterator.next();
         list.add(element);
      }
      return CollectionsKt.optimizeReadOnlyList(list);
   }
}
