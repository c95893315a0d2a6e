/*
 * Runs the voice-call screen. onCreate reads a peer list, contact name and incoming flag from the
 * intent, passes them to PhoneCallViewModel and binds the layout. When the view model emits a peer
 * id, the activity checks the record-audio permission and hands a new Peer back to the view model.
 * Other view model LiveData tell the activity to close, show error dialogs, and start or stop the
 * looping ringback and hold sounds. A proximity wake lock is taken in onResume and dropped in
 * onPause, and leaving the foreground during a call ends it.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import io.skyway.Peer.Peer
import io.skyway.Peer.PeerOption
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.ActivityPhoneCallBinding
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.PeerInfo
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.PermissionUtil

/**
 * Hilt fills preferencesService and connectionChecker during super.onCreate, so onCreate can only
 * use them after that call.
 */
@AndroidEntryPoint
class PhoneCallActivity : Hilt_PhoneCallActivity() {

    /**
     * The extra keys are shared by createIntent and onCreate. WAKE_LOCK_DURATION_TIMEOUT caps each
     * proximity wake lock at 100000 ms, which is 100 seconds.
     */
    companion object {
        /** ウェイクロックの保持時間(ミリ秒) */
        private const val WAKE_LOCK_DURATION_TIMEOUT: Long = 100000L

        /** ホテルコンセルジュ-Peer情報リスト */
        private const val EXTRA_KEY_TARGET_PEER_LIST = "KEY_TARGET_PEER_LIST"

        /** 会話相手名 */
        private const val EXTRA_KEY_CONTACT_NAME = "KEY_CONTACT_NAME"

        /** 着信中フラグ */
        private const val EXTRA_KEY_IS_INCOMING = "EXTRA_KEY_IS_INCOMING"

        /**
         * インテント作成
         *
         * @param context コンテキスト
         * @param peerList ホテルコンセルジュ-peer情報リスト
         * @param contactName 会話相手名
         * @param isIncoming 着信中フラグ
         *
         * @return インテント
         */
        fun createIntent(context: Context, peerList: List<PeerInfo>, contactName: String, isIncoming: Boolean): Intent =
            Intent(context, PhoneCallActivity::class.java).apply {
                // The list is copied into an ArrayList because this extra only accepts an
                // ArrayList of Parcelable items.
                putParcelableArrayListExtra(EXTRA_KEY_TARGET_PEER_LIST, ArrayList(peerList))
                putExtra(EXTRA_KEY_CONTACT_NAME, contactName)
                putExtra(EXTRA_KEY_IS_INCOMING, isIncoming)
            }
    }

    internal val viewModel by viewModels<PhoneCallViewModel>()

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var connectionChecker: ConnectionChecker

    /**
     * 発信中に再生する呼び出し音
     */
    private var outsideMediaPlayer: MediaPlayer? = null

    /**
     * 保留の際に再生する音声情報
     */
    private var holdMediaPlayer: MediaPlayer? = null

    /** 近接センサーで画面を消すためのウェイクロック */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Assigned only after both required extras are found, so it stays unset when onCreate returns
     * early.
     */
    private lateinit var binding: ActivityPhoneCallBinding

    /**
     * OnCreate
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on for the whole call. The proximity wake lock still turns it off when
        // the phone is held near the face.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Both players are prepared here, before any observer below can start them.
        setupMediaPlayer()

        // 音量キーで通話音量を調節する
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL)

        val peerInfoList = intent.getParcelableArrayListExtra<PeerInfo>(EXTRA_KEY_TARGET_PEER_LIST)
        val name = intent.getStringExtra(EXTRA_KEY_CONTACT_NAME)
        val isIncoming = intent.getBooleanExtra(EXTRA_KEY_IS_INCOMING, false)
        // If either extra is missing, onCreate returns before init and setContentView, so no
        // observer or connection callback is registered.
        if (peerInfoList == null) {
            return
        }
        if (name == null) {
            return
        }
        // Runs before the binding is created, so the layout binds to an already initialised view
        // model.
        viewModel.init(peerInfoList, name, isIncoming)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_call)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.contactName.text = name
        binding.callEndButton.setOnClickListener {
            viewModel.hangUp()
        }
        // Each emitted peer id starts a new permission check. A Peer is built with the stored key
        // only when every requested permission is granted.
        viewModel.peerIdLiveData.observe(this) { peerId ->
            val option = PeerOption().apply {
                this.key = preferencesService.skywayKey
                this.domain = "call-server.example"
            }
            PermissionUtil.checkRecordAudio(
                this,
                onPermissionChecked = {
                    when {
                        // A null result or a permanent denial shows a toast and closes. Any other
                        // partial denial closes without a toast.
                        it == null || it.isAnyPermissionPermanentlyDenied -> {
                            PermissionUtil.showRecordAudioToast(this)
                            finishAndRemoveTask()
                        }
                        it.areAllPermissionsGranted() -> {
                            viewModel.setupPeer(Peer(this, peerId, option))
                        }
                        else -> {
                            finishAndRemoveTask()
                        }
                    }
                },
                onDenied = { _, token ->
                    token?.let { PermissionUtil.showRecordAudioRational(it, this) }
                },
            )
        }

        viewModel.finishActivityLiveData.observe(this, SingleObserver {
            finishAndRemoveTask()
        })

        viewModel.showCallErrorDialogLiveData.observe(this, SingleObserver {
            showCallErrorDialog(it)
        })

        // 発信中の呼び出し音の制御
        viewModel.isOutgoingLiveData.observe(this, SingleObserver { isOutGoing ->
            if (isOutGoing) {
                // Starts the looping ringback. A false value releases and clears the player, so
                // any later true value does nothing.
                outsideMediaPlayer?.start()
            } else {
                outsideMediaPlayer?.release()
                outsideMediaPlayer = null
            }
        })

        // 保留音の制御
        viewModel.isHoldLiveData.observe(this, SingleObserver { isHold ->
            if (isHold) {
                holdMediaPlayer?.start()
            } else {
                // Pauses instead of releasing, so the same player can start again on the next
                // hold.
                holdMediaPlayer?.pause()
            }
        })

        // The checker follows this activity's lifecycle. Losing the network shows the same error
        // dialog as a failed call.
        lifecycle.addObserver(connectionChecker)
        connectionChecker.callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                showCallErrorDialog(ErrorMessage(R.string.error_api))
            }
        }
    }

    /**
     * OnResume
     */
    override fun onResume() {
        super.onResume()

        onBackPressedDispatcher.addCallback {
            // Back presses are ignored while the view model reports that the call is closing.
            if (!viewModel.isClosing) {
                finish()
            }
        }
        // Without a PowerManager, no wake lock is taken.
        val powerManager = getSystemService(PowerManager::class.java) ?: return
        // A new lock is created on each resume, and the lock from the previous resume has already
        // been released in onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "PhoneCallActivity")
        wakeLock?.acquire(WAKE_LOCK_DURATION_TIMEOUT)
    }

    /**
     * OnPause
     */
    override fun onPause() {
        super.onPause()

        // タイムアウト済みのウェイクロックは解放しない
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }

        // アプリでバックグランドへ遷移や端末スリープ等、通話中の復帰が難しい場合は通話終了
        if (viewModel.peer != null) {
            // Ends the call only after a Peer has been set up. The hold player is released here,
            // and the ringback player is released in onDestroy.
            viewModel.onCallEnd()
            holdMediaPlayer?.release()
            holdMediaPlayer = null
        }
    }

    /**
     * OnDestroy
     */
    override fun onDestroy() {
        // The safe calls skip players that were already released and cleared by the observers or
        // onPause.
        outsideMediaPlayer?.release()
        outsideMediaPlayer = null
        holdMediaPlayer?.release()
        holdMediaPlayer = null
        super.onDestroy()
    }

    /**
     * 初期音声準備
     */
    private fun setupMediaPlayer() {
        // Both sounds use voice-communication attributes, so they play like call audio. This
        // matches the call-volume stream set in onCreate.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        outsideMediaPlayer = MediaPlayer().apply {
            // Builds an android.resource URI from the package name and the raw resource id.
            setDataSource(this@PhoneCallActivity, Uri.parse("android.resource://$packageName/${R.raw.ringback}"))
            setAudioAttributes(audioAttributes)
            isLooping = true
            prepare()
        }

        holdMediaPlayer = MediaPlayer().apply {
            setDataSource(this@PhoneCallActivity, Uri.parse("android.resource://$packageName/${R.raw.hold_voice}"))
            setAudioAttributes(audioAttributes)
            isLooping = true
            prepare()
        }
    }

    /**
     * 発着信の異常を表示
     *
     * @param errorMessage エラー種別
     */
    private fun showCallErrorDialog(errorMessage: ErrorMessage) {
        MaterialDialog(this).apply {
            message(text = errorMessage.message(this@PhoneCallActivity))
            // Pressing OK closes the activity and removes its task.
            positiveButton(R.string.common_ok) { finishAndRemoveTask() }
            show()
            // Taps outside the dialog do not dismiss it, so the user must press OK.
            cancelOnTouchOutside(false)
        }
    }
}
