/*
 * Front door for addon storage: each public method builds a background task that talks to the
 * addon DAOs and a callback wrapper, then hands both to dbExecutor. Tasks and callbacks exchange
 * results through objects they share, a Ref.BooleanRef for exists and a list for loadAddonsFromDb,
 * created fresh per call. The callback wrappers turn the caller's function into a no-argument
 * function that returns Unit.
 */
package selmevia;

import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;

import com.jalvatia.quarbonus.database.AppDatabase;
import app.addon.repo.BackgroundTaskExecutor;
import helper.DatabaseHelper;
import model.Addon;
import repository.RepositoryBundle;

import java.util.ArrayList;
import java.util.List;

public final class SelmeViaManager {
   /**
    * Context used to get the AppDatabase instance in every task.
    */
   public final Context context;
   public final BackgroundTaskExecutor dbExecutor;
   /**
    * The repository bundle and the three helpers below are stored unchecked; the tasks that use
    * them null-check them with requireNonNull only at that point.
    */
   public final RepositoryBundle repositories;
   public final DatabaseHelper imageRepository;
   public final DatabaseHelper achievementRepository;
   public final DatabaseHelper productRepository;

   public SelmeViaManager(Context context, BackgroundTaskExecutor dbExecutor, RepositoryBundle repositories, DatabaseHelper imageRepository, DatabaseHelper achievementRepository, DatabaseHelper productRepository) {
      // Only context is checked for null here; the other five arguments are taken as given.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.dbExecutor = dbExecutor;
      this.repositories = repositories;
      this.imageRepository = imageRepository;
      this.achievementRepository = achievementRepository;
      this.productRepository = productRepository;
   }

   /**
    * Deletion is two steps: getIdByTitle looks up the row id from the addon's title, then
    * deleteById takes that id.
    */
   public final void deleteAddonFromDb(Addon addon, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(addon, "addon");
      // Local class capturing addon and this manager, so invoke's fresh copy needs only a
      // continuation.
      @DebugMetadata(c = "com.jalvatia.quarbonus.database.SelmeViaManager$deleteAddonFromDb$2", f = "SelmeViaManager.kt", l = {}, m = "invokeSuspend")
      final class DeleteAddonTask extends SuspendLambda implements Function1<Object, Object> {
         @Override
         public Object invoke(Object completion) {
            Continuation continuation = (Continuation) completion;
            DeleteAddonTask task = new DeleteAddonTask(continuation);
            Unit unit = Unit.INSTANCE;
            // invoke builds a fresh task and runs invokeSuspend at once; the result is always unit.
            task.invokeSuspend(unit);
            return unit;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            long addonId = AppDatabase.getInstance(SelmeViaManager.this.context).addonDao().getIdByTitle(addon.title);
            AppDatabase.getInstance(SelmeViaManager.this.context).addonDao().deleteById(addonId);
            return Unit.INSTANCE;
         }

         public DeleteAddonTask(Continuation<? super DeleteAddonTask> continuation) {
            super(1, (Continuation) continuation);
         }
      }
      // The task starts with a null continuation; invoke gives each run its own.
      dbExecutor.execute(new DeleteAddonTask(null), new DeleteAddonCallback(callback));
   }

   public final void exists(Addon addon, Function1<? super Boolean, Unit> callback) {
      Intrinsics.checkNotNullParameter(addon, "addon");
      // A new ref per call, so overlapping exists calls never see each other's answers.
      Ref.BooleanRef existsRef = new Ref.BooleanRef();
      // ExistsQuery writes existsRef and ExistsCallback reads it; the callback only sees the
      // stored answer if it runs after the query.
      dbExecutor.execute(new ExistsQuery(existsRef, this, addon, null), new ExistsCallback(callback, existsRef));
   }

   public final void saveAddonToDb(Addon addon, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(addon, "addon");
      // SaveAddonContinuation writes the parent row and its children; CompletionCallback only runs
      // callback, passing nothing.
      dbExecutor.execute(new SaveAddonContinuation(this, addon, null), new CompletionCallback(callback));
   }

   /**
    * The task fills a new list, and the callback hands that same list on.
    */
   public final void loadAddonsFromDb(Function1<? super List<Addon>, Unit> callback) {
      List<Addon> addons = new ArrayList<>();
      dbExecutor.execute(new LoadAddonsContinuation(this, addons, null), new AddonListCallback(callback, addons));
   }

   public final void updateAddon(Addon addon, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(addon, "addon");
      // If no row carries the addon's title, the task writes nothing; FinishCallback only wraps
      // callback.
      dbExecutor.execute(new UpdateAddonContinuation(this, addon, null), new FinishCallback(callback));
   }

   /**
    * Same update with NoOpCallback.INSTANCE, a shared callback that does nothing.
    */
   public final void updateAddon(Addon addon) {
      updateAddon(addon, NoOpCallback.INSTANCE);
   }
}
