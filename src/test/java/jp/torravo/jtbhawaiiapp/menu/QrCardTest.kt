/*
 * Opens the card screen from the floating button and reads its QR code back with ZXing. The code
 * is checked in the card, in the enlarged view, and after the activity is recreated. decode turns
 * an ImageView's bitmap into the text the code holds.
 */
package jp.torravo.jtbhawaiiapp.menu

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR button opens the OliOli card; its code encodes the user's QR data, a tap enlarges it, back closes that; the DFS barcode tab. */
@RunWith(RobolectricTestRunner::class)
class QrCardTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun theCardShowsTheUsersQrCodeAndATapEnlargesIt() {
        // The floating button opens QRCodeActivity on top of the main screen.
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "tap fab", "idle 500")
        assertEquals("QRCodeActivity", app.screen)
        // The code image is drawn after the screen opens, so decoding waits until a drawable
        // exists.
        app.until { (view("code_image") as ImageView).drawable != null }
        assertTrue(app.shows("YAMADA TARO"))
        assertEquals("OLIOLI-HNL7Q2-01", decode(app.view("code_image") as ImageView))
        // The enlarged copy is a different view, image, and must hold the same data.
        app.run("tap code_image", "idle 500")
        assertEquals("OLIOLI-HNL7Q2-01", decode(app.view("image") as ImageView))
        // Back closes only the enlarged view; the swipe moves to the next tab of the same
        // activity.
        app.run("back", "swipe pager", "idle 500")
        assertEquals("QRCodeActivity", app.screen)
        assertTrue(app.shows("2612150001"))
    }

    @Test
    fun theEnlargedCodeStaysWhenTheScreenIsRecreated() {
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "tap fab", "idle 500")
        app.until { (view("code_image") as ImageView).drawable != null }
        // Recreating the activity must keep the enlarged view open with the same code.
        app.run("tap code_image", "idle 500", "recreate", "idle 500")
        assertEquals("QRCodeActivity", app.screen)
        assertEquals("OLIOLI-HNL7Q2-01", decode(app.view("image") as ImageView))
    }

    /**
     * Works only when the view holds a BitmapDrawable; otherwise the cast throws.
     */
    private fun decode(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so pixels fills row by row with no padding.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries the
        // formats it knows; decode throws NotFoundException when no code is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
