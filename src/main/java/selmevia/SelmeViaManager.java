package selmevia;

import android.content.Context;

import com.jalvatia.quarbonus.database.AppDatabase;
import app.addon.repo.BackgroundTaskExecutor;
import helper.DatabaseHelper;
import model.Addon;
import repository.RepositoryBundle;

/**
 * Runs each addon database task on dbExecutor, then reports through the given callback.
 */
public final class SelmeViaManager {
   public final Context context;
   public final BackgroundTaskExecutor dbExecutor;
   public final RepositoryBundle repositories;
   public final DatabaseHelper imageRepository;
   public final DatabaseHelper achievementRepository;
   public final DatabaseHelper productRepository;

   public SelmeViaManager(Context context, BackgroundTaskExecutor dbExecutor, RepositoryBundle repositories, DatabaseHelper imageRepository, DatabaseHelper achievementRepository, DatabaseHelper productRepository) {
      t.d_2.e(context, "context");
      this.context = context;
      this.dbExecutor = dbExecutor;
      this.repositories = repositories;
      this.imageRepository = imageRepository;
      this.achievementRepository = achievementRepository;
      this.productRepository = productRepository;
   }

   /**
    * Deletion is two steps: g looks up the row id from the addon's e, then f takes that id.
    */
   public final void deleteAddonFromDb(Addon addon, c4.a_2<t3.c_2> callback) {
      t.d_2.e(addon, "addon");
      @x3.e_2(c = "com.jalvatia.quarbonus.database.SelmeViaManager$deleteAddonFromDb$2", f = "SelmeViaManager.kt", l = {}, m = "invokeSuspend")
      final class DeleteAddonTask extends x3.h_2 implements c4.b_2 {
         @Override
         public Object f(Object completion) {
            v3.d_2 continuation = (v3.d_2) completion;
            DeleteAddonTask task = new DeleteAddonTask(continuation);
            t3.c_2 unit = t3.c_2.a;
            // f builds a fresh task and runs i at once; the result is always unit.
            task.i(unit);
            return unit;
         }

         @Override
         public final Object i(Object result) {
            c.e_2.l(result);
            long addonId = AppDatabase.o(SelmeViaManager.this.context).n().g(addon.e);
            AppDatabase.o(SelmeViaManager.this.context).n().f(new Long(addonId));
            return t3.c_2.a;
         }

         public DeleteAddonTask(v3.d_2<? super DeleteAddonTask> continuation) {
            super(1, (v3.d_2) continuation);
         }
      }
      // The task starts with a null continuation; f gives each run its own.
      dbExecutor.a(new DeleteAddonTask(null), new DeleteAddonCallback(callback));
   }

   /**
    * The answer passes through existsRef: the query stores it there, and the callback reads it.
    */
   public final void exists(Addon addon, c4.b_2<? super Boolean, t3.c_2> callback) {
      t.d_2.e(addon, "addon");
      d4.e_2 existsRef = new d4.e_2();
      dbExecutor.a(new ExistsQuery(existsRef, this, addon, null), new ExistsCallback(callback, existsRef));
   }
}
