/*
 * Sets up app-wide services when the process starts: native library loading first, then
 * SalesForceUtil, then notification channel registration.
 */
package jp.torravo.jtbhawaiiapp

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import dagger.hilt.android.HiltAndroidApp
import jp.torravo.jtbhawaiiapp.util.NotificationChannelManager
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil
import javax.inject.Inject

@HiltAndroidApp
class HawaiiApplication : Hilt_HawaiiApplication() {

    @Inject lateinit var flipperPlugin: NetworkFlipperPlugin
    @Inject lateinit var notificationChannelManager: NotificationChannelManager

    override fun onCreate() {
        // This must run first, because the generated Hilt base injects the fields here;
        // notificationChannelManager is not initialized before it.
        super.onCreate()
        SoLoader.init(this, false)
        SalesForceUtil.init(this)
        notificationChannelManager.register()
    }
}
