/*
 * Background step of SelmeViaManager.exists that writes its answer into a Ref.BooleanRef instead
 * of returning it, because the paired ExistsCallback holds the same ref and reads it from there.
 */
package selmevia;

import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import com.jalvatia.quarbonus.database.AppDatabase;
import model.Addon;

/**
 * Looks up whether the addon's title is stored.
 */
@DebugMetadata(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$exists$1",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExistsQuery extends SuspendLambda implements Function1<Object, Object> {
   public final Ref.BooleanRef existsRef;
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      // The copy keeps the same existsRef, so its write reaches the ref the callback holds; only
      // the continuation differs.
      ExistsQuery query = new ExistsQuery(this.existsRef, this.manager, this.addon, continuation);
      Unit unit = Unit.INSTANCE;
      query.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Unit from invoke is never a failure, so this passes through.
      ResultKt.throwOnFailure(result);
      // If the DAO call throws, element is never set and stays false.
      this.existsRef.element = AppDatabase.getInstance(this.manager.context).addonDao().existsByTitle(this.addon.title);
      return Unit.INSTANCE;
   }

   public ExistsQuery(Ref.BooleanRef existsRef, SelmeViaManager manager, Addon addon, Continuation<? super ExistsQuery> continuation) {
      super(1, (Continuation) continuation);
      this.existsRef = existsRef;
      this.manager = manager;
      this.addon = addon;
   }
}
