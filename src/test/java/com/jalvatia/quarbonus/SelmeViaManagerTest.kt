/*
 * Robolectric tests of the manager's database calls, each made through await, which waits for the
 * callback on the main thread. They cover save, exists and load round trips, updates of stored and
 * unstored addons, calls after a failed task, and deletion of an addon together with its image,
 * achievement and product rows.
 */
package com.jalvatia.quarbonus

import com.jalvatia.quarbonus.database.AppDatabase
import model.Addon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelmeViaManagerTest {

    @Test
    fun savedAddonExistsAndLoadsBackEqual() {
        val addon = addon("Sky Raiders")
        assertFalse(exists(addon))
        save(addon)
        assertTrue(exists(addon))
        assertEquals(listOf(addon), loadAll())
    }

    @Test
    fun updateStoresTheAddonsCurrentValues() {
        save(addon("Sky Raiders"))
        // Changes author, favorites and visits but keeps the title, the key that database lookups
        // use.
        val changed = addon("Sky Raiders").copy(author = "Cloudline", favorites = 7, visits = "10 visits")
        await<Unit> { done -> manager.updateAddon(changed) { done(Unit) } }
        assertEquals(listOf(changed), loadAll())
    }

    @Test
    fun updateOfAnUnstoredAddonStoresNothing() {
        // No stored row has this title, so the update inserts nothing and the table stays empty.
        await<Unit> { done -> manager.updateAddon(addon("Sky Raiders")) { done(Unit) } }
        assertEquals(emptyList<Addon>(), loadAll())
    }

    @Test
    fun callsStillRunAfterATaskFailed() {
        // A task that throws on the executor must not stop later calls from running.
        manager.dbExecutor.execute({ throw IllegalStateException("failed once") }, {})
        save(addon("Sky Raiders"))
        assertTrue(exists(addon("Sky Raiders")))
    }

    @Test
    fun deleteRemovesTheAddonAndItsChildRows() {
        val addon = addon("Sky Raiders")
        save(addon)
        val database = AppDatabase.getInstance(app)
        // The id is read before the delete, since afterwards no row maps the title to it; offMain
        // keeps the Room query off the main thread.
        val id = offMain { database.addonDao().getIdByTitle(addon.title) }
        await<Unit> { done -> manager.deleteAddonFromDb(addon) { done(Unit) } }
        assertFalse(exists(addon))
        // Zero child rows under the old id shows that the delete also reaches images, achievements
        // and products.
        assertEquals(listOf(0, 0, 0), offMain { listOf(database.imageDao().getByAddonId(id).size, database.achievementDao().getByAddonId(id).size, database.productDao().getByAddonId(id).size) })
    }
}
