package selmevia;

import android.content.Context;

import com.jalvatia.quarbonus.database.AppDatabase;
import entity.AchievementEntity;
import entity.AddonEntity;
import entity.ImageEntity;
import entity.ProductEntity;
import helper.DatabaseHelper;
import model.Achievement;
import model.Addon;
import model.AddonCategory;
import model.Product;
import repository.RepositoryBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rebuilds every stored addon with its images, achievements and products, then appends them to the
 * caller's list.
 */
@x3.e_2(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$loadAddonsFromDb$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadAddonsContinuation extends x3.h_2 implements c4.b_2 {
   public final SelmeViaManager manager;
   public final List<Addon> addons;

   @Override
   public Object f(Object completion) {
      v3.d_2 continuation = (v3.d_2) completion;
      LoadAddonsContinuation task = new LoadAddonsContinuation(this.manager, this.addons, continuation);
      t3.c_2 unit = t3.c_2.a;
      task.i(unit);
      return unit;
   }

   @Override
   public final Object i(Object result) {
      c.e_2.l(result);
      Iterable entities = AppDatabase.o(this.manager.context).n().d();
      ArrayList loaded = new ArrayList<>(u3.b_2.m(entities, 10));
      for (AddonEntity entity : (Iterable<AddonEntity>) entities) {
         RepositoryBundle repositories = this.manager.repositories;
         Objects.requireNonNull(repositories);
         t.d_2.e(entity, "model");
         // Three child queries run per addon, keyed by entity.j. Example: 5 addons cost 1 + 3 × 5
         // = 16 queries.
         Iterable images = AppDatabase.o((Context) repositories.a).p().a(entity.j);
         Iterable achievements = AppDatabase.o((Context) repositories.a).m().a(entity.j);
         Iterable products = AppDatabase.o((Context) repositories.a).q().a(entity.j);
         // Save stores the category with toString. valueOf must read that same name back, or
         // IllegalArgumentException ends the whole load.
         AddonCategory category = AddonCategory.valueOf(entity.a);

         ArrayList<String> imageUrls = new ArrayList<>(u3.b_2.m(images, 10));
         for (ImageEntity image : (Iterable<ImageEntity>) images) {
            // Each child loop throws NullPointerException if its repositories field is null.
            Objects.requireNonNull((DatabaseHelper) repositories.b);
            t.d_2.e(image, "model");
            imageUrls.add(image.b);
         }

         ArrayList<Achievement> achievementList = new ArrayList<>(u3.b_2.m(achievements, 10));
         for (AchievementEntity achievement : (Iterable<AchievementEntity>) achievements) {
            Objects.requireNonNull((DatabaseHelper) repositories.c);
            t.d_2.e(achievement, "model");
            achievementList.add(new Achievement(achievement.b, achievement.c, achievement.d));
         }

         ArrayList<Product> productList = new ArrayList<>(u3.b_2.m(products, 10));
         for (ProductEntity product : (Iterable<ProductEntity>) products) {
            Objects.requireNonNull((DatabaseHelper) repositories.d);
            t.d_2.e(product, "model");
            productList.add(new Product(product.b, product.c, product.d));
         }

         // The last three arguments come from entity g, h and i. Save fills those entity slots
         // from addon j, k and l, so the two orders must stay aligned.
         loaded.add(new Addon(category, entity.b, entity.c, entity.d, entity.e, entity.f, imageUrls, achievementList, productList, entity.g, entity.h, entity.i));
      }

      // All addons are built before any is appended, so a failure on any row leaves the list
      // unchanged.
      for (Addon addon : (ArrayList<Addon>) loaded) {
         this.addons.add(addon);
      }
      return t3.c_2.a;
   }

   public LoadAddonsContinuation(SelmeViaManager manager, List<Addon> addons, v3.d_2<? super LoadAddonsContinuation> continuation) {
      super(1, (v3.d_2) continuation);
      this.manager = manager;
      this.addons = addons;
   }
}
