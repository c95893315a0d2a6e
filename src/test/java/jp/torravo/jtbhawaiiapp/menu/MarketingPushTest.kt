/*
 * Sends two data pushes after login and checks that only one reaches the notifications tab and its
 * badge.
 */
package jp.torravo.jtbhawaiiapp.menu

import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Marketing Cloud data message pushed to the messaging service lands in the inbox; other data messages don't. */
@RunWith(RobolectricTestRunner::class)
class MarketingPushTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun marketingPushShowsInTheTabAndItsBadge() {
        // The two pushes differ in the _sid key and their ids, so the second staying out of the
        // list ties acceptance to that key.
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN,
            "push _sid=SFMC _m=m9 _od=http://contents.example/hawaii/web/gift.html title=ギフトのご案内",
            "push _m=m8 _od=http://contents.example/hawaii/web/chat.html title=ほかの通知",
            "tap forth_fragment")
        app.until { shows("ギフトのご案内") }
        assertTrue(app.shows("ギフトのご案内"))
        // The badge counts unread inbox messages, so one accepted push gives 1.
        assertEquals(1, app.inboxBadge())
        assertFalse(app.shows("ほかの通知"))
    }
}
