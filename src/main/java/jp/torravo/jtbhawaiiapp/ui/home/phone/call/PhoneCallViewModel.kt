/*
 * Runs a SkyWay audio call between this device and one of a list of target peers, and reports its
 * progress to the screen through LiveData events. init stores the targets and loads the user,
 * whose tourNo and pNo form this device's peer id. After setupPeer, the peer's OPEN event starts
 * the microphone stream and opens a data connection to the first target. An incoming call places
 * the media call at once, while an outgoing one waits for an OK message and then runs a timeout.
 * NG or an unavailable peer moves on to the next target, and sendLog reports the start, end or
 * errors of outgoing calls.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.skyway.Peer.Browser.MediaConstraints
import io.skyway.Peer.Browser.MediaStream
import io.skyway.Peer.Browser.Navigator
import io.skyway.Peer.CallOption
import io.skyway.Peer.ConnectOption
import io.skyway.Peer.DataConnection
import io.skyway.Peer.MediaConnection
import io.skyway.Peer.Peer
import io.skyway.Peer.PeerError

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.dto.CallLog
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.model.entity.PeerInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 通話画面のViewModel
 */
class PhoneCallViewModel @Inject constructor(
    private val callUseCase: ContentsCallUseCase,
    private val callHistoryUseCase: CallHistoryUseCase,
    private val userDataUseCase: UserDataUseCase,
    internal val preferencesService: PreferencesService,
) : ViewModel() {
    /** コンタクト名 */
    private lateinit var contactName: String

    /** 着信かどうか */
    private var isIncoming = false

    /** 通話対象のPeer情報リスト */
    private lateinit var targetPeerList: List<PeerInfo>

    /**
     * Set by setupPeer and nulled by destroyPeer; its OPEN event starts the whole call sequence.
     */
    var peer: Peer? = null
    private var mediaConnection: MediaConnection? = null
    private var dataConnection: DataConnection? = null
    /**
     * Taken from the head of targetPeerList in createDataConnection, and used for the media call,
     * the history and the logs.
     */
    internal var targetPeerId: String? = null
    private var localStream: MediaStream? = null
    /**
     * Holds the outgoing no-answer timeout, which the STREAM event cancels.
     */
    internal var job: Job? = null
    private lateinit var userData: User

    /** peerIdのLiveData */
    private val _peerIdLiveData = MutableLiveData<String>()
    /**
     * Holds "tourNo_pNo", for example "T1_P2"; sendLog also reads it as the caller's own peer id.
     */
    val peerIdLiveData: LiveData<String> = _peerIdLiveData

    /** 通話状態テキストのLiveData */
    private val _callStateTextLiveData = MutableLiveData<Int>()
    /**
     * Holds a string resource id, not the text itself.
     */
    val callStateTextLiveData: LiveData<Int> = _callStateTextLiveData

    /** Activity終了のイベントLiveData */
    private val _finishActivityLiveData = MutableLiveData<Single<Unit>>()
    val finishActivityLiveData: LiveData<Single<Unit>> = _finishActivityLiveData

    /** 通話エラーダイアログの表示イベント */
    internal val _showCallErrorDialogLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showCallErrorDialogLiveData: LiveData<Single<ErrorMessage>> = _showCallErrorDialogLiveData

    /** 発信中フラグ */
    internal val _isOutgoingLiveData = MutableLiveData<Single<Boolean>>()
    val isOutgoingLiveData: LiveData<Single<Boolean>> = _isOutgoingLiveData

    /** 保留中フラグ */
    private val _isHoldLiveData = MutableLiveData<Single<Boolean>>()
    val isHoldLiveData: LiveData<Single<Boolean>> = _isHoldLiveData

    /**
     * Becomes true when the media connection fires CLOSE and returns to false in onCallEnd.
     */
    var isClosing = false

    /**
     * 初期化
     */
    fun init(targetPeerList: List<PeerInfo>, contactName: String, isIncoming: Boolean) {
        // Must run before the peer opens, because createDataConnection reads this lateinit list.
        this.targetPeerList = targetPeerList
        this.contactName = contactName
        this.isIncoming = isIncoming
        // An incoming call shows no state text until STREAM sets the talking text.
        if (!isIncoming) {
            _callStateTextLiveData.value = R.string.phone_call_outgoing
        }

        viewModelScope.launch(Dispatchers.Main) {
            // If loading fails, userData is left unassigned; if either id is empty, no peer id is
            // published, and sendLog then skips sending.
            userData = userDataUseCase.loadUserData() ?: return@launch
            val tourNo = userData.tourNo
            if (tourNo.isNullOrEmpty()) return@launch
            val pNo = userData.pNo
            if (pNo.isNullOrEmpty()) return@launch
            _peerIdLiveData.value = "${userData.tourNo}_${userData.pNo}"
        }
    }

    /**
     * 通話履歴の保存
     */
    private fun saveCallHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            // Reads the target at the moment the coroutine runs; with no target, no history is
            // written.
            val targetPeerId = this@PhoneCallViewModel.targetPeerId ?: return@launch
            callHistoryUseCase.saveCallHistory(
                CallHistory(
                    peerId = targetPeerId,
                    contactName = contactName,
                    isIncoming = isIncoming,
                    isReply = true,
                ),
            )
        }
    }

    /**
     * Peerのセットアップ
     */
    fun setupPeer(newPeer: Peer) {
        peer = newPeer
        // The order matters: localStream must exist before callPeerId passes it to peer.call, and
        // createDataConnection sets targetPeerId first.
        peer?.on(Peer.PeerEventEnum.OPEN) { _ ->
            startLocalStream()
            createDataConnection()

            // The callee calls back immediately; the caller only shows the outgoing state and
            // waits for the OK reply in setupOutgoingDataConnection.
            if (isIncoming) {
                callPeerId()
            } else {
                _isOutgoingLiveData.value = Single(true)
            }
        }

        peer?.on(Peer.PeerEventEnum.ERROR) { error ->
            val peerError = error as? PeerError
            // An unavailable peer is handled like an NG reply and drops to the next target; any
            // other error, including one that is not a PeerError, shows the generic error.
            if (peerError?.type == PeerError.PeerErrorEnum.PEER_UNAVAILABLE) {
                dataConnectionFailed()
            } else {
                _showCallErrorDialogLiveData.value = Single(ErrorMessage(R.string.error_api))
            }
        }
    }

    /**
     * MediaStreamの開始
     * - 自分の音声をセットする
     */
    private fun startLocalStream() {
        // Navigator is bound to the current peer before getUserMedia, and the constraints request
        // audio only.
        Navigator.initialize(peer)
        val constraints = MediaConstraints()
        constraints.videoFlag = false
        constraints.audioFlag = true
        localStream = Navigator.getUserMedia(constraints)
    }

    /**
     * データ通信の接続を生成
     */
    private fun createDataConnection() {
        // dataConnectionFailed re-enters here, so the previous connection is closed before a new
        // one is made.
        destroyDataConnection()

        // With no target left, a BUSY log is sent with the user's callBusyUser as contact; the
        // dialog appears only when the log flow emits.
        if (targetPeerList.isEmpty()) {
            viewModelScope.launch {
                sendLog(
                    contactPeerId = userData.callBusyUser,
                    startTime = DateUtils.removeOffsetTime(DateUtils.calendar2RawISO8601Str(Calendar.getInstance())),
                    status = "BUSY",
                ).collect {
                    _showCallErrorDialogLiveData.value =
                        Single(ErrorMessage(R.string.phone_call_call_error_dialog_message))
                    _isOutgoingLiveData.value = Single(false)
                }
            }
            return
        }
        // Always the first entry; dataConnectionFailed removes failed targets, so each retry
        // reaches the next one.
        targetPeerId = targetPeerList.firstOrNull()?.peerId ?: return

        // The handlers registered next depend on whether this side is the caller or the callee.
        dataConnection = peer?.connect(targetPeerId, ConnectOption())
        if (isIncoming) {
            setupIncomingDataConnection()
        } else {
            setupOutgoingDataConnection()
        }
    }

    /**
     * データ通信の設定
     * - 発信者用
     */
    private fun setupOutgoingDataConnection() {
        // The remote side replies with the string values of DataConnectionResponseType; other
        // payloads are ignored.
        dataConnection?.on(DataConnection.DataEventEnum.DATA) { data ->
            val dataString = data as? String
            if (dataString == DataConnectionResponseType.OK.value) {
                // The timeout setting is in seconds, so a value of 30 becomes 30000 ms.
                callPeerId()

                val timeoutMilliSeconds: Long =
                    preferencesService.getCallTimeoutInterval().toLong() * 1000
                job = viewModelScope.launch(Dispatchers.Main) {
                    delay(timeoutMilliSeconds)
                    // If no STREAM arrives in time, the whole peer is torn down and the screen
                    // leaves the outgoing state with an error.
                    destroyPeer()
                    _showCallErrorDialogLiveData.value =
                        Single(ErrorMessage(R.string.phone_call_call_error_dialog_message))
                    _isOutgoingLiveData.value = Single(false)
                    job?.cancel()
                }
            } else if (dataString == DataConnectionResponseType.NG.value) {
                // NG drops this target and tries the next one.
                dataConnectionFailed()
            } else if (dataString == DataConnectionResponseType.CANCEL.value) {
                // CANCEL shows the error and ends the outgoing state, but keeps the peer.
                _showCallErrorDialogLiveData.value =
                    Single(ErrorMessage(R.string.phone_call_call_error_dialog_message))
                _isOutgoingLiveData.value = Single(false)
            } else if (dataString == DataConnectionResponseType.START_HOLD.value) {
                // Hold mutes this side's first audio track; END_HOLD clears the flag and unmutes
                // it.
                localStream?.setEnableAudioTrack(0, false)
                _isHoldLiveData.value = Single(true)
            } else if (dataString == DataConnectionResponseType.END_HOLD.value) {
                _isHoldLiveData.value = Single(false)
                localStream?.setEnableAudioTrack(0, true)
            }
        }

        dataConnection?.on(DataConnection.DataEventEnum.ERROR) {
            _showCallErrorDialogLiveData.value = Single(ErrorMessage(R.string.error_api))
        }
    }

    /**
     * データ通信の設定
     * - 着信者用
     */
    private fun setupIncomingDataConnection() {
        // The callee placed the call on OPEN, so it only reacts to hold messages.
        dataConnection?.on(DataConnection.DataEventEnum.DATA) { data ->
            val dataString = data as? String
            if (dataString == DataConnectionResponseType.START_HOLD.value) {
                localStream?.setEnableAudioTrack(0, false)
                _isHoldLiveData.value = Single(true)
            } else if (dataString == DataConnectionResponseType.END_HOLD.value) {
                _isHoldLiveData.value = Single(false)
                localStream?.setEnableAudioTrack(0, true)
            }
        }
    }

    /**
     * 通話の接続をスタートする
     */
    private fun callPeerId() {
        // Closes any earlier media connection so that a repeated OK does not leave two calls open.
        mediaConnection?.close(true)
        mediaConnection = peer?.call(targetPeerId, localStream, CallOption())
        // Callbacks are only attached when call returns a connection, but history and the start
        // log are still sent when it does not.
        if (mediaConnection != null) {
            setupMediaCallbacks()
        }
        saveCallHistory()

        // The start log is only sent for outgoing calls; its returned id becomes the latest log id
        // that the CLOSE and ERROR logs refer to.
        viewModelScope.launch {
            sendLog(
                contactPeerId = targetPeerId ?: return@launch,
                startTime = DateUtils.removeOffsetTime(DateUtils.calendar2RawISO8601Str(Calendar.getInstance())),
            ).collect { }
        }
    }

    /**
     * 通話のコールバックの設定
     */
    private fun setupMediaCallbacks() {
        // Remote audio has arrived: show talking, leave the outgoing state, mark calling in
        // preferences and stop the timeout.
        mediaConnection?.on(MediaConnection.MediaEventEnum.STREAM) {
            _callStateTextLiveData.value = R.string.phone_call_talking
            _isOutgoingLiveData.value = Single(false)
            preferencesService.setIsCalling(true)
            job?.cancel()
        }

        // The end log is sent first and onCallEnd runs after it emits; sendLog emits even when it
        // skips, so incoming calls still finish.
        mediaConnection?.on(MediaConnection.MediaEventEnum.CLOSE) {
            isClosing = true
            viewModelScope.launch {
                sendLog(
                    logId = preferencesService.getLatestLogId(),
                    contactPeerId = targetPeerId,
                    endTime = DateUtils.removeOffsetTime(DateUtils.calendar2RawISO8601Str(Calendar.getInstance())),
                ).collect {
                    onCallEnd()
                }
            }
        }

        // Logs the failure as ERROR against the latest log id, then shows the generic error.
        mediaConnection?.on(MediaConnection.MediaEventEnum.ERROR) {
            viewModelScope.launch {
                sendLog(
                    logId = preferencesService.getLatestLogId(),
                    contactPeerId = targetPeerId,
                    status = "ERROR",
                ).collect {
                    _showCallErrorDialogLiveData.value = Single(ErrorMessage(R.string.error_api))
                }
            }
        }
    }

    /**
     * 接続先不在のエラーの設定
     */
    private fun dataConnectionFailed() {
        destroyDataConnection()

        // Reached only when the list was already empty before this failure.
        if (targetPeerList.isEmpty()) {
            _showCallErrorDialogLiveData.value =
                Single(ErrorMessage(R.string.phone_call_call_error_dialog_message))
            _isOutgoingLiveData.value = Single(false)
            return
        }

        // Example: targets [A, B] with A failing become [B], and B is tried next; removing the
        // last entry leads createDataConnection into the BUSY path.
        val newTargetPeerList = targetPeerList.toMutableList()
        targetPeerList.find { it.peerId == targetPeerId }?.let {
            newTargetPeerList.remove(it)
        }
        targetPeerList = newTargetPeerList
        createDataConnection()
    }

    /**
     * データ通信の切断
     */
    private fun destroyDataConnection() {
        // Only an open connection is closed.
        if (dataConnection?.isOpen == true) dataConnection?.close(true)
    }

    /**
     * Peerを切断する
     */
    internal fun destroyPeer() {
        // Clears the calling flag, then closes the data and media connections, Navigator and the
        // local stream, and finally the peer.
        preferencesService.setIsCalling(false)
        destroyDataConnection()

        if (mediaConnection?.isOpen == true) mediaConnection?.close(true)
        Navigator.terminate()
        localStream?.close()

        val p = peer ?: return
        // Removes the callbacks before destroy, so OPEN or ERROR cannot fire back into this
        // ViewModel.
        unsetPeerCallback(p)
        if (!p.isDestroyed) p.destroy()
        // A later call stops at the null check above after closing the other resources again.
        peer = null
    }

    private fun unsetPeerCallback(peer: Peer) {
        peer.on(Peer.PeerEventEnum.OPEN, null)
        peer.on(Peer.PeerEventEnum.CLOSE, null)
        peer.on(Peer.PeerEventEnum.ERROR, null)
    }

    /**
     * 通話ログを送信する
     * - 着信時や必要な情報が揃わない場合は送信しない
     */
    private fun sendLog(
        logId: Int? = null,
        contactPeerId: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        status: String? = null,
    ): Flow<Unit> {
        // The flow is cold and only runs when collected; every skip path still emits Unit, so
        // follow-up actions in collect run either way.
        return flow {
            if (isIncoming) return@flow emit(Unit)
            if (logId != null && logId < 0) return@flow emit(Unit)
            // BUSY is the only status allowed to have no contact peer.
            if (contactPeerId == null && status != "BUSY") return@flow emit(Unit)
            val fromPeerId = peerIdLiveData.value
            val token = userData.accessToken
            val currentTime = DateUtils.date2ISO8601ZStr(Date())
            val agentNo = userData.tourNo
            val userNo = userData.pNo
            if (fromPeerId.isNullOrEmpty() ||
                token.isNullOrEmpty() ||
                currentTime.isNullOrEmpty() ||
                agentNo.isNullOrEmpty() ||
                userNo.isNullOrEmpty()
            ) {
                return@flow emit(Unit)
            }
            // Each result that carries an id stores it as the latest log id, then emits Unit once
            // for that result.
            callUseCase.callLog(
                callLog = CallLog(
                    logId = logId,
                    peerId = fromPeerId,
                    contactPeerId = contactPeerId,
                    startTime = startTime,
                    endTime = endTime,
                    status = status,
                    accessToken = token,
                    timestamp = currentTime,
                    tourNo = agentNo,
                    pNo = userNo,
                ),
                {},
                {},
            ).collect { result ->
                result.id?.let {
                    preferencesService.setLatestLogID(it)
                }
                emit(Unit)
            }
        }
    }

    /**
     * 終了ボタン
     * - 通話中は切断する。終了ログの送信後に閉じる(CLOSE)
     */
    fun hangUp() {
        // Closing an open call fires CLOSE, which logs and then calls onCallEnd; with no open call
        // the screen finishes at once.
        if (mediaConnection?.isOpen == true) mediaConnection?.close(true) else onCallEnd()
    }

    /**
     * 通話終了処理
     */
    fun onCallEnd() {
        // Resets the outgoing and hold flags before sending the finish event.
        _isOutgoingLiveData.value = Single(false)
        _isHoldLiveData.value = Single(false)
        _finishActivityLiveData.value = Single(Unit)
        isClosing = false
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the flags and releases the peer and the streams when the ViewModel is destroyed.
        _isOutgoingLiveData.value = Single(false)
        _isHoldLiveData.value = Single(false)
        destroyPeer()
    }
}
