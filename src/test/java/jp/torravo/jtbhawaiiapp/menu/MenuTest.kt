/*
 * Tests the menu tab's pages: app info and links, the manual, logout and the screen-lock switch.
 * Each test starts from MenuTabRuns.MENU and uses tapMenu to scroll to an entry. The context and
 * preferences getters let a test read and write the same stored state the app uses. printed
 * captures what the host writes to standard output, which is where started intents appear.
 */
package jp.torravo.jtbhawaiiapp.menu

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.OffsetDateTime
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.db.AppDatabase
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.repository.call.CallHistoryRepository
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu tab's pages and settings. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var app: AppRun
    /**
     * A getter, so each use fetches the application context of the current Robolectric run.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Built anew on each access, reading the preferences the app itself writes.
     */
    private val preferences get() = PreferencesService(PreferencesHelper(context))

    @After
    fun stop() = app.stop()

    /** App info shows the version; the licence opens in the web view; the other links go to the browser. */
    @Test
    fun appInfoLicenceAndLinks() {
        app = AppRun().start(*MenuTabRuns.MENU).tapMenu("アプリ情報").run("idle 500")
        assertTrue(app.shows("バージョン 3.0.0"))
        app.run("back", "idle 500").tapMenu("ライセンス").run("idle 1000")
        // The licence loads inside the app's web view; the shadow records the last URL given to
        // it.
        assertEquals(context.getString(R.string.url_app_license), shadowOf(app.view("web_view") as WebView).lastLoadedUrl)
        app.run("back", "idle 500")
        // The info link leaves the app, so it shows only as a VIEW intent line the host prints.
        assertTrue(app.printed { tapMenu("ハワイ情報") }
            .contains("intent android.intent.action.VIEW " + context.getString(R.string.url_hawaii_info)))
    }

    /** The manual is downloaded from the stored URL; a refresh takes the offline copy once there is one. */
    @Test
    fun manualPdfDownloadedThenOfflineCopyOnRefresh() {
        app = AppRun().start(*MenuTabRuns.MENU).tapMenu("アプリの使い方")
        app.until { app.shows("App manual") }
        assertTrue(app.shows("App manual"))
        // A small PDF containing different text is written where the offline copy is kept, so a
        // refresh showing that text proves the local file was used.
        File(context.filesDir, "app_manual.pdf").writeText("%PDF-1.4\n(Offline manual) Tj\n%%EOF\n")
        app.run("menu action_reflesh")
        app.until { app.shows("Offline manual") }
        assertTrue(app.shows("Offline manual"))
    }

    /** Log out cancels notifications, turns push off, deletes the call history and the desk registration. */
    @Test
    fun logOutClearsTheCallHistoryAndReturnsToLogin() {
        app = AppRun().start(*MenuTabRuns.MENU)
        // Opens the app's database by file name; allowMainThreadQueries lets the test write and
        // read on its own thread. It is closed before the relaunch.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "JTBHawaiiApp-database").allowMainThreadQueries().build()
        val history = CallHistoryUseCase(CallHistoryRepository(db.callHistoryDao()))
        runBlocking {
            // Seeds one history row so the logout has something to delete.
            history.saveCallHistory(CallHistory(peerId = "desk-peer-01", contactName = "desk", isIncoming = true,
                isReply = false, registerDateTime = OffsetDateTime.now()))
        }
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts a notification with id 7 so the logout has one to cancel.
        notifications.notify(7, NotificationCompat.Builder(context, "test").setSmallIcon(R.drawable.icon_logout).build())
        // Precondition: the desk registration exists before logout and must be gone after it.
        assertNotNull(app.backend.registration("HWI26121501", "01"))

        app.tapMenu("ログアウト").run("dialog OK")
        // A null screen means no activity is left in front after logout.
        app.until { app.screen == null }
        assertTrue(app.screen == null)
        assertEquals(0, runBlocking { history.loadCallHistoryList().first() }.size)
        assertNull(app.backend.registration("HWI26121501", "01"))
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        // The default is true, so this passes only if logout wrote false.
        assertFalse(context.getSharedPreferences("marketingcloud_stand_in", Context.MODE_PRIVATE).getBoolean("push_enabled", true))
        assertFalse(preferences.isLogin)
        db.close()

        // With isLogin false, a new launch lands on LoginActivity.
        app.run("launch", "idle 3000")
        assertEquals("LoginActivity", app.screen)
    }

    /** The switch is forced off without a screen lock; with one, a tap stores on/off (one analytics event). */
    @Test
    fun credentialSwitchStoredAndForcedOffWithoutLock() {
        app = AppRun().start(*MenuTabRuns.MENU)
        // Stored as on while the device has no lock; re-entering the menu tab turns it off again.
        preferences.setIsUseDeviceCredential(true)
        app.run("tap first_fragment", "tap fifth_fragment", "idle 500")
        assertFalse(preferences.isUseDeviceCredential)
        app.tapMenu("画面ロックで再ログイン")
        assertFalse(preferences.isUseDeviceCredential)

        // After a lock is set, the event count is taken just before the tap, so exactly one new
        // analytics event is expected.
        app.run("credential lock", "tap first_fragment", "tap fifth_fragment", "idle 500")
        val events = FirebaseAnalytics.getInstance(context).loggedEvents.size
        app.tapMenu("画面ロックで再ログイン")
        assertTrue(preferences.isUseDeviceCredential)
        assertTrue((app.view("action_switch") as SwitchMaterial).isChecked)
        assertEquals(events + 1, FirebaseAnalytics.getInstance(context).loggedEvents.size)
        // A second tap turns the stored setting off.
        app.run("tap action_switch")
        assertFalse(preferences.isUseDeviceCredential)
    }

    /** What the host prints while these commands run (started intents, toasts). */
    private fun AppRun.printed(commands: AppRun.() -> Unit): String {
        // System.out is swapped for an auto-flushing UTF-8 stream and restored in finally, even
        // when a command throws.
        val out = System.out
        val captured = ByteArrayOutputStream()
        System.setOut(PrintStream(captured, true, "UTF-8"))
        try {
            commands()
        } finally {
            System.setOut(out)
        }
        // The captured text is printed again so the test log still shows it.
        return captured.toString("UTF-8").also { print(it) }
    }
}
