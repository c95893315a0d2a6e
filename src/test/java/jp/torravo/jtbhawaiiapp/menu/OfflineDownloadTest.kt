/*
 * Logs in, waits until the offline download service is no longer running, then checks each file it
 * should have fetched. OfflineDataLoadService.fetchFileWithUrl maps each URL to a local file,
 * which must sit directly in the app's files directory and match the stub backend's bytes.
 */
package jp.torravo.jtbhawaiiapp.menu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After login the service downloads the manual, help and every PDF and map image the user owns, then stops. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun afterLoginEveryOwnedFileLandsInTheAppsFilesAndTheServiceStops() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Paths relative to the content host, one per file the seeded user owns, plus the manual,
        // the receipt and the taxi fare list.
        val urls = listOf("pdf/app_manual.pdf", "pdf/receipt_num.pdf", "pdf/taxi_fare_list.pdf",
            "pdf/hotel_voucher_HT1001.pdf", "pdf/hotel_voucher_HT1002.pdf", "pdf/ticket_optour.pdf",
            "pdf/ticket_meal.pdf", "pdf/ticket_transfer.pdf", "pdf/ticket_taxi.pdf", "img/map_tour.png",
            "img/map_restaurant.png", "img/map_airport.png", "img/map_hotel.png")
        app = AppRun().start(*AppRun.LOGIN)
        // The service stopping is what marks the download as finished.
        app.until { "OfflineDataLoadService" !in driver.runningServices() }
        assertFalse("OfflineDataLoadService" in app.driver.runningServices())
        urls.forEach {
            val file = OfflineDataLoadService.fetchFileWithUrl(context, "http://contents.example/hawaii/$it")
            // The assertion message is the path, so a failure names the missing file.
            assertTrue(it, file != null && file.parentFile == context.filesDir)
            // The relative path resolves against the test's working directory, where the stub
            // backend keeps its files.
            assertArrayEquals(it, File("stubs/backend/files/$it").readBytes(), file!!.readBytes())
        }
        // a voucher the user does not own is not fetched
        assertFalse(File(context.filesDir, "hotel_voucher_HT2001.pdf").exists())
    }
}
