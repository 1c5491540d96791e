package repo

import model.Addon

/**
 * The addon that the Addon page shows: set by the screen that opens the page.
 */
object AddonCache {
    /**
     * Stays null until a screen sets it. The page reads whatever was set last.
     */
    var addon: Addon? = null
}
