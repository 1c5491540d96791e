/*
 * Robolectric tests of Home, the screen the app starts on, which lists the catalogue. startHome
 * waits until the list shows four child views. The tests check four things: a stored favorite
 * comes first and is rewritten in the database with the catalogue's values; the grid assigns span
 * sizes per position; an unreadable catalogue puts its error on screen; and items and menu entries
 * navigate.
 */
package com.jalvatia.quarbonus

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.nerita.battle.royale.R
import com.jalvatia.quarbonus.ui.home.HomeFragment
import model.AddonStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repo.AddonCache
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun startHome(): HomeFragment {
        val home = startApp().screen as HomeFragment
        idleUntil { home.binding.recyclerViewAddons.isShown && home.binding.recyclerViewAddons.childCount == 4 }
        return home
    }

    @Test
    fun storedFavoriteComesFirstRefreshedAndTheMatchedAddonSpansTheRow() {
        // Frost Bite is also in the catalogue, so Home lists the stored copy first and then
        // overwrites it with the catalogue's author and PURCHASED status.
        save(addon("Frost Bite"))
        val home = startHome()
        assertEquals(listOf("Frost Bite", "Arena Legends", "Sky Raiders", "Desert Storm"), home.adapter.addons.map { it.title })
        assertEquals(1, home.adapter.favoriteCount)
        // The rewrite happens after the list shows, so this polls the database until the author
        // has changed.
        idleUntil { loadAll().single().author == "Polar Games" }
        assertEquals(AddonStatus.PURCHASED, loadAll().single().status)

        val spans = (home.binding.recyclerViewAddons.layoutManager as GridLayoutManager).spanSizeLookup
        // Position 1 takes three spans, and the other positions take one each.
        assertEquals(listOf(1, 3, 1, 1), (0..3).map { spans.getSpanSize(it) })
    }

    @Test
    fun unreadableCatalogueShowsTheReasonInASnackbar() {
        // Replaces the catalogue source before the app starts; the JSON stops inside the array, so
        // parsing runs out of input.
        app.appComponent.catalogue = { StringReader("{ \"addons\": [") }
        val activity = startApp()
        idleUntil { texts(activity.window.decorView).any { "EOFException" in it } }
        // A failed read leaves the adapter empty rather than partly filled.
        assertTrue((activity.screen as HomeFragment).adapter.addons.isEmpty())
    }

    @Test
    fun itemClickOpensItsAddonPage() {
        val home = startHome()
        // Position 1 is Sky Raiders in catalogue order, which the cached addon then confirms.
        home.binding.recyclerViewAddons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { home.findNavControllerDestination() == R.id.addonFragment }
        assertEquals("Sky Raiders", AddonCache.addon!!.title)
    }

    @Test
    fun menuEntriesGoToFavoritesAndBackHome() {
        val home = startHome()
        home.binding.textViewHomeFavorite.performClick()
        idleUntil { home.findNavControllerDestination() == R.id.favoriteFragment }
        home.requireActivity().requireViewById<View>(R.id.textViewFavoriteHome).performClick()
        idleUntil { home.findNavControllerDestination() == R.id.homeFragment }
    }

    private fun HomeFragment.findNavControllerDestination() = getNavController().currentDestination!!.id
}
