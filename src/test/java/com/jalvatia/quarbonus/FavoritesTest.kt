/*
 * Robolectric tests of the favorites screen. Each test first stores addons through save, then
 * opens FavoriteFragment and waits for its list, so the rows come from the database. The tests
 * cover row contents, removal, opening an addon from a row, and rebinding one holder from a
 * PURCHASED addon to an ONLINE one.
 */
package com.jalvatia.quarbonus

import android.view.View
import app.favorites.ui.FavoriteViewHolder
import app.nerita.battle.royale.R
import com.jalvatia.quarbonus.ui.favorite.FavoriteFragment
import model.AddonStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repo.AddonCache

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private fun openFavorites(): FavoriteFragment {
        val favorites = startApp().open<FavoriteFragment>(R.id.favoriteFragment)
        // Waiting until the list shows gives the database load time to fill the adapter before
        // rows are looked up.
        idleUntil { favorites.binding.recyclerViewAddonsFavorites.isShown }
        return favorites
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out; the cast then
     * throws and fails the test.
     */
    private fun FavoriteFragment.row(position: Int) =
        binding.recyclerViewAddonsFavorites.findViewHolderForAdapterPosition(position) as FavoriteViewHolder

    @Test
    fun storedFavoritesAreListedWithTheirStats() {
        // Titles that the catalogue lacks, so that Home, which starts first, leaves them as saved.
        save(addon("Moon Base"))
        val row = openFavorites().row(0).binding
        assertEquals(listOf("Moon Base", "Author", "5 online", "Updated today", "1.50K", "9 visits"),
            listOf(row.textViewAddonItemFavoriteTitle, row.textViewAddonItemFavoriteAuthor, row.textViewFavoriteOnline,
                row.textViewFavoriteUpdated, row.textViewFavoriteFavorites, row.textViewFavoriteVisits).map { it.text.toString() })
    }

    @Test
    fun removeDeletesTheAddonAndItsRow() {
        val addon = addon("Moon Base")
        save(addon)
        save(addon("Sea Fort"))
        val favorites = openFavorites()
        // Row 0 is Moon Base, saved first; removing it must leave only Sea Fort in the adapter and
        // Moon Base absent from the database.
        favorites.row(0).itemView.requireViewById<View>(R.id.imageViewAddonItemFavoriteRemove).performClick()
        idleUntil { favorites.adapter.items.map { it.title } == listOf("Sea Fort") }
        assertFalse(exists(addon))
    }

    @Test
    fun rowClickOpensTheAddonPage() {
        save(addon("Moon Base"))
        val favorites = openFavorites()
        favorites.row(0).itemView.performClick()
        // Clicking a row puts its addon into AddonCache and navigates to the addon page; the
        // cached addon equals the saved one.
        idleUntil { favorites.getNavController().currentDestination!!.id == R.id.addonFragment }
        assertEquals(addon("Moon Base"), AddonCache.addon)
    }

    @Test
    fun recycledRowOfAnOnlineAddonShowsItsStatsAgain() {
        val adapter = openFavorites().adapter
        // Items go straight into the adapter with no notify call, and the test binds by hand, so
        // only the binding logic runs.
        adapter.items.addAll(listOf(addon("Sea Fort", AddonStatus.PURCHASED), addon("Moon Base")))
        // openFavorites runs again here and starts a second activity; its list serves only as the
        // parent for the new holder.
        val holder = adapter.onCreateViewHolder(openFavorites().binding.recyclerViewAddonsFavorites, 0) as FavoriteViewHolder
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.binding.cardViewAddonStats.visibility)
        // Rebinding the same holder to the ONLINE addon must show the stats card again, so binding
        // has to set visibility both ways.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.binding.cardViewAddonStats.visibility)
    }
}
