/*
 * Runs in native graphics mode on a fixed 360 by 640 dp xhdpi screen, so the drawn picture has a
 * stable size. The test waits in three stages before reading texts and drawing: for four rows, for
 * every row picture to hold a bitmap, then one more second of the main clock.
 */
package com.jalvatia.quarbonus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import app.nerita.battle.royale.R
import com.jalvatia.quarbonus.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the launcher activity, lets Home load, prints the texts on the
 * screen and saves a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    @Test
    fun homeShowsTheCatalogue() {
        val activity = startApp()
        val list = (activity.screen as HomeFragment).binding.recyclerViewAddons
        // Four child views means every catalogue row is laid out, not merely that the list is
        // shown.
        idleUntil { list.isShown && list.childCount == 4 }
        // Picasso loads the pictures on its own threads, then fades them in.
        idleUntil { (0 until list.childCount).all { list.getChildAt(it).requireViewById<ImageView>(R.id.imageViewAddonItemPicture).drawable is BitmapDrawable } }
        // Advancing the main clock one second lets the fade-in finish, so the picture shows the
        // images fully.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val decor = activity.window.decorView
        val texts = texts(decor)
        println("Texts on the screen: $texts")
        // texts walks the view tree in child order and keeps only shown, non-empty TextViews, so
        // the menu label comes before the four titles.
        assertEquals(listOf("Favorites", "Arena Legends", "Sky Raiders", "Desert Storm", "Frost Bite"), texts)

        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        // The path is relative to the working directory; quality 100 has no effect on PNG, which
        // is lossless.
        val file = File("target/home.png").absoluteFile
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: $file")
    }
}
