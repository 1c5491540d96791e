package selmevia;

import com.jalvatia.quarbonus.database.AppDatabase;
import entity.AddonEntity;
import model.Addon;

/**
 * Fetches the stored row for the addon's e and passes that entity to c.
 */
@x3.e_2(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$updateAddon$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateAddonContinuation extends x3.h_2 implements c4.b_2 {
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object f(Object completion) {
      v3.d_2 continuation = (v3.d_2) completion;
      UpdateAddonContinuation task = new UpdateAddonContinuation(this.manager, this.addon, continuation);
      t3.c_2 unit = t3.c_2.a;
      task.i(unit);
      return unit;
   }

   @Override
   public final Object i(Object result) {
      c.e_2.l(result);
      // Only the addon's e is read here. The entity handed to c is the one a returns.
      AddonEntity entity = AppDatabase.o(this.manager.context).n().a(this.addon.e);
      AppDatabase.o(this.manager.context).n().c(entity);
      return t3.c_2.a;
   }

   public UpdateAddonContinuation(SelmeViaManager manager, Addon addon, v3.d_2<? super UpdateAddonContinuation> continuation) {
      super(1, (v3.d_2) continuation);
      this.manager = manager;
      this.addon = addon;
   }
}
