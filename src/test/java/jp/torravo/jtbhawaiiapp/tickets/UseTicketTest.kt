package jp.torravo.jtbhawaiiapp.tickets

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Using a ticket on its detail screen: json/ticket/delete, the used state, the offline queue and its retry. */
@RunWith(RobolectricTestRunner::class)
class UseTicketTest {
    private lateinit var app: AppRun

    @After
    fun stop() {
        runCatching { app.stop() }
    }

    @Test
    fun mealCouponUsedForTwoUsersFromTheStart() {
        app = AppRun().familyCoupon().use("YAMADA TARO", "YAMADA HANAKO")
            .until { view("used_coupon_button").isShown }
        assertTrue(app.view("used_coupon_button").isShown)
        assertFalse(app.view("use_coupon_button").isShown)
        assertEquals(setOf("MC-0002-01", "MC-0002-02"), app.backend.usedTickets().keys)
        assertTrue(queued().isEmpty())
    }

    @Test
    fun offlineUseIsQueuedThenSentByTheRefreshAndCleared() {
        app = AppRun().familyCoupon().run("network off").use("YAMADA TARO", "YAMADA HANAKO")
            .until { view("used_coupon_button").isShown }
        assertTrue(app.view("used_coupon_button").isShown)
        assertTrue(app.backend.usedTickets().isEmpty())
        assertEquals(listOf("MC-0002-01", "MC-0002-02"), queued().sorted())

        app.run("network on", "back", "back", "idle 500", "menu action_reflesh").until { queued().isEmpty() }
        assertTrue(queued().isEmpty())
        assertEquals(setOf("MC-0002-01", "MC-0002-02"), app.backend.usedTickets().keys)
    }

    @Test
    fun partlyFailedDeleteShowsTheUsersErrorAndQueuesOnlyTheFailedTicket() {
        app = AppRun { data -> data.getJSONArray("users").getJSONObject(0).getJSONArray("tokens").put("tk-other-device") }
            .familyCoupon()
        // meanwhile HANAKO's ticket was used on another device
        post(app.backend.baseUrl() + "json/ticket/delete", """{"access-token":"tk-other-device","tickets":
            [{"ticket-no":"MC-0002-02","user-name":"YAMADA HANAKO","ticket-used-time":"2026-12-17T08:00:00Z"}]}""")

        val error = "すでにご利用済みのチケットです。\nYAMADA HANAKO"
        app.use("YAMADA TARO", "YAMADA HANAKO").until { shows(error) }
        assertTrue(app.shows(error))
        assertEquals(listOf("MC-0002-02"), queued())
        assertEquals("2026-12-17T08:00:00Z", app.backend.usedTickets()["MC-0002-02"])
        assertTrue("MC-0002-01" in app.backend.usedTickets())
    }

    @Test
    fun anErrorAnswerQueuesTheTicketsAndShowsTheError() {
        app = AppRun().familyCoupon()
        app.backend.expireTokens("HNL7Q2")
        val error = "通信エラーが発生しました。時間をおいて再度お試しください。"
        app.use("YAMADA TARO", "YAMADA HANAKO").until { shows(error) }
        assertTrue(app.shows(error))
        assertFalse(app.view("common_loading").isShown)
        assertEquals(listOf("MC-0002-01", "MC-0002-02"), queued().sorted())
    }

    @Test
    fun theCheckedOneOfTwoUsersWithOneNameIsUsed() {
        app = AppRun { data ->
            val children = data.getJSONArray("users").getJSONObject(0).getJSONObject("owned").getJSONObject("ticket_info")
                .getJSONArray("mc_info").getJSONArray(1).getJSONObject(0).getJSONObject("detail").getJSONObject("summary")
                .getJSONArray("child_info")
            children.getJSONObject(0).put("used_flg", true)
            children.getJSONObject(1).put("name", "YAMADA HANAKO").put("used_flg", false)
        }.familyCoupon().run("tap use_coupon_button", "idle 300")
        // the rows: YAMADA TARO, YAMADA HANAKO (used, not checkable), YAMADA HANAKO; the second HANAKO is checked
        (app.view("md_recyclerview_content") as RecyclerView).getChildAt(2).performClick()
        app.run("dialog OK", "idle 300", "dialog OK").until { backend.usedTickets().isNotEmpty() }
        assertEquals(setOf("MC-0002-03"), app.backend.usedTickets().keys)
    }

    /** From the start: the shipped user's family meal coupon (its rows load after the list page shows). */
    private fun AppRun.familyCoupon(): AppRun = ticketHome().ticketList(TicketRuns.MEAL_COUPON)
        .until { shows(TicketRuns.FAMILY_COUPON) }.run("tap \"${TicketRuns.FAMILY_COUPON}\"")
        .until { ticketPage() == "MealCouponDetailFragment" }

    /** Taps the use button, picks these users in the choose dialog and confirms. */
    private fun AppRun.use(vararg users: String): AppRun =
        run("tap use_coupon_button", "idle 300", *users.map { "tap \"$it\"" }.toTypedArray(), "dialog OK", "idle 300", "dialog OK")

    /** The ticket numbers in the app's queue of deletes still to send. */
    private fun queued(): List<String> = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        OfflineFileClient(context, OfflineFileService(context)).getDeleteFailedTicket().orEmpty().map { it.ticketNo.orEmpty() }
    }

    private fun post(url: String, json: String) {
        val connection = URL(url).openConnection(Proxy.NO_PROXY) as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
