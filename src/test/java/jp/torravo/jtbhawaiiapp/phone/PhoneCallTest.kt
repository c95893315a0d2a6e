/*
 * Tests outgoing calls from the phone screen. It checks which desk peer of a contact takes the
 * call, what the backend's call log records, the hold sound, and the contact-hours checks. Each
 * test shapes the data with PhoneRuns.travellingToday, and for desk outcomes with
 * PhoneRuns.firstContactDesks. It then places the call through the call helper and reads the
 * screen, the dialogs and PhoneRuns.callLogs.
 */
package jp.torravo.jtbhawaiiapp.phone

import android.net.Uri
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.phone.PhoneRuns.callLogs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Call the desk from the phone screen: contacts, hours, the desk's answers, hold, logs, history. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallTest {
    private lateinit var app: AppRun
    private lateinit var zone: TimeZone

    @Before
    fun hawaii() {
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Opens the phone screen with the given lines (the menu tab by default), taps the contact by
     * its label, taps call, and grants the permission the call asks for.
     */
    private fun call(contact: String, open: Array<String> = PhoneRuns.PHONE_TOP) = app.run(*open, "tap \"$contact\"", "idle 500",
        "tap call_button", "idle 500", "grant", "idle 1000")

    @Test
    fun callsTheFirstContactHoldsAndEndsWithStartAndCloseLogsAndHistory() {
        app = AppRun { PhoneRuns.travellingToday(it) }.start(*PhoneRuns.HOME)
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer the app creates from here on is collected, so the hold player can be
        // found once the call has started.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        call("トラベルデスク（日本語サポート）", PhoneRuns.TOOLBAR_CALL)
        assertEquals("PhoneCallActivity", app.screen)
        assertTrue(app.shows("通話中"))
        // The hold player is found by its data source, the raw hold_voice resource URI. single
        // fails if no player was built from that source, or more than one was.
        val hold = DataSource.toDataSource(app.driver.top(), Uri.parse("android.resource://${app.driver.top()!!.packageName}/${R.raw.hold_voice}"))
        val holdPlayer = players.single { it.dataSource == hold }

        // The desk putting the call on hold starts the hold sound, and resuming stops it.
        app.run("desk desk-peer-01 hold", "idle 300")
        assertTrue(holdPlayer.isReallyPlaying)
        app.run("desk desk-peer-01 resume", "idle 300")
        assertFalse(holdPlayer.isReallyPlaying)

        app.run("tap call_end_button", "idle 1000")
        assertEquals("MainActivity", app.screen)
        // Only the call to the first desk peer is logged, and it carries both start and end times
        // once hung up.
        val log = app.callLogs().single()
        assertEquals("desk-peer-01", log["contact-peer-id"].asString)
        assertEquals("HWI26121501_01", log["peer-id"].asString)
        assertTrue(log.has("start-time") && log.has("end-time"))

        // After the call, going back shows the history listing it as outgoing (発信).
        app.run("back", "idle 500")
        assertTrue(app.shows("発信"))
    }

    @Test
    fun aBusyDeskAnswersNgAndTheNextDeskTakesTheCall() {
        // Only the first peer is set busy, so the call falls through to desk-peer-02, which is the
        // one peer in the log.
        app = AppRun { PhoneRuns.travellingToday(it); PhoneRuns.firstContactDesks(it, "busy") }.start(*PhoneRuns.HOME)
        call("トラベルデスク（日本語サポート）")
        assertTrue(app.shows("通話中"))
        assertEquals("desk-peer-02", app.callLogs().single()["contact-peer-id"].asString)
        app.run("desk desk-peer-02 hangup", "idle 1000")
        assertEquals("MainActivity", app.screen)
        // The desk hanging up still writes the end time to the log.
        assertTrue(app.callLogs().single().has("end-time"))
    }

    @Test
    fun noDeskReachableLogsBusyAndShowsTheError() {
        // With both first desk peers away, the call cannot start. Exactly one log is written, with
        // status BUSY.
        app = AppRun { PhoneRuns.travellingToday(it); PhoneRuns.firstContactDesks(it, "away", "away") }.start(*PhoneRuns.HOME)
        call("トラベルデスク（日本語サポート）")
        assertTrue(app.shows("通話を開始できませんでした。時間をおいて再度お試しください。"))
        val log = app.callLogs().single()
        assertEquals("BUSY", log["status"].asString)
        assertEquals("busy-peer-01", log["contact-peer-id"].asString)
        app.run("dialog OK")
        assertEquals("MainActivity", app.screen)
    }

    @Test
    fun aDecliningDeskCancelsWithoutTryingTheNext() {
        // A declining first desk ends the attempt: the error shows and no log exists, so
        // desk-peer-02 was never called.
        app = AppRun { PhoneRuns.travellingToday(it); PhoneRuns.firstContactDesks(it, "declining") }.start(*PhoneRuns.HOME)
        call("トラベルデスク（日本語サポート）")
        assertTrue(app.shows("通話を開始できませんでした。時間をおいて再度お試しください。"))
        assertTrue(app.callLogs().isEmpty())
    }

    @Test
    fun outsideHoursShowsTheContactsNoticeAndCallsOnlyWhereAllowed() {
        app = AppRun {
            PhoneRuns.travellingToday(it)
            val contacts = it.getJSONArray("contacts")
            // closed all day: the end comes before the start
            for (i in 0..1) contacts.getJSONObject(i).put("start_time", "23:59").put("end_time", "00:00")
            // Only the first contact refuses calls outside hours. The taxi contact keeps
            // is_enabled_outside_hours true from travellingToday.
            contacts.getJSONObject(0).put("is_enabled_outside_hours", false)
        }.start(*PhoneRuns.HOME)
        app.run(*PhoneRuns.PHONE_TOP, "tap \"トラベルデスク（日本語サポート）\"", "idle 500", "tap call_button", "idle 500")
        assertTrue(app.shows("受付時間外です。受付時間は8:00〜20:00（ハワイ時間）です。"))
        // The hours notice takes the place of the call confirmation, so nothing is dialled.
        assertFalse(app.shows("発信"))
        app.run("dialog OK", "idle 500")
        assertEquals("MainActivity", app.screen)

        app.run("back", "idle 500", "tap \"タクシー配車センター\"", "idle 500", "tap call_button", "idle 500")
        // Outside hours but allowed: the app asks whether to go ahead with English support, and
        // confirming with 発信 places the call.
        assertTrue(app.shows("受付時間外のため、英語での対応となります。よろしいですか？"))
        app.run("dialog 発信", "idle 500", "grant", "idle 1000")
        assertTrue(app.shows("通話中"))
        assertEquals("taxi-peer-01", app.callLogs().single()["contact-peer-id"].asString)
    }
}
