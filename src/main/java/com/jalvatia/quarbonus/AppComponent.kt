package com.jalvatia.quarbonus

import addon.AddonComponentBuilder
import android.app.Application
import app.addon.repo.BackgroundTaskExecutor
import com.jalvatia.quarbonus.database.AppDatabase
import favoritelist.FavoriteComponentBuilder
import helper.DatabaseHelper
import home.HomeComponentBuilder
import repository.RepositoryBundle
import selmevia.SelmeViaManager
import java.io.Reader

/**
 * The application's one object graph: the database, the executor its calls run on, the manager of
 * the favorites, the catalogue, and the builders that the screens take their parts from.
 */
class AppComponent(application: Application) {
    val database: AppDatabase = AppDatabase.getInstance(application)
    val executor = BackgroundTaskExecutor()
    /**
     * Each repository gets its own helper on the same context, and each is passed both to the
     * bundle and to the manager.
     */
    private val imageRepository = DatabaseHelper(application)
    private val achievementRepository = DatabaseHelper(application)
    private val productRepository = DatabaseHelper(application)
    val manager = SelmeViaManager(application, executor,
        RepositoryBundle(application, imageRepository, achievementRepository, productRepository),
        imageRepository, achievementRepository, productRepository)

    /** Opens the catalogue that Home shows. */
    var catalogue: () -> Reader = { application.assets.open(CATALOGUE).reader() }

    /**
     * Wrapping in a lambda defers the read of catalogue to each load rather than fixing it at
     * build time.
     */
    fun homeComponentBuilder() = HomeComponentBuilder(manager, executor) { catalogue() }

    fun favoriteComponentBuilder() = FavoriteComponentBuilder(manager)

    fun addonComponentBuilder() = AddonComponentBuilder(manager, executor)

    companion object {
        const val CATALOGUE = "addons.json"
    }
}
