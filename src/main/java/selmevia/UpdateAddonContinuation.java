/*
 * Background step of SelmeViaManager.updateAddon: loads the stored addon row by title, builds a
 * replacement entity from the addon's current fields, gives it the stored row's id and passes it
 * to the DAO's update. invoke makes a fresh copy with the given continuation and runs
 * invokeSuspend at once.
 */
package selmevia;

import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import com.jalvatia.quarbonus.database.AppDatabase;
import entity.AddonEntity;
import model.Addon;

/**
 * Fetches the stored row for the addon's title and stores the addon's current values under its id;
 * an addon with no stored row is left unstored.
 */
@DebugMetadata(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$updateAddon$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateAddonContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      UpdateAddonContinuation task = new UpdateAddonContinuation(this.manager, this.addon, continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AddonEntity entity = AppDatabase.getInstance(this.manager.context).addonDao().getByTitle(this.addon.title);
      // A null here means no stored row; returning early also avoids reading j from null.
      if (entity == null) {
         return Unit.INSTANCE;
      }
      Addon addon = this.addon;
      // Argument order matches the insert in SaveAddonContinuation, so each value lands in the
      // same constructor slot as on save.
      AddonEntity updated = new AddonEntity(addon.status.toString(), addon.author, addon.description, addon.online, addon.title, addon.updated, addon.favorites, addon.visits, addon.icon);
      // Without copying j, update would not carry the stored row's id.
      updated.j = entity.j;
      AppDatabase.getInstance(this.manager.context).addonDao().update(updated);
      return Unit.INSTANCE;
   }

   public UpdateAddonContinuation(SelmeViaManager manager, Addon addon, Continuation<? super UpdateAddonContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.manager = manager;
      this.addon = addon;
   }
}
