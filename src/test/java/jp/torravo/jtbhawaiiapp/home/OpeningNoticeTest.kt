package jp.torravo.jtbhawaiiapp.home

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stored alert (timing 1: from 18:00 the day before the card's departure to 12:00:59 on it) opens the
 * opening notice once, not on the first launch; its opinion button opens the feedback page.
 */
@RunWith(RobolectricTestRunner::class)
class OpeningNoticeTest {
    private lateinit var app: AppRun
    private val zone = TimeZone.getDefault()
    private val opinion = "ご意見・ご要望はこちら"

    /** The device runs in a zone where it is now about six in the morning, inside a window ending at noon. */
    @Before
    fun morning() {
        val hours = Math.floorMod(6 - Instant.now().atZone(ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hours)))
    }

    @After
    fun stop() {
        app.stop()
        TimeZone.setDefault(zone)
    }

    private fun departingOn(date: LocalDate) = AppRun {
        HomeRuns.user(it, "HNL7Q2").getJSONObject("owned").getJSONObject("olioli_info").put("departure_date", date.toString())
    }

    @Test
    fun noticeOpensOnceOnTheNextLaunchAndLeadsToFeedback() {
        app = departingOn(LocalDate.now()).start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        assertFalse(app.shows(opinion))
        app.run("link https://app.example/").until { shows(opinion) }
        assertTrue(app.shows("閉じる") && app.shows("ご意見を送る"))
        app.run("tap opinion").until { homePage() == "FeedbackFragment" }
        assertEquals("FeedbackFragment", app.homePage())
        app.run("link https://app.example/").until { shows("YAMADA TARO") }.run("idle 2000")
        assertFalse(app.shows(opinion))
    }

    @Test
    fun noNoticeBeforeTheWindowOpens() {
        app = departingOn(LocalDate.now().plusDays(1)).start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        app.run("link https://app.example/").until { shows("YAMADA TARO") }.run("idle 2000")
        assertFalse(app.shows(opinion))
    }
}
