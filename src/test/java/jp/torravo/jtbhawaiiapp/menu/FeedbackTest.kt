/*
 * Reaches the feedback page from the menu tab and checks both the send path and the length rule.
 * The text goes to a confirm page first, a second submit sends it to the fake backend, and closing
 * the sent dialog closes both pages.
 */
package jp.torravo.jtbhawaiiapp.menu

import android.widget.EditText
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Menu -> feedback -> confirm -> json/opinion/send -> the sent dialog, both pages closed. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    /**
     * Logs in, reaches the menu tab through MenuTabRuns.MENU, then scrolls to and taps the
     * feedback entry.
     */
    private fun feedbackPage() = AppRun().start(*MenuTabRuns.MENU).tapMenu("ご意見・ご感想").run("idle 500")

    @Test
    fun feedbackReachesTheBackendAndBothPagesClose() {
        // The first submit only opens the confirm page, which repeats the text; nothing is sent
        // yet.
        app = feedbackPage().run("type feedback_input とても便利でした", "tap submit_button", "idle 500")
        assertTrue(app.shows("とても便利でした"))
        app.run("tap submit_button")
        app.until { app.shows("ご意見を送信しました。ありがとうございました。") }
        assertTrue(app.shows("ご意見を送信しました。ありがとうございました。"))
        // single fails if the send happened twice or not at all; the tour number comes from the
        // logged-in user.
        val sent = app.backend.opinions().single()
        assertEquals("とても便利でした", sent.get("opinion").asString)
        assertEquals("HWI26121501", sent.get("tour-no").asString)
        app.run("dialog 閉じる", "idle 500")
        assertTrue(app.view("menu_list").isShown)
    }

    @Test
    fun overThousandCharactersAreRefusedNewlinesNotCounted() {
        // 1001 characters is one over the limit, so an error dialog shows instead of the confirm
        // page.
        app = feedbackPage().run("type feedback_input " + "あ".repeat(1001), "tap submit_button", "idle 300")
        assertTrue(app.shows("入力できる文字数を超えています。"))
        app.run("dialog 閉じる")
        // 1000 characters with 500 newlines between them go on to the confirm page
        (app.view("feedback_input") as EditText).setText("あ".repeat(1000).replace("ああ", "あ\nあ"))
        app.run("tap submit_button", "idle 500")
        assertTrue(app.shows("送信する"))
        // Reaching confirm sends nothing; only the second submit calls the backend.
        assertTrue(app.backend.opinions().isEmpty())
    }
}
