/*
 * Records a rejected incoming call. start() packs a peer ID and a contact name into an Intent.
 * onStartCommand reads them back, broadcasts ACTION_FINISH inside the process, and saves an
 * incoming, unreplied CallHistory through the injected use case in a coroutine. The scope is
 * cancelled in onDestroy, so a save still pending then is dropped.
 */
package jp.torravo.jtbhawaiiapp.service

import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RejectedIncomingCallService : Hilt_RejectedIncomingCallService() {
    companion object {
        const val EXTRA_KEY_PEER_ID = "KEY_PEER_ID"
        const val EXTRA_KEY_CONTACT_NAME = "KEY_CONTACT_NAME"

        fun start(context: Context, peerId: String?, contactName: String?) {
            val intent = Intent(context, RejectedIncomingCallService::class.java).apply {
                putExtra(EXTRA_KEY_PEER_ID, peerId)
                putExtra(EXTRA_KEY_CONTACT_NAME, contactName)
            }

            context.startService(intent)
        }
    }

    /**
     * Overwritten by every start request; the coroutine reads the local copy taken below, so a
     * later request cannot change a save already launched.
     */
    private var targetPeerId: String? = null

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    @Inject
    lateinit var callHistoryUseCase: CallHistoryUseCase

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 渡された情報を一旦メンバー変数に保持
        targetPeerId = intent?.getStringExtra(EXTRA_KEY_PEER_ID)
        val requestPeerId = targetPeerId

        val contactName = intent?.getStringExtra(EXTRA_KEY_CONTACT_NAME)
        scope.launch {
            // If either extra is missing, nothing is saved and this request is stopped here.
            if (requestPeerId == null || contactName == null) {
                // stopSelf(startId) stops the service only when startId is the latest start, so
                // overlapping requests keep it running until the newest one finishes.
                stopSelf(startId)
                return@launch
            }
            val callHistory =
                CallHistory(
                    peerId = requestPeerId,
                    contactName = contactName,
                    isReply = false,
                    isIncoming = true
                )
            callHistoryUseCase.saveCallHistory(callHistory)
            stopSelf(startId)
        }

        // Runs before the coroutine body, since launch on the Main dispatcher only queues it; the
        // broadcast goes out even when the extras are missing and nothing is saved.
        finishPhoneCallIncomingActivity()

        // super.onStartCommand() を最後に呼び出す
        return super.onStartCommand(intent, flags, startId)
    }

    private fun finishPhoneCallIncomingActivity() {
        val intent = Intent("ACTION_FINISH")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
