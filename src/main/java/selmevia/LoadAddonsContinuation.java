/*
 * Background step of SelmeViaManager.loadAddonsFromDb: reads every stored addon row, gathers its
 * image, achievement and product rows by the row's field j, and rebuilds each as an Addon model.
 * Results are built in a local list and copied into the caller's shared list only at the end, and
 * that shared list is the one AddonListCallback passes on. invoke makes a fresh copy with the
 * given continuation and runs invokeSuspend on it at once.
 */
package selmevia;

import app.coroutine.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jalvatia.quarbonus.database.AppDatabase;
import entity.AchievementEntity;
import entity.AddonEntity;
import entity.ImageEntity;
import entity.ProductEntity;
import model.Achievement;
import model.Addon;
import model.AddonStatus;
import model.Product;
import repository.RepositoryBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@DebugMetadata(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$loadAddonsFromDb$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadAddonsContinuation extends SuspendLambda implements Function1<Object, Object> {
   public final SelmeViaManager manager;
   // Owned by the caller, which gives the same list to the callback; this task only appends to it.
   public final List<Addon> addons;

   @Override
   public Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      LoadAddonsContinuation task = new LoadAddonsContinuation(this.manager, this.addons, continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      List<AddonEntity> entities = AppDatabase.getInstance(this.manager.context).addonDao().getAll();
      // collectionSizeOrDefault gives the list's size, so three rows give capacity 3; 10 is used
      // only for a non-Collection.
      ArrayList<Addon> loaded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
      for (AddonEntity entity : entities) {
         RepositoryBundle repositories = this.manager.repositories;
         Objects.requireNonNull(repositories);
         Intrinsics.checkNotNullParameter(entity, "model");
         // All three child queries take field j of the parent row as the addon id.
         List<ImageEntity> images = AppDatabase.getInstance(repositories.context).imageDao().getByAddonId(entity.j);
         List<AchievementEntity> achievements = AppDatabase.getInstance(repositories.context).achievementDao().getByAddonId(entity.j);
         List<ProductEntity> products = AppDatabase.getInstance(repositories.context).productDao().getByAddonId(entity.j);
         // valueOf throws IllegalArgumentException when the stored text names no constant; that
         // aborts the whole load, since nothing reaches addons until every row is converted.
         AddonStatus category = AddonStatus.valueOf(entity.a);

         ArrayList<String> imageUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
         for (ImageEntity image : images) {
            Objects.requireNonNull(repositories.imageRepository);
            Intrinsics.checkNotNullParameter(image, "model");
            // Only field b of each image row goes into the list.
            imageUrls.add(image.b);
         }

         ArrayList<Achievement> achievementList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(achievements, 10));
         for (AchievementEntity achievement : achievements) {
            Objects.requireNonNull(repositories.achievementRepository);
            Intrinsics.checkNotNullParameter(achievement, "model");
            // Each row's fields b, c and d feed the Achievement constructor in that order; the
            // product loop below does the same for Product.
            achievementList.add(new Achievement(achievement.b, achievement.c, achievement.d));
         }

         ArrayList<Product> productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
         for (ProductEntity product : products) {
            Objects.requireNonNull(repositories.productRepository);
            Intrinsics.checkNotNullParameter(product, "model");
            productList.add(new Product(product.b, product.c, product.d));
         }

         // The last three arguments come from entity g, h and i. Save fills those entity slots
         // from the addon's favorites, visits and icon, so the two orders must stay aligned.
         loaded.add(new Addon(category, entity.b, entity.c, entity.d, entity.e, entity.f, imageUrls, achievementList, productList, entity.g, entity.h, entity.i));
      }

      // Copying only after all rows convert means a failure on any row leaves the shared list
      // untouched.
      for (Addon addon : loaded) {
         this.addons.add(addon);
      }
      return Unit.INSTANCE;
   }

   public LoadAddonsContinuation(SelmeViaManager manager, List<Addon> addons, Continuation<? super LoadAddonsContinuation> continuation) {
      super(1, (Continuation) continuation);
      this.manager = manager;
      this.addons = addons;
   }
}
