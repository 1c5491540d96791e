package home

import app.addon.repo.BackgroundTaskExecutor
import app.callback.Callback
import app.nerita.battle.royale.R
import com.google.gson.Gson
import data.Response
import model.Addon
import repo.AddonCache
import selmevia.SelmeViaManager
import java.io.Reader

class HomePresenterImpl(
    private val view: HomeViewContract,
    private val manager: SelmeViaManager,
    private val executor: BackgroundTaskExecutor,
    private val catalogue: () -> Reader
) {
    private val callback = object : Callback() {
        override fun handle(response: Response) {
            val addons = response.addons
            // A null error still shows a snackbar, with empty text.
            if (addons == null) view.showSnackbar(response.error.orEmpty()) else place(addons, 0)
        }
    }

    /** Reads the catalogue off the main thread; what can't be read or parsed becomes the error. */
    fun load() {
        // The completion reads what the task wrote, so the executor must run it after the task.
        var response = Response(null, null)
        executor.execute({
            response = try {
                // use closes the reader even when parsing throws. Gson gives null for empty input,
                // and that reads as no addons.
                val read: Response? = catalogue().use { Gson().fromJson(it, Response::class.java) }
                if (read?.addons == null) Response(null, "The catalogue lists no addons") else read
            } catch (e: Exception) {
                // Carries the exception's class and message to the snackbar.
                Response(null, e.toString())
            }
        }, { callback.handle(response) })
    }

    /**
     * Places one addon after the answer for the one before it, so the list keeps the catalogue's
     * order: stored favorites first, each refreshed in the database, the others after them.
     */
    private fun place(addons: List<Addon>, index: Int) {
        // An empty list shows the content at once.
        if (index == addons.size) return view.showContent()
        val addon = addons[index]
        manager.exists(addon) { stored ->
            if (stored) {
                view.prependAddon(addon)
                // A stored addon's row is refreshed with the catalogue's current data.
                manager.updateAddon(addon)
            } else {
                view.appendAddon(addon)
            }
            place(addons, index + 1)
        }
    }

    fun onAddonClick(addon: Addon) {
        AddonCache.addon = addon
        view.getNavController().navigate(R.id.addonFragment)
    }
}
