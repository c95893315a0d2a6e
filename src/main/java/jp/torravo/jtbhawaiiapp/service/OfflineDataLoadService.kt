/*
 * Downloads files for offline use into the app's files directory. onStartCommand, on an IO
 * coroutine, gathers URLs from preferences, string resources and the UserOwnedResult passed by
 * start, keeps one entry per URL, deletes any saved copy and enqueues a Fetch request for each.
 * The Fetch listener and the enqueue failure path share downloadedCount and fileList: each
 * finished or failed file adds one, and when the count equals the list size the listener is
 * removed, Fetch is closed and the service stops. fetchFileWithUrl finds a saved file from its
 * URL.
 */
package jp.torravo.jtbhawaiiapp.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OfflineDataLoadService : Hilt_OfflineDataLoadService() {
    companion object {
        val REGEX_FILENAME = """.+/(.+\.\S+)$""".toRegex()
        const val EXTRA_KEY_USER_DATA = "KEY_USER_DATA"

        /**
         * The UserOwnedResult travels as a parcelable extra and is read back in onStartCommand.
         */
        fun start(context: Context, userOwnedResult: UserOwnedResult) {
            context.startService(Intent(context, OfflineDataLoadService::class.java).apply {
                putExtra(
                    EXTRA_KEY_USER_DATA, userOwnedResult
                )
            })
        }

        /**
         * Resolves a URL to the same file name the download used and returns the file in filesDir
         * only if it exists; an unmatched URL, an empty name or a missing file all give null.
         */
        fun fetchFileWithUrl(context: Context, url: String): File? {
            val fileName = REGEX_FILENAME.find(url)?.groups?.lastOrNull()?.value
            if (fileName.isNullOrEmpty()) return null
            val file = File(context.filesDir, fileName)
            return if (file.exists()) file else null
        }
    }

    @Inject
    lateinit var fetch: Fetch

    @Inject
    lateinit var preferencesService: PreferencesService

    /**
     * Files reported as done, whether completed, failed or not enqueued; compared to
     * fileList.count() to decide when to stop.
     */
    var downloadedCount = 0

    /**
     * Parent of the collecting coroutine, so onDestroy and an enqueue failure can cancel it.
     */
    private val job = SupervisorJob()

    /**
     * Built by onStartCommand; its final size is the number of reports the service waits for.
     */
    private var fileList: MutableList<DownLoadFile> = mutableListOf()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The listener is registered before any request is enqueued so no completion is missed.
        fetch.addListener(fetchListener)
        CoroutineScope(Dispatchers.IO + job).launch {
            // APP_MANUALは取得したモノが空でなければ追加
            val appManualURL = preferencesService.appManualURL
            if (!appManualURL.isNullOrEmpty()) {
                addFileListWithUrl(appManualURL)
            }
            addFileListWithUrl(getString(R.string.url_login_receipt_num))
            addFileListWithUrl(getString(R.string.url_taxi_fare_list_pdf))
            val userData = intent.getParcelableExtra<UserOwnedResult>(EXTRA_KEY_USER_DATA)
            // HO:ホテル PDF
            userData?.hotelInfo?.forEach {
                if (!it.pdfUrl.isNullOrEmpty()) {
                    addFileListWithUrl(it.pdfUrl)
                }
            }
            // OP:オプショナルツアー PDF or 画像ファイル
            userData?.ticketInfo?.opTourInfo?.forEach { opTourList ->
                opTourList.forEach {
                    if (!it.detail?.pdfUrl.isNullOrEmpty()) {
                        addFileListWithUrl(it.detail?.pdfUrl)
                    }
                    if (!it.detail?.map?.image.isNullOrEmpty())
                        addFileListWithUrl(it.detail?.map?.image)
                }
            }
            // MC:マリンチケット PDF or 画像ファイル
            userData?.ticketInfo?.mcInfo?.forEach { mcInfoList ->
                mcInfoList.forEach {
                    if (!it.detail?.pdfUrl.isNullOrEmpty()) {
                        addFileListWithUrl(it.detail?.pdfUrl)
                    }
                    if (!it.detail?.map?.image.isNullOrEmpty())
                        addFileListWithUrl(it.detail?.map?.image)
                }
            }
            // TB:送迎バス PDF or 画像ファイル
            userData?.ticketInfo?.transferBusInfo?.forEach {
                if (!it.detail?.pdfUrl.isNullOrEmpty()) {
                    addFileListWithUrl(it.detail?.pdfUrl)
                }
                if (!it.detail?.map?.image.isNullOrEmpty())
                    addFileListWithUrl(it.detail?.map?.image)
            }
            // TX:タクシー予約内容　PDF or 画像ファイル
            userData?.ticketInfo?.taxiInfo?.let {
                if (!it.detail?.pdfUrl.isNullOrEmpty()) {
                    addFileListWithUrl(it.detail?.pdfUrl)
                }
                if (!it.detail?.map?.image.isNullOrEmpty())
                    addFileListWithUrl(it.detail?.map?.image)
            }

            // 重複削除
            fileList = fileList.distinctBy { it.url }.toMutableList()

            // An existing copy is deleted first so the new download replaces it.
            fileList.forEach { file ->
                fetchFileWithUrl(
                    this@OfflineDataLoadService,
                    file.url
                )?.also {
                    it.delete()
                }
                downloadFromUrl(file)
            }
        }
        // START_NOT_STICKY: if the system kills the service, it is not restarted with this work.
        return START_NOT_STICKY
    }

    /**
     * Only URLs the regex can name are queued; a URL it cannot match adds nothing, so it is
     * neither downloaded nor counted.
     */
    private fun addFileListWithUrl(url: String?) {
        val fileName = REGEX_FILENAME.find(url!!)?.groups?.get(1)?.value
        if (!fileName.isNullOrEmpty()) {
            fileList.add(DownLoadFile(url, fileName))
        }
    }

    private fun downloadFromUrl(downloadFile: DownLoadFile) {
        // The target path is filesDir plus the regex file name, matching what fetchFileWithUrl
        // looks up.
        val saveDir = filesDir.toString()
        val fileName = downloadFile.fileName
        try {
            val request = Request(
                downloadFile.url, File(
                    saveDir,
                    fileName
                ).absolutePath
            )
            // HIGH priority and NetworkType.ALL let the request run on any network type.
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL
            fetch.enqueue(request)
        } catch (e: Exception) {
            Timber.d(e, "Download_Failed" + fileName)
            // A request that could not be enqueued still counts as reported, on the same thread as
            // the listener.
            Handler(Looper.getMainLooper()).post {
                downloadedCount++
                if (fileList.count() == downloadedCount) {
                    // isClosed is checked because the listener may already have closed Fetch.
                    if (!fetch.isClosed) {
                        fetch.removeListener(fetchListener)
                        fetch.close()
                    }
                    this@OfflineDataLoadService.stopSelf()
                }
            }
            job.cancel()
        }
    }

    /**
     * One queued download: the source URL and the name it is saved under in filesDir.
     */
    private data class DownLoadFile(
        val url: String,
        val fileName: String
    )

    /**
     * Only onCompleted and onError act; both add to downloadedCount and, at the last file, tear
     * down Fetch and stop the service. E.g. three files with one failure: two completions and one
     * error bring the count to 3 and end the service.
     */
    private val fetchListener: FetchListener = object : FetchListener {
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {

        }

        override fun onCompleted(download: Download) {
            Timber.d("Downloaded" + REGEX_FILENAME.find(download.url)?.groups?.lastOrNull()?.value)
            downloadedCount++
            if (fileList.count() == downloadedCount) {
                this@OfflineDataLoadService.stopSelf()
                // ダウンロード完了後、リスナーを削除し、Fetchキューを閉じる。
                fetch.removeListener(this)
                fetch.close()
            }
        }

        override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
            Timber.d("Download_Failed" + REGEX_FILENAME.find(download.url)?.groups?.lastOrNull()?.value)
            downloadedCount++
            if (fileList.count() == downloadedCount) {
                // On the failure path any remaining queued requests are cancelled before Fetch
                // closes.
                fetch.cancelAll()
                fetch.removeListener(this)
                fetch.close()
                this@OfflineDataLoadService.stopSelf()
            }
        }

        override fun onAdded(download: Download) {

        }

        override fun onCancelled(download: Download) {

        }

        override fun onRemoved(download: Download) {

        }

        override fun onDeleted(download: Download) {

        }

        override fun onProgress(download: Download, etaInMilliseconds: Long, downloadedBytesPerSecond: Long) {

        }

        override fun onPaused(download: Download) {

        }

        override fun onResumed(download: Download) {

        }

        override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {

        }

        override fun onWaitingNetwork(download: Download) {

        }

        override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the collecting coroutine if the service is destroyed before it finishes.
        job.cancel()
    }
}
