/*
 * Shows the incoming-call screen for one peer and lets the user answer or decline. Answering opens
 * the call screen; declining records the call through the view model and closes the task. Both
 * paths send the local "ACTION_REJECT_CALL_CANCEL" broadcast and clear the incoming-call
 * notification. While the screen is resumed it listens for a local ACTION_FINISH broadcast, and on
 * each resume it also closes itself if the view model says the ringing window has passed. The
 * device vibrates in a loop unless the ringer is silent, and stops when the screen pauses.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ActivityPhoneIncomingCallBinding
import jp.torravo.jtbhawaiiapp.model.entity.PeerInfo
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity

@AndroidEntryPoint
class PhoneIncomingCallActivity : Hilt_PhoneIncomingCallActivity() {
	companion object {
		const val ACTION_FINISH = "ACTION_FINISH"

		private const val EXTRA_KEY_PEER_ID = "KEY_PEER_ID"
		private const val EXTRA_KEY_CONTACT_NAME = "KEY_CONTACT_NAME"

		/**
		 * Both extras must be present, or onCreate returns before the view model is given its
		 * values or a layout is set.
		 */
		fun createIntent(context: Context, peerId: String?, contactName: String?): Intent =
			Intent(context, PhoneIncomingCallActivity::class.java).apply {
				putExtra(EXTRA_KEY_PEER_ID, peerId)
				putExtra(EXTRA_KEY_CONTACT_NAME, contactName)
			}
	}

	private val viewModel: PhoneIncomingCallViewModel by viewModels()
	private lateinit var binding: ActivityPhoneIncomingCallBinding
	private var vibrator: Vibrator? = null
	/**
	 * Closes the whole task when another component sends ACTION_FINISH locally; it only receives
	 * while registered, between onResume and onPause.
	 */
	private val localBroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			when (intent?.action) {
				ACTION_FINISH -> finishAndRemoveTask()
				else -> {}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 電話発信相手のIDとニックネームを取得
		val peerId = intent.getStringExtra(EXTRA_KEY_PEER_ID) ?: return
		val contactName = intent.getStringExtra(EXTRA_KEY_CONTACT_NAME) ?: return
		viewModel.init(peerId, contactName)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_incoming_call)
		binding.vm = viewModel

		// The call screen is started before finish(), so this screen leaves while the call screen
		// takes its place.
		binding.callButton.setOnClickListener {
			openPhoneCallActivity()
			sendCancelRejectedIncomingService()
			deleteNotification()
			finish()
		}
		// Declining saves a history entry before the task closes; the save itself is run so that
		// it outlives this screen.
		binding.callEndButton.setOnClickListener {
			viewModel.saveCallHistory()
			sendCancelRejectedIncomingService()
			deleteNotification()
			finishAndRemoveTask()
		}

		// マナーモード判定によるバイブレーション
		vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			val vibratorManager = getSystemService(VIBRATOR_MANAGER_SERVICE) as? VibratorManager
			vibratorManager?.defaultVibrator
		} else {
			@Suppress("DEPRECATION")
			getSystemService(VIBRATOR_SERVICE) as? Vibrator
		}
		// The first waveform timing is an off time, so this is a 250 ms pause then 100 ms of
		// vibration, and repeat index 0 loops it until cancel() in onPause.
		val pattern = longArrayOf(250, 100)
		val repeat = 0
		val effect = VibrationEffect.createWaveform(pattern, repeat)
		val audioManager = getSystemService(AUDIO_SERVICE) as? AudioManager
		val ringMode = audioManager?.ringerMode
		// Normal and vibrate ringer modes both vibrate; silent mode, or an unreadable ringer mode,
		// does not.
		if (ringMode == AudioManager.RINGER_MODE_NORMAL ||
			ringMode == AudioManager.RINGER_MODE_VIBRATE) {
			if (vibrator?.hasVibrator() == true) {
				vibrator?.vibrate(effect)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		LocalBroadcastManager.getInstance(this).registerReceiver(localBroadcastReceiver, IntentFilter(ACTION_FINISH))
		// Checked on every resume, so a screen that comes back after the ringing window has passed
		// closes instead of offering a call that has timed out.
		if (viewModel.isFinishIncoming()) {
			deleteNotification()
			finishAndRemoveTask()
		}
	}

	override fun onPause() {
		super.onPause()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadcastReceiver)
		// Stops the looping vibration whenever the screen leaves the foreground.
		vibrator?.cancel()
	}

	/**
	 * 着信拒否のキャンセルイベントを送信する
	 */
	private fun sendCancelRejectedIncomingService() {
		val intent = Intent("ACTION_REJECT_CALL_CANCEL")
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
	}

	private fun deleteNotification() {
		val notificationManager =
			getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
		// Clears the notification posted under id 100.
		notificationManager?.cancel(100)
	}

	private fun openPhoneCallActivity() {
		// The call screen takes a list of peers; an answered incoming call passes just this one.
		val peerIdList = listOf(PeerInfo(viewModel.peerId, 1))
		val contactName = viewModel.contactName ?: return
		startActivity(
			PhoneCallActivity.createIntent(
				this,
				peerIdList,
				contactName,
				true
			)
		)
	}
}
