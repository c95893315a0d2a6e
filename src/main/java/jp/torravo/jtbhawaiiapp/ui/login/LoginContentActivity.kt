/*
 * Shows either a PDF or a web page on one screen, chosen by the boolean and URI extras that
 * createIntent packs and setupContent reads. In PDF mode it first asks OfflineDataLoadService for
 * a stored file and renders it. Otherwise it downloads the URI with Fetch into app storage and
 * renders it when the download completes. In web mode it loads the URI in a WebView and hands
 * download links to an external quick-view activity. The current Fetch is kept in activeFetch so
 * the next download or onDestroy can close it.
 */
package jp.torravo.jtbhawaiiapp.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import java.io.File

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ActivityLoginContentBinding
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.util.AppUIUtil

import okhttp3.OkHttpClient

import timber.log.Timber

class LoginContentActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupContent runs; every other method reads views through it, so
     * none may run earlier.
     */
    lateinit var binding: ActivityLoginContentBinding

    /**
     * Fetch of the latest download, kept so the next download or onDestroy can close it; null
     * before any download and after destruction.
     */
    private var activeFetch: Fetch? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_content)

        // Toolbar
        AppUIUtil.setToolbar(this, binding.appbar.toolbar)
        AppUIUtil.toggleUpButton(this, true)

        // Also re-run from the refresh menu item, so it must tolerate being called more than once.
        setupContent()
    }

    private fun setupContent() {
        // 判定
        val isPDF: Boolean = intent.getBooleanExtra(KEY_IS_PDF, false)
        val uriStr: String? = intent.getStringExtra(KEY_URI)

        // A missing or empty URI leaves both views hidden and loads nothing, even in PDF mode.
        if (uriStr.isNullOrEmpty()) return

        if (isPDF) {
            // pdf
            binding.pdfView.visibility = View.VISIBLE
            // The spinner stays visible until showFromFile or a download listener callback hides
            // it.
            binding.commonLoading.visibility = View.VISIBLE

            // ダウンロード済ファイルがない場合はダウンロード
            // ダウンロード済ファイルチェック
            val receiptFileUrl = getString(R.string.url_login_receipt_num)

            // The lookup is keyed by the receipt-number URL resource rather than uriStr, so a
            // stored file found here is shown instead of downloading uriStr.
            val file = OfflineDataLoadService.fetchFileWithUrl(this, receiptFileUrl)

            file?.let {
                showFromFile(it)
            } ?: run {
                downloadFromUrl(uriStr)
            }

        } else {
            // url
            binding.webView.visibility = View.VISIBLE
            // A default WebViewClient keeps link navigation inside this WebView rather than
            // handing it to a browser.
            binding.webView.webViewClient = WebViewClient()
            // ダウンロードしない
            binding.webView.setDownloadListener { url, _, _, _, _ ->
                try {
                    // If no installed app handles ACTION_QUICK_VIEW, startActivity throws and the
                    // catch shows the error toast.
                    val pdfOpenIntent = Intent(Intent.ACTION_QUICK_VIEW)
                    pdfOpenIntent.data = Uri.parse(url)
                    startActivity(pdfOpenIntent)
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.error_download_pdf, Toast.LENGTH_SHORT).show()
                }
            }

            with(binding.webView.settings) {
                javaScriptEnabled = true
                // ピンチによるズームアウトをできるようにする
                useWideViewPort = true
                // Together with the wide viewport, the page opens zoomed out to fit the screen
                // width, and the user can pinch in from there.
                loadWithOverviewMode = true
            }

            binding.webView.loadUrl(uriStr)
        }
    }

    private fun showFromFile(file: File) {

        try {
            // The page index passed to defaultPage is zero-based, so 0 opens the first page.
            binding.pdfView.fromFile(file)?.run {
                enableSwipe(true)
                defaultPage(0)
                load()
            }

        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(this, R.string.error_download_pdf, Toast.LENGTH_SHORT).show()
        } finally {
            // The finally block hides the spinner whether rendering succeeded or threw.
            binding.commonLoading.visibility = View.GONE
        }
    }

    private fun downloadFromUrl(uriStr: String) {
        // The PDF is saved as filesDir/view_pdf.pdf, and onCompleted rebuilds this same path, so
        // both must stay in step.
        val storageDir = filesDir.toString()
        val okHttpClient = OkHttpClient.Builder().build()

        val fetchConfiguration =
            FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(1)
                .setHttpDownloader(OkHttpDownloader(okHttpClient))
                .build()

        // Closing the previous instance first means repeated refreshes leave only one open Fetch.
        activeFetch?.close()
        val fetch = Fetch.getInstance(fetchConfiguration)
        activeFetch = fetch

        val fetchListener = object : FetchListener {
            override fun onAdded(download: Download) {
                // no-op
            }

            override fun onCancelled(download: Download) {
                // no-op
            }

            // No download id is checked here, since each instance gets exactly one request,
            // enqueued below.
            override fun onCompleted(download: Download) {

                val downloadedFile = File(storageDir, PDF_FILE_NAME)

                binding.pdfView.fromFile(downloadedFile)?.run {
                    enableSwipe(true)
                    defaultPage(0)
                    load()
                }

                // Detaching and closing here ends this instance's work, while activeFetch still
                // refers to it.
                fetch.removeListener(this)
                fetch.close()

                binding.commonLoading.visibility = View.GONE
            }

            override fun onDeleted(download: Download) {
                // no-op
            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
                // no-op
            }

            // Errors are only logged, the spinner is hidden, and no toast is shown, so the PDF
            // area stays empty.
            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                Timber.d("Download_error${error.throwable?.message}")
                fetch.removeListener(this)
                fetch.close()
                binding.commonLoading.visibility = View.GONE
            }

            override fun onPaused(download: Download) {
                // no-op
            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
                // no-op
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
                // no-op
            }

            override fun onRemoved(download: Download) {
                // no-op
            }

            override fun onResumed(download: Download) {
                // no-op
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
                // no-op
            }

            override fun onWaitingNetwork(download: Download) {
                // no-op
            }
        }

        try {
            // ダウンロードを開始する
            fetch.addListener(fetchListener)

            val filePath = File(storageDir, PDF_FILE_NAME).absolutePath

            val request = Request(uriStr, filePath)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL

            // Enqueue returns at once, and the outcome arrives later through fetchListener.
            fetch.enqueue(request)

        } catch (e: Exception) {
            // If setup throws, only the spinner is hidden, and the listener added above stays
            // registered.
            binding.commonLoading.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Closes any download still in progress when the screen is destroyed.
        activeFetch?.close()
        activeFetch = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_web_view, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // In PDF mode the refresh repeats the stored-file lookup or the download; in web mode
            // it reloads the URI. Returning false skips the superclass handling.
            R.id.action_reflesh -> {
                setupContent()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Shared file name for the path used at enqueue time and in onCompleted.
         */
        private const val PDF_FILE_NAME = "view_pdf.pdf"

        const val KEY_URI = "URI"
        const val KEY_IS_PDF = "IS_PDF"

        /**
         * Builds the intent whose extras setupContent reads; an empty uri makes the screen show
         * nothing.
         */
        fun createIntent(context: Context, uri: String, isPDF: Boolean): Intent {
            return Intent(context, LoginContentActivity::class.java).apply {
                putExtra(KEY_URI, uri)
                putExtra(KEY_IS_PDF, isPDF)
            }
        }
    }
}
