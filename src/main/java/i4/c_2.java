package i4;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class c_2 extends d_2 {
   /**
    * Drains the sequence's iterator into a new list before handing it to c.a_2.l.
    */
   public static final <T> List<T> k(Sequence<? extends T> sequence) {
      ArrayList list = new ArrayList<>();
      for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
         Object element = iterator.next();
         list.add(element);
      }
      return CollectionsKt.optimizeReadOnlyList(list);
   }
}
