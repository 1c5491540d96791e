package com.jalvatia.quarbonus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.nerita.battle.royale.R
import com.squareup.picasso.PicassoProvider
import model.Achievement
import model.Addon
import model.AddonStatus
import model.Icon
import model.Product
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

// Starts the app as Android does and drives it for the tests.

val app get() = RuntimeEnvironment.getApplication() as App
val manager get() = app.appComponent.manager

fun startApp(): MainActivity {
    // Robolectric does not start content providers by itself, so PicassoProvider is set up before
    // any image loads.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/**
 * Runs the main looper until the condition holds, while background work finishes; the clock moves on
 * too, for what is posted with a delay.
 */
fun idleUntil(condition: () -> Boolean) {
    // 500 rounds of 10 ms looper time and 10 ms sleep: the clock moves on 5 s, and at least 5 s of
    // real time pass before the test fails.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        // Idling the looper runs only main-thread work. Sleeping gives background threads time to
        // finish.
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

/**
 * The last child of the nav host is the fragment currently on top.
 */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.fragments.last()

fun <T : Fragment> MainActivity.open(id: Int): T {
    screen.let { (it.parentFragment as NavHostFragment).navController.navigate(id) }
    // Navigation commits the fragment on the looper. Idling makes the new screen current before it
    // is read.
    shadowOf(Looper.getMainLooper()).idle()
    @Suppress("UNCHECKED_CAST")
    return screen as T
}

/**
 * Walks the tree depth first and keeps only texts that are shown and not empty.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * These stats are the strings the page tests expect; 1500 favorites show as 1.50K.
 */
fun addon(title: String, status: AddonStatus = AddonStatus.ONLINE) = Addon(status, "Author", "About $title", "5 online",
    title, "Updated today", listOf("file:///android_asset/picture_sky.png"),
    listOf(Achievement("Win", "Win once", "file:///android_asset/item_star.png")),
    listOf(Product("Skin", "1.99", "file:///android_asset/item_gold.png")), 1500, "9 visits",
    Icon("file:///android_asset/icon_sky.png"))

/** Makes a database call and waits for its callback, which must come on the main thread. */
fun <T> await(call: ((T) -> Unit) -> Unit): T {
    // A fresh sentinel tells "no callback yet" apart from a callback that passed null.
    val none = Any()
    var result: Any? = none
    call {
        assertEquals(Looper.getMainLooper(), Looper.myLooper())
        result = it
    }
    idleUntil { result !== none }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

fun save(addon: Addon) = await<Unit> { done -> manager.saveAddonToDb(addon) { done(Unit) } }
fun exists(addon: Addon) = await<Boolean> { done -> manager.exists(addon) { done(it) } }
fun loadAll() = await<List<Addon>> { done -> manager.loadAddonsFromDb { done(it) } }

/** Room refuses queries on the main thread, where the tests run. */
fun <T> offMain(query: () -> T): T = Executors.newSingleThreadExecutor().submit(query).get()
