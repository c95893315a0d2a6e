/*
 * Runs the app from a host script to test calling back from the phone screen's history. A second
 * test checks, at the use-case level, that re-saving a row does not grow the history. The first
 * test pushes a desk call with a short timeout so it goes unanswered, then watches the home call
 * icon gain the badge. It then calls the missed desk back from the badge and watches the icon lose
 * it. The second test builds Room in memory and drives CallHistoryUseCase directly, without the
 * app.
 */
package jp.torravo.jtbhawaiiapp.phone

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.OffsetDateTime
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.phone.PhoneRuns.callIcon
import jp.torravo.jtbhawaiiapp.phone.PhoneRuns.callLogs
import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The call history on the phone screen and calling back from it. */
@RunWith(RobolectricTestRunner::class)
class CallBackTest {
    @Test
    fun missedCallRowCallsThatDeskBackFirstAndIsMarkedReplied() {
        // The zone hawaiiTime returns is set back as the default in the finally block, so a failed
        // assertion cannot leave Hawaii time in place for later tests.
        val zone = AppRun.hawaiiTime()
        val app = AppRun {
            PhoneRuns.travellingToday(it)
            // A call_timeout_interval of 1 lets the pushed call go unanswered during the idle that
            // follows. That is what leaves the unreplied row that badges the icon.
            it.getJSONObject("initial_check").put("call_timeout_interval", 1)
        }.start(*PhoneRuns.HOME)
        try {
            assertEquals(R.drawable.call_icon, app.callIcon())
            app.run("push peer_id=desk-peer-02 contact_name=トラベルデスク（日本語サポート） push_type=SkyWay", "idle 2000")
            // the home call icon shows the badge while an unreplied row exists
            app.until { app.callIcon() == R.drawable.call_with_batch_icon }
            assertEquals(R.drawable.call_with_batch_icon, app.callIcon())
            app.run(*PhoneRuns.PHONE_TOP)
            assertTrue(app.view("incoming_batch_view").isShown)

            // Tapping the badge offers to call the missed call's desk, named by its contact name,
            // instead of starting with the contact list.
            app.run("tap incoming_batch_view", "idle 500")
            assertTrue(app.shows("トラベルデスク（日本語サポート） に発信しますか？"))
            app.run("dialog OK", "idle 500", "grant", "idle 1000")
            assertTrue(app.shows("通話中"))
            // the missed call's desk first, before the contact's first-priority desk-peer-01
            assertEquals("desk-peer-02", app.callLogs().single()["contact-peer-id"].asString)

            app.run("tap call_end_button", "idle 1000")
            assertFalse(app.view("incoming_batch_view").isShown)
            // The icon is read from the home tab's toolbar, so the run goes back to the first tab
            // before waiting for the badge to clear.
            app.run("tap first_fragment", "idle 1000")
            app.until { app.callIcon() == R.drawable.call_icon }
            assertEquals(R.drawable.call_icon, app.callIcon())
        } finally {
            app.stop()
            TimeZone.setDefault(zone)
        }
    }

    @Test
    @Config(application = Application::class)
    fun markingAFullHistoryRepliedKeepsEveryRow() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val useCase = CallHistoryUseCase(CallHistoryRepository(db.callHistoryDao()))
        val base = OffsetDateTime.parse("2026-12-16T10:00:00-10:00")
        for (n in 1..20) {
            useCase.saveCallHistory(CallHistory(peerId = "peer$n", contactName = "desk", isIncoming = true, isReply = false,
                registerDateTime = base.plusMinutes(n.toLong())))
        }
        // The list comes newest first, so this is peer20, the last minute added. Its isReply is
        // flipped in place and the same object is saved again.
        val missed = useCase.loadCallHistoryList().first().first()
        missed.isReply = true
        useCase.saveCallHistory(missed)
        val rows = useCase.loadCallHistoryList().first()
        // Twenty is the cap that CallHistoryTest checks. Had the re-save inserted a twenty-first
        // row, the cap would have dropped one, so twenty rows with the flag set shows the row was
        // updated.
        assertEquals(20, rows.size)
        assertTrue(rows.first { it.peerId == missed.peerId }.isReply)
        db.close()
    }
}
