/*
 * Robolectric tests of the addon page, opened through the running app. open puts the addon into
 * AddonCache before navigating, because the page takes its addon from there. It then waits for the
 * favorite label to show, so each test starts on a loaded page. The tests check stats and list
 * visibility by status, favorite toggling against the database, the download button, back
 * navigation and count shortening.
 */
package com.jalvatia.quarbonus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R
import com.jalvatia.quarbonus.ui.addon.AddonFragment
import com.jalvatia.quarbonus.ui.home.HomeFragment
import format.NumberFormatter
import model.Addon
import model.AddonStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repo.AddonCache

@RunWith(RobolectricTestRunner::class)
class AddonTest {

    private fun open(addon: Addon): AddonFragment {
        AddonCache.addon = addon
        val page = startApp().open<AddonFragment>(R.id.addonFragment)
        // Waiting on the favorite label, rather than idling once, gives background loading time;
        // idleUntil fails the test when its retries run out.
        idleUntil { page.view!!.requireViewById<View>(R.id.textViewAddonFavorite).isShown }
        return page
    }

    private fun AddonFragment.view(id: Int) = requireView().requireViewById<View>(id)

    private fun AddonFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun onlineAddonShowsItsStatsAndHidesAnEmptyList() {
        // An empty store makes the page hide both the store list and its title, while the one
        // achievement keeps its list and title visible.
        val page = open(addon("Sky Raiders").copy(store = emptyList()))
        // The helper addon's stats pass through as given, except the favorite count: 1500 shows as
        // 1.50K.
        assertEquals(listOf("5 online", "Updated today", "1.50K", "9 visits"),
            listOf(R.id.textViewOnline, R.id.textViewUpdated, R.id.textViewFavorites, R.id.textViewVisits).map { page.text(it) })
        assertTrue(page.view(R.id.cardViewAddonStats).isShown)
        assertEquals(1, page.requireView().requireViewById<RecyclerView>(R.id.recyclerViewAchievements).adapter!!.itemCount)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.recyclerViewStore, R.id.textViewStoreTitle,
            R.id.textViewAchievementsTitle).map { page.view(it).visibility })
    }

    @Test
    fun purchasedAddonHidesItsStatsAndLists() {
        // A PURCHASED addon hides the stats card and both lists with their titles, even though the
        // helper gives it one achievement and one product.
        val page = open(addon("Frost Bite", AddonStatus.PURCHASED))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.cardViewAddonStats, R.id.recyclerViewStore, R.id.textViewStoreTitle, R.id.recyclerViewAchievements,
                R.id.textViewAchievementsTitle).map { page.view(it).visibility })
    }

    @Test
    fun favoriteStoresTheAddonAndUnfavoriteRemovesIt() {
        val addon = addon("Sky Raiders")
        val page = open(addon)
        // Waits for the unfavorited text before clicking, so the click toggles from a known state.
        idleUntil { page.text(R.id.textViewAddonFavorite) == "To favorite" }
        page.view(R.id.textViewAddonFavorite).performClick()
        idleUntil { page.text(R.id.textViewAddonFavorite) == "Is favorite" }
        // After the favorite click the database holds exactly this addon, equal field by field.
        assertEquals(listOf(addon), loadAll())
        page.view(R.id.textViewAddonFavorite).performClick()
        idleUntil { page.text(R.id.textViewAddonFavorite) == "To favorite" }
        assertFalse(exists(addon))
    }

    @Test
    fun downloadShowsProgressThenPlay() {
        val page = open(addon("Sky Raiders"))
        // Right after the click, before any idling, the button is INVISIBLE rather than GONE, and
        // the progress bar is shown.
        page.view(R.id.buttonAddon).performClick()
        assertEquals(View.INVISIBLE, page.view(R.id.buttonAddon).visibility)
        assertTrue(page.view(R.id.progressBarAddon).isShown)
        // The button comes back when the download ends, labelled Play with the bar at 100.
        idleUntil { page.view(R.id.buttonAddon).isShown }
        assertEquals("Play", page.text(R.id.buttonAddon))
        assertEquals(100, page.requireView().requireViewById<ProgressBar>(R.id.progressBarAddon).progress)
    }

    @Test
    fun backReturnsToTheScreenThatOpenedThePage() {
        val page = open(addon("Sky Raiders"))
        val activity = page.requireActivity() as MainActivity
        page.view(R.id.textViewAddonBack).performClick()
        // Back returns to Home, the start screen that navigated to this page.
        idleUntil { activity.screen is HomeFragment }
    }

    @Test
    fun countsAreShortenedWithTheModesDigits() {
        // The constructor argument sets the digits after the point. With 2, 1500 gives 1.50K and
        // 1234567 gives 1.23M. With 1, -2000 gives -2.0K. 999, below a thousand, stays whole.
        assertEquals(listOf("999", "1.50K", "1.23M", "-2.0K"), listOf(999L, 1500L, 1234567L, -2000L).map {
            NumberFormatter(if (it < 0) 1 else 2).format(it)
        })
    }
}
