/*
 * Robolectric test that starts the application named in the manifest and checks the members
 * injected into it and the notification channels and groups it registered during startup.
 */
package jp.torravo.jtbhawaiiapp

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's HawaiiApplication starts with the committed Dagger component and registers its channels. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationIsInjectedAndRegistersNotificationChannels() {
        val app = ApplicationProvider.getApplicationContext<HawaiiApplication>()
        // Non-null fields show that injection ran before the test received the application.
        assertNotNull(app.notificationChannelManager)
        assertNotNull(app.flipperPlugin)
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Compared as sets, so the two groups may be registered in any order, but no other group
        // may exist.
        assertEquals(
            setOf(app.getString(R.string.notification_group_dataload_id), app.getString(R.string.notification_group_push_id)),
            manager.notificationChannelGroups.map { it.id }.toSet()
        )
        // The push channel is high importance; the PDF download channel is IMPORTANCE_NONE, so its
        // notifications are not shown.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            manager.getNotificationChannel(app.getString(R.string.notification_channel_push_id)).importance)
        assertEquals(NotificationManager.IMPORTANCE_NONE,
            manager.getNotificationChannel(app.getString(R.string.notification_channel_pdf_download_id)).importance)
    }
}
