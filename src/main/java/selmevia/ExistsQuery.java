package selmevia;

import com.jalvatia.quarbonus.database.AppDatabase;
import model.Addon;

/**
 * Looks up whether the addon's e is stored.
 */
@x3.e_2(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$exists$1",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExistsQuery extends x3.h_2 implements c4.b_2 {
   public final d4.e_2 existsRef;
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object f(Object completion) {
      v3.d_2 continuation = (v3.d_2) completion;
      // Copies the captured fields into a new instance with the given continuation.
      ExistsQuery query = new ExistsQuery(this.existsRef, this.manager, this.addon, continuation);
      t3.c_2 unit = t3.c_2.a;
      query.i(unit);
      return unit;
   }

   @Override
   public final Object i(Object result) {
      c.e_2.l(result);
      // The answer goes into the shared holder, not the return value. ExistsCallback reads it from
      // there, so this must run first.
      this.existsRef.a = AppDatabase.o(this.manager.context).n().b(this.addon.e);
      return t3.c_2.a;
   }

   public ExistsQuery(d4.e_2 existsRef, SelmeViaManager manager, Addon addon, v3.d_2<? super ExistsQuery> continuation) {
      super(1, (v3.d_2) continuation);
      this.existsRef = existsRef;
      this.manager = manager;
      this.addon = addon;
   }
}
