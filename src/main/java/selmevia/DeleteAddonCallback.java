/*
 * Runs the wrapped no-argument callback when invoked and returns Unit; SelmeViaManager pairs it
 * with the delete task.
 */
package selmevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAddonCallback extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   @Override
   public Object invoke() {
      this.callback.invoke();
      return Unit.INSTANCE;
   }

   public DeleteAddonCallback(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }
}
