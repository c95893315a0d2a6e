/*
 * Tests what the app does with a call push from the desk: the incoming screen and its full-screen
 * notification, answering, declining, timing out, and a push during a call. Each test starts its
 * own AppRun on the home tab with PhoneRuns.travellingToday data and sends the same push line. It
 * then reads the outcome from three places: the current screen, the notification with id 100, and
 * the phone screen's history and badge.
 */
package jp.torravo.jtbhawaiiapp.phone

import android.app.NotificationManager
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.phone.PhoneRuns.callLogs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The call push, answering or declining an incoming call, and the missed call's auto-reject. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private lateinit var app: AppRun
    private lateinit var zone: TimeZone

    private val push = "push peer_id=desk-peer-02 contact_name=トラベルデスク（日本語サポート） push_type=SkyWay"

    @Before
    fun hawaii() {
        // This runs before each test builds its AppRun. @After sets the saved zone back as the
        // default.
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Looks the notification up through the top activity's NotificationManager. The result is null
     * when no notification with id 100 is active, so the tests read null as the call notification
     * having been removed.
     */
    private fun callNotification() = app.driver.top()!!.getSystemService(NotificationManager::class.java)!!
        .activeNotifications.singleOrNull { it.id == 100 }

    @Test
    fun callPushShowsTheIncomingScreenAndAnsweringTalksWithTheDesk() {
        app = AppRun { PhoneRuns.travellingToday(it) }.start(*PhoneRuns.HOME)
        app.run(push, "idle 500")
        assertEquals("PhoneIncomingCallActivity", app.screen)
        assertTrue(app.shows("トラベルデスク（日本語サポート）"))
        assertTrue(callNotification()!!.notification.fullScreenIntent != null)

        app.run("tap call_button", "idle 500", "grant", "idle 1000")
        assertEquals("PhoneCallActivity", app.screen)
        assertTrue(app.shows("通話中"))
        // Answering takes the call notification away.
        assertEquals(null, callNotification())

        app.run("desk desk-peer-02 hangup", "idle 1000")
        assertEquals("MainActivity", app.screen)
        // calls the desk made are not logged by the app
        assertTrue(app.callLogs().isEmpty())
        app.run(*PhoneRuns.PHONE_TOP)
        assertTrue(app.shows("着信"))
    }

    @Test
    fun declineClosesTheScreenAndKeepsTheCallInHistory() {
        app = AppRun { PhoneRuns.travellingToday(it) }.start(*PhoneRuns.HOME)
        app.run(push, "idle 500", "tap call_end_button", "idle 500")
        assertEquals("MainActivity", app.screen)
        assertEquals(null, callNotification())
        app.run(*PhoneRuns.PHONE_TOP)
        assertTrue(app.shows("着信"))
        // A declined call is still listed, but unlike the timed-out call below it leaves no badge.
        assertFalse(app.view("incoming_batch_view").isShown)
    }

    @Test
    fun unansweredCallIsRejectedAfterTheTimeoutAndLeftUnreplied() {
        // call_timeout_interval is set to 3, and the run then idles 3000 before waiting for
        // MainActivity, so the call ends without any tap.
        app = AppRun { PhoneRuns.travellingToday(it); it.getJSONObject("initial_check").put("call_timeout_interval", 3) }
            .start(*PhoneRuns.HOME)
        app.run(push, "idle 1000")
        assertEquals("PhoneIncomingCallActivity", app.screen)
        app.run("idle 3000").until { screen == "MainActivity" }
        assertEquals("MainActivity", app.screen)
        assertEquals(null, callNotification())
        app.run(*PhoneRuns.PHONE_TOP)
        assertTrue(app.shows("着信"))
        // The timed-out call is the one left unreplied, so the badge shows.
        assertTrue(app.view("incoming_batch_view").isShown)
    }

    @Test
    fun callPushDuringACallIsNotShown() {
        app = AppRun { PhoneRuns.travellingToday(it) }.start(*PhoneRuns.HOME)
        // An outgoing call to another contact is placed first, so the push arrives while
        // PhoneCallActivity is in front.
        app.run(*PhoneRuns.PHONE_TOP, "tap \"緊急サポート（24時間）\"", "idle 500", "tap call_button", "idle 500", "grant", "idle 1000")
        assertTrue(app.shows("通話中"))
        app.run(push, "idle 500")
        assertEquals("PhoneCallActivity", app.screen)
        assertEquals(null, callNotification())
        // Ends the call before @After stops the run.
        app.run("tap call_end_button", "idle 1000")
    }
}
