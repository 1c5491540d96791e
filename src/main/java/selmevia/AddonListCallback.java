/*
 * No-argument Kotlin function that hands a fixed list of addons to a one-argument callback and
 * returns Unit. The list is kept by reference, so the callback gets whatever was added to it
 * before invoke.
 */
package selmevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Addon;

import java.util.List;

public final class AddonListCallback extends Lambda implements Function0 {
   public final Function1<List<Addon>, Unit> callback;
   public final List<Addon> addons;

   @Override
   public Object invoke() {
      this.callback.invoke(this.addons);
      return Unit.INSTANCE;
   }

   @SuppressWarnings("unchecked")
   public AddonListCallback(Function1<? super List<Addon>, Unit> callback, List<Addon> addons) {
      super(0);
      this.callback = (Function1<List<Addon>, Unit>) (Function1) callback;
      this.addons = addons;
   }
}
