/*
 * Logs in, passes the tutorial and opens a ticket from the optional-tour list. It then taps the
 * ticket's map image, which opens ImageSlideGalleryActivity. There the pager holds one image, and
 * its ImageView must get a drawable. Back returns to MainActivity. The class runs in Robolectric's
 * native graphics mode, so a decoded image can be set on the view.
 */
package jp.torravo.jtbhawaiiapp.map

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The meeting-place image of a ticket opens in the slide gallery, and back returns to the ticket. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageGalleryTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun ticketMapImageOpensTheGallery() {
        // Each step waits on the view or screen that the next tap needs, so no tap runs before its
        // target exists.
        app = AppRun().start(*AppRun.LOGIN).until { screen == "TutorialActivity" }
            .run("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap next_button")
            .until { shows("オプショナルツアー") }
            .run("tap \"オプショナルツアー\"").until { shows("ダイヤモンドヘッド・サンライズハイキング") }
            .run("tap \"ダイヤモンドヘッド・サンライズハイキング\"").until { shows("地図") }
            .run("tap \"地図\"").until { view("image").isShown }
            .run("tap image").until { screen == "ImageSlideGalleryActivity" }
        // The pager's adapter holds exactly one image for this ticket.
        assertEquals(1, (app.view("image_gallery_viewpager") as ViewPager).adapter!!.count)
        // The image is set asynchronously, so the test waits until the ImageView holds a drawable.
        app.until { (view("slide_image_gallery_image") as ImageView).drawable != null }
        assertNotNull((app.view("slide_image_gallery_image") as ImageView).drawable)

        // Back finishes the gallery activity, which leaves MainActivity on top.
        app.run("back")
        assertEquals("MainActivity", app.screen)
    }
}
