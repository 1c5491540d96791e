package selmevia;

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

/**
 * Inserts the addon row, then one row per image URL, achievement and product, each keyed by the
 * addon row's id.
 */
@x3.e_2(
   c = "com.jalvatia.quarbonus.database.SelmeViaManager$saveAddonToDb$2",
   f = "SelmeViaManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveAddonContinuation extends x3.h_2 implements c4.b_2 {
   public final SelmeViaManager manager;
   public final Addon addon;

   @Override
   public Object f(Object completion) {
      v3.d_2 continuation = (v3.d_2) completion;
      SaveAddonContinuation task = new SaveAddonContinuation(this.manager, this.addon, continuation);
      t3.c_2 unit = t3.c_2.a;
      task.i(unit);
      return unit;
   }

   @Override
   public final Object i(Object result) {
      c.e_2.l(result);
      AddonDao addonDao = AppDatabase.o(this.manager.context).n();
      RepositoryBundle repositories = this.manager.repositories;
      Addon addonToSave = this.addon;
      Objects.requireNonNull(repositories);
      t.d_2.e(addonToSave, "addon");
      // The parent row must be inserted first: every child loop gets its id through g(e). The
      // category goes in as a string, and the g, h and i lists go to their own tables.
      addonDao.e(new AddonEntity(addonToSave.a.toString(), addonToSave.b, addonToSave.c, addonToSave.d, addonToSave.e, addonToSave.f, addonToSave.j, addonToSave.k, addonToSave.l));

      Addon addonForImages = this.addon;
      Iterable imageUrls = addonForImages.g;
      // Nothing here groups the inserts, so a throw in a child loop keeps the rows already
      // written.
      for (String imageUrl : (Iterable<String>) imageUrls) {
         ImageDao imageDao = AppDatabase.o(this.manager.context).p();
         DatabaseHelper imageRepository = this.manager.imageRepository;
         Objects.requireNonNull(imageRepository);
         t.d_2.e(imageUrl, "imageUrl");
         // The id is looked up again for every child, using the repository's context. Example: 3
         // images, 2 achievements and 1 product make 6 lookups.
         long addonId = AppDatabase.o(imageRepository.a).n().g(addonForImages.e);
         imageDao.b(new ImageEntity(addonId, imageUrl));
      }

      Addon addonForAchievements = this.addon;
      Iterable achievements = addonForAchievements.h;
      for (Achievement achievement : (Iterable<Achievement>) achievements) {
         AchievementDao achievementDao = AppDatabase.o(this.manager.context).m();
         DatabaseHelper achievementRepository = this.manager.achievementRepository;
         Objects.requireNonNull(achievementRepository);
         t.d_2.e(achievement, "achievement");
         long addonId = AppDatabase.o(achievementRepository.a).n().g(addonForAchievements.e);
         achievementDao.b(new AchievementEntity(addonId, achievement.a, achievement.b, achievement.c));
      }

      Addon addonForProducts = this.addon;
      Iterable products = addonForProducts.i;
      for (Product product : (Iterable<Product>) products) {
         ProductDao productDao = AppDatabase.o(this.manager.context).q();
         DatabaseHelper productRepository = this.manager.productRepository;
         Objects.requireNonNull(productRepository);
         t.d_2.e(product, "product");
         long addonId = AppDatabase.o(productRepository.a).n().g(addonForProducts.e);
         productDao.b(new ProductEntity(addonId, product.a, product.b, product.c));
      }

      return t3.c_2.a;
   }

   public SaveAddonContinuation(SelmeViaManager manager, Addon addon, v3.d_2<? super SaveAddonContinuation> continuation) {
      super(1, (v3.d_2) continuation);
      this.manager = manager;
      this.addon = addon;
   }
}
