/*
 * Tests CallHistoryUseCase against an in-memory Room database. The history keeps at most twenty
 * rows, drops rows by insertion order, lists the newest date first, and can be cleared entirely.
 */
package jp.torravo.jtbhawaiiapp.repository

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.OffsetDateTime
import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with a plain Application, since the test only needs the context to build Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallHistoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val useCase = CallHistoryUseCase(CallHistoryRepository(db.callHistoryDao()))

    @After
    fun close() = db.close()

    private fun call(n: Int, at: OffsetDateTime) =
        CallHistory(peerId = "peer$n", contactName = "desk $n", isIncoming = n % 2 == 0, isReply = false, registerDateTime = at)

    @Test
    fun keepsTwentyNewestFirstDroppingTheLowestSequence() = runBlocking {
        // The minutes are n*8 mod 21, which reorders 0..20: peer1 is at 8, peer21 at 0 and peer13
        // at 20. Dropping peer1 while keeping the oldest-dated peer21 shows the cut goes by
        // sequence, and peer13 heads the list.
        val base = OffsetDateTime.parse("2026-12-01T10:00:00-10:00")
        // saved out of date order: the cap drops by insertion sequence, the list sorts by date
        for (n in 1..21) useCase.saveCallHistory(call(n, base.plusMinutes(((n * 8) % 21).toLong())))
        val rows = useCase.loadCallHistoryList().first()
        assertEquals(20, rows.size)
        assertEquals(false, rows.any { it.peerId == "peer1" })
        assertEquals(rows.sortedByDescending { it.registerDateTime }, rows)
        assertEquals(base.plusMinutes(20), rows.first().registerDateTime)

        useCase.deleteAllCallHistory()
        assertEquals(0, useCase.loadCallHistoryList().first().size)
    }
}
