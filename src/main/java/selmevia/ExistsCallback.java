/*
 * Passes the boolean held in a Ref.BooleanRef shared with ExistsQuery to a one-argument callback
 * and returns Unit; if nothing ever set the ref, the callback gets false, the field's default.
 */
package selmevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExistsCallback extends Lambda implements Function0 {
   public final Function1<Boolean, Unit> callback;
   public final Ref.BooleanRef existsRef;

   @Override
   public Object invoke() {
      // Reads existsRef.element at call time, after ExistsQuery has filled it.
      this.callback.invoke(this.existsRef.element);
      return Unit.INSTANCE;
   }

   @SuppressWarnings("unchecked")
   public ExistsCallback(Function1<? super Boolean, Unit> callback, Ref.BooleanRef existsRef) {
      super(0);
      this.callback = (Function1<Boolean, Unit>) callback;
      this.existsRef = existsRef;
   }
}
