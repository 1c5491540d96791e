package addon

/**
 * Shows whether the addon is a stored favorite, as SelmeViaManager.exists answers.
 */
class AddonLoadCallback(private val presenter: AddonPresenter) : (Boolean) -> Unit {

    override fun invoke(stored: Boolean) {
        // False, whatever the reason for it, shows the addon as not favorited.
        if (stored) presenter.view.showFavorited() else presenter.view.showNotFavorited()
    }
}
