/*
 * Routes incoming Firebase push intents. A push with a peer id, a contact name and the SKYWAY push
 * type, arriving while no call is in progress, becomes a full-screen incoming-call notification;
 * otherwise Marketing Cloud pushes are handed to that SDK. Posting a call notification starts a
 * timeout coroutine on a service-owned Main scope and registers a local broadcast receiver. When
 * the timeout elapses, RejectedIncomingCallService is started and the notification removed, while
 * an ACTION_REJECT_CALL_CANCEL broadcast cancels the pending timeout instead. Both paths end in
 * cancelRejectedIncomingService.
 */
package jp.torravo.jtbhawaiiapp.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.ui.home.phone.incoming.PhoneIncomingCallActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    /**
     * Holds the timeout coroutines. cancelChildren stops them without cancelling the scope itself,
     * so later calls can still launch into it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Receiver for the most recent call notification; it is replaced on each new call.
     */
    private lateinit var localBroadcastReceiver: BroadcastReceiver

    @Inject
    lateinit var preferencesService: PreferencesService

    /**
     * tokenが設定された時
     * @param token : トークン
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * FCMの通知を処理する
     *
     * @param intent : データビルダーに含めたキーと値のペアを含む引数バンドルを持つインテント
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Intents without extras get only the default handling.
        val message = intent.extras ?: return

        // This flattened copy is used only for the Marketing Cloud check and hand-off.
        val messageMap = bundleToMap(message)

        val peerId = intent.getStringExtra("peer_id")
        val contactName = intent.getStringExtra("contact_name")
        val pushType = intent.getStringExtra("push_type")

        /** SkyWay着信の場合の処理 */
        if (!peerId.isNullOrEmpty() && !contactName.isNullOrEmpty()) {
            // While isCalling is true, a call push is not shown and falls through to the Marketing
            // Cloud check.
            if (pushType == PushType.SKYWAY.value && !preferencesService.isCalling) {
                sendCallNotification(peerId, contactName)
                setupCancelCallRejectionBroadcastReceiver()
                // Returning here keeps a handled call push from also reaching the Marketing Cloud
                // handler.
                return
            }
        }
        /** Marketing Cloud Push通知の場合の処理 */
        if (PushMessageManager.isMarketingCloudPush(messageMap)) {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.handleMessage(messageMap)
            }
        }
    }

    private fun bundleToMap(extras: Bundle): Map<String, String?> {
        val map = HashMap<String, String?>()

        // getString yields null for values that are not strings, so such keys stay in the map with
        // a null value.
        extras.keySet().forEach { key ->
            map[key] = extras.getString(key)
        }

        return map
    }

    /**
     * 着信通知
     */
    private fun sendCallNotification(peerId: String?, contactName: String?) {
        // Without a NotificationManager the call is dropped, and no notification, timeout or start
        // time is set up.
        val notificationManager: NotificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // インテントの生成と通知サービスの設定
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.notification_channel_push_id)).apply {
            setSmallIcon(R.drawable.ic_launcher_foreground)
            setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher_foreground))
            setContentTitle(contactName)
            setContentText(getString(R.string.call_push_text))
            priority = Notification.PRIORITY_HIGH
            setDefaults(Notification.DEFAULT_SOUND)
            setCategory(Notification.CATEGORY_CALL)
            setAutoCancel(true)
            // The full-screen intent opens PhoneIncomingCallActivity with the peer id and contact
            // name.
            setFullScreenIntent(
                createIncomingCallPendingIntent(peerId, contactName),
                true
            )
        }

        // FLAG_NO_CLEAR stops the call notification from being cleared by the user, and
        // FLAG_INSISTENT repeats its sound until it is cancelled or opened.
        notificationBuilder.build().also { notification ->
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

            notification.flags = notification.flags or Notification.FLAG_INSISTENT

            // Because the id is fixed, a new call replaces the previous call notification rather
            // than adding another.
            notificationManager.notify(
                CALL_NOTIFICATION_ID,
                notification
            )
        }

        // 応答待ち時間
        val callTimeoutTimeMills = preferencesService.getCallTimeoutInterval() * 1000L

        // 応答待ち時間処理
        scope.launch {
            // The stored interval is in seconds, so a value of 30 gives a 30000 ms wait before the
            // call counts as unanswered.
            delay(callTimeoutTimeMills)
            RejectedIncomingCallService.start(
                this@MyFirebaseMessagingService,
                peerId, contactName
            )
            // The 200 ms pause falls between starting the rejection service and removing the
            // notification.
            delay(200)
            notificationManager.cancel(CALL_NOTIFICATION_ID)
            // This cancels the very coroutine it runs in, so it must stay the last step.
            cancelRejectedIncomingService()
        }

        // Whole seconds of elapsed realtime, which wall-clock changes do not affect; for example,
        // 123456 ms is stored as 123.
        val startSecond = (SystemClock.elapsedRealtime() / 1000).toInt()
        preferencesService.incomingCallStartSecond = startSecond
    }

    private fun setupCancelCallRejectionBroadcastReceiver() {
        // Unregistering the earlier receiver first means a repeat call never leaves two receivers
        // listening.
        if (::localBroadcastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
        }
        localBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == ACTION_REJECT_CALL_CANCEL) {
                    cancelRejectedIncomingService()
                }
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            localBroadcastReceiver,
            IntentFilter(
                ACTION_REJECT_CALL_CANCEL
            )
        )
    }

    /**
     * Reached from the timeout coroutine and from the cancel broadcast. Besides stopping the
     * timeout, it unregisters the current receiver.
     */
    internal fun cancelRejectedIncomingService() {
        // Cancelling the scope's jobs stops the pending timeout coroutine.
        scope.coroutineContext.cancelChildren()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
    }

    /**
     * 着信アクティビティを起動するインテントを持つ保留中のインテントを返す
     */
    private fun createIncomingCallPendingIntent(peerId: String?, contactName: String?): PendingIntent {
        // Reusing CALL_NOTIFICATION_ID as the request code with FLAG_UPDATE_CURRENT makes a new
        // call overwrite the extras of the earlier pending intent.
        return PendingIntent.getActivity(
            this,
            CALL_NOTIFICATION_ID,
            PhoneIncomingCallActivity.createIntent(
                this,
                peerId,
                contactName,
            ),
            (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    companion object {
        /**
         * Shared by the call notification and its pending intent.
         */
        const val CALL_NOTIFICATION_ID = 100
        /**
         * Action of the local broadcast that cancels the call timeout.
         */
        const val ACTION_REJECT_CALL_CANCEL = "ACTION_REJECT_CALL_CANCEL"
    }
}
