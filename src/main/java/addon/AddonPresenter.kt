package addon

import app.addon.repo.BackgroundTaskExecutor
import app.addon.repo.ProgressLoop
import app.addon.repo.ProgressState
import model.Addon
import selmevia.SelmeViaManager

class AddonPresenter(
    val view: AddonView,
    private val manager: SelmeViaManager,
    private val executor: BackgroundTaskExecutor
) {
    /**
     * This progress lives as long as the presenter, so every download loop started here shares one
     * value.
     */
    private val progressState = ProgressState()

    fun onShowDetails(addon: Addon) = view.showDetails(addon)

    /** Asks whether the addon is a stored favorite; the callback shows the answer. */
    fun onLoad(addon: Addon, callback: AddonLoadCallback) = manager.exists(addon, callback)

    /** Stores the addon as a favorite, or removes it when it is one already. */
    fun onFavoriteClick(addon: Addon) = manager.exists(addon) { stored ->
        if (stored) manager.deleteAddonFromDb(addon) { view.showNotFavorited() }
        else manager.saveAddonToDb(addon) { view.showFavorited() }
    }

    fun onDownloadClick() {
        view.showProgress()
        val loop = ProgressLoop(progressState, STEP_DELAY, STEP, view::setDownloadProgress, view::showPlayButton)
        // Nothing runs after the loop itself; the play button comes from the loop's own callback.
        executor.execute({ loop.run() }, {})
    }

    fun onBackClick() {
        view.getNavController().popBackStack()
    }

    companion object {
        private const val STEP_DELAY = 100L
        private const val STEP = 10
    }
}
