/*
 * Steps through the tutorial's ViewPager2 with its arrow buttons after a first login. The right
 * arrow moves forward and the left arrow moves back. On the first page the left arrow is hidden.
 * On the last page the right arrow is hidden and the next button shows. Next opens MainActivity
 * and stores the tutorial as seen, so a later launch goes straight home.
 */
package jp.torravo.jtbhawaiiapp.login

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The six tutorial pages with their arrows; next on the last page marks it seen and opens home. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun arrowsMoveThroughSixPagesAndNextOpensHomeForGood() {
        app = AppRun().start(*LoginRuns.FORM).waitFor("TutorialActivity")
        val pager = app.view("pager") as ViewPager2
        // The adapter holds six pages, indexed 0 to 5.
        assertEquals(6, pager.adapter!!.itemCount)
        // On page 0 neither the left arrow nor the next button is shown.
        assertEquals(View.GONE, app.view("to_left").visibility)
        assertEquals(View.GONE, app.view("next_button").visibility)
        app.run("tap to_right", "tap to_right")
        // Two right taps from page 0 land on index 2, and the left tap brings it back to 1.
        assertEquals(2, pager.currentItem)
        app.run("tap to_left")
        assertEquals(1, pager.currentItem)
        app.run("tap to_right", "tap to_right", "tap to_right", "tap to_right")
        assertEquals(5, pager.currentItem)
        // Four more right taps from 1 reach index 5, the last page, where the right arrow is
        // hidden and next is shown.
        assertEquals(View.GONE, app.view("to_right").visibility)
        assertEquals(View.VISIBLE, app.view("next_button").visibility)
        app.run("tap next_button")
        assertEquals("MainActivity", app.screen)
        assertTrue(LoginRuns.prefs().hasShowTutorial())
        // the next start goes straight home
        app.run("launch").waitFor("MainActivity")
        assertEquals("MainActivity", app.screen)
    }
}
