/*
 * Background step of SelmeViaManager.saveAddonToDb: inserts one addon row, then one row per
 * picture URL, achievement and store product, each child tagged with the parent's id. invoke makes
 * a fresh copy bound to the given continuation and runs invokeSuspend on it directly. The inserts
 * are separate DAO calls, so a throw partway leaves the earlier rows stored.
 */
package selmevia;

import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jalvatia.quarbonus.database.AppDatabase;
import dao.AchievementDao;
import dao.AddonDao;
import dao.ImageDao;
import dao.ProductDao;
import entity.AchievementEntity;
import entity.AddonEntity;
import entity.ImageEntity;
import entity.ProductEntity;
import helper.DatabaseHelper;
import model.Achievement;
import model.Addon;
import model.Product;
import repository.RepositoryBundle;

import java.util.Objects;

@DebugMetadata(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$saveAddonToDb$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveAddonContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      SaveAddonContinuation task = new SaveAddonContinuation(this.manager, this.addon, continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // invoke always passes Unit, which is never a failure, so this does not throw on that path.
      ResultKt.throwOnFailure(result);
      // Fetched once, only for the parent insert; each child loop fetches its own DAO per element.
      AddonDao addonDao = AppDatabase.getInstance(this.manager.context).addonDao();
      RepositoryBundle repositories = this.manager.repositories;
      Addon addonToSave = this.addon;
      // requireNonNull throws NullPointerException before any insert if the manager's repository
      // bundle is null.
      Objects.requireNonNull(repositories);
      Intrinsics.checkNotNullParameter(addonToSave, "addon");
      // The parent row must be inserted first: every child loop gets its id through
      // getIdByTitle(title). The category goes in as a string, and the pictureUrls, achievements and
      // store lists go to their own tables.
      addonDao.insert(new AddonEntity(addonToSave.status.toString(), addonToSave.author, addonToSave.description, addonToSave.online, addonToSave.title, addonToSave.updated, addonToSave.favorites, addonToSave.visits, addonToSave.icon));

      // Each loop looks the id up by title again per element: with 3 pictures, 2 achievements and
      // 1 product that is 6 getIdByTitle calls and 7 inserts in all; empty lists store only the
      // parent row.
      for (String imageUrl : this.addon.pictureUrls) {
         ImageDao imageDao = AppDatabase.getInstance(this.manager.context).imageDao();
         DatabaseHelper imageRepository = this.manager.imageRepository;
         Objects.requireNonNull(imageRepository);
         Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
         // The id comes through the image repository's context, while the DAO came from the
         // manager's context; both go through AppDatabase.getInstance.
         long addonId = AppDatabase.getInstance(imageRepository.context).addonDao().getIdByTitle(this.addon.title);
         imageDao.insert(new ImageEntity(addonId, imageUrl));
      }

      for (Achievement achievement : this.addon.achievements) {
         AchievementDao achievementDao = AppDatabase.getInstance(this.manager.context).achievementDao();
         DatabaseHelper achievementRepository = this.manager.achievementRepository;
         Objects.requireNonNull(achievementRepository);
         Intrinsics.checkNotNullParameter(achievement, "achievement");
         long addonId = AppDatabase.getInstance(achievementRepository.context).addonDao().getIdByTitle(this.addon.title);
         // The achievement's name, requirement and picture are stored after the parent id.
         achievementDao.insert(new AchievementEntity(addonId, achievement.name, achievement.requirement, achievement.picture));
      }

      for (Product product : this.addon.store) {
         ProductDao productDao = AppDatabase.getInstance(this.manager.context).productDao();
         DatabaseHelper productRepository = this.manager.productRepository;
         Objects.requireNonNull(productRepository);
         Intrinsics.checkNotNullParameter(product, "product");
         long addonId = AppDatabase.getInstance(productRepository.context).addonDao().getIdByTitle(this.addon.title);
         // The product's name, price and picture follow the parent id, as for achievements.
         productDao.insert(new ProductEntity(addonId, product.name, product.price, product.picture));
      }

      return Unit.INSTANCE;
   }

   public SaveAddonContinuation(SelmeViaManager manager, Addon addon, Continuation<? super SaveAddonContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.manager = manager;
      this.addon = addon;
   }
}
