/*
 * Checks the three outcomes of the home grid's hotel item, one per user of the shipped data. A
 * user with two hotels gets HotelListFragment, and a tapped row then opens that hotel's voucher in
 * PDFViewFragment. A user with one hotel goes straight to the PDF. A user with none gets a toast
 * and stays on TopHomeFragment.
 */
package jp.torravo.jtbhawaiiapp.home

import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The hotel item opens the list of two or more hotels, a single hotel's voucher PDF, or says there is none. */
@RunWith(RobolectricTestRunner::class)
class HotelVoucherTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun twoHotelsListThenTheTappedVoucher() {
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        // Both hotel names must be listed. The wait keys on one name and the assertion below
        // checks the other.
        app.run("tap \"ホテル\"").until { shows("ハレ・カイ・リゾート") }
        assertEquals("HotelListFragment", app.homePage())
        assertTrue(app.shows("ワイキキ・ビーチサイド・ホテル"))
        app.run("tap \"ハレ・カイ・リゾート\"").until { shows("Hotel voucher HT1002") }
        assertEquals("PDFViewFragment", app.homePage())
    }

    @Test
    fun oneHotelOpensItsVoucher() {
        // This user is logged in through HomeRuns.home with its own receipt number and name
        // instead of the default login lines.
        app = AppRun().start(*HomeRuns.home("HNL3K8", "SUZUKI", "ICHIRO")).until { shows("SUZUKI ICHIRO") }
        app.run("tap \"ホテル\"").until { shows("Hotel voucher HT2001") }
        assertEquals("PDFViewFragment", app.homePage())
    }

    @Test
    fun noHotelSaysSo() {
        // This user's home shows the banner pager rather than a name on the card, so the wait keys
        // on the pager.
        app = AppRun().start(*HomeRuns.home("HNL5M1", "TANAKA", "HANAKO")).until { view("banner_pager").isShown }
        app.run("tap \"ホテル\"", "idle 500")
        // The toast is read from Robolectric's record of the latest toast, after a short idle for
        // it to be posted.
        assertEquals("ホテル情報がありません。", ShadowToast.getTextOfLatestToast())
        assertEquals("TopHomeFragment", app.homePage())
    }
}
