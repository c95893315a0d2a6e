/*
 * Shows a PDF in the fragment's PDF view, taking its address from the fragment arguments.
 * download() first looks for a local copy through OfflineDataLoadService and displays it directly;
 * only when there is none and the address is non-empty does it fetch the address with Fetch into a
 * fixed file under the app's files directory, then display that file from the completion callback.
 * The loading indicator is shown at the start of each attempt and hidden once a file is shown, the
 * download completes or fails, or enqueuing throws. The refresh menu item runs the same path
 * again.
 */
package jp.torravo.jtbhawaiiapp.ui.widget.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.tonyodev.fetch2.Download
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
import jp.torravo.jtbhawaiiapp.databinding.FragmentPdfViewBinding
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

import okhttp3.OkHttpClient

class PDFViewFragment : Fragment() {
    companion object {
        private const val KEY_URI = "URI"
        /**
         * Every network download is written to this single name in filesDir, so each one replaces
         * the last and onCompleted can rebuild the path without reading it from the Download.
         */
        private const val PDF_FILE_NAME: String = "view_pdf.pdf"
        /**
         * The URI may be null; it is stored as is and reaches download() as an empty string.
         */
        fun newInstance(uri: String? = null): PDFViewFragment {
            return PDFViewFragment().apply {
                arguments = bundleOf(KEY_URI to uri)
            }
        }
    }

    lateinit var binding: FragmentPdfViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentPdfViewBinding.bind(
                inflater.inflate(R.layout.fragment_pdf_view, container, false))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.setHasOptionsMenu(this)

        // Loading starts here rather than in onCreateView because download() writes to binding,
        // which exists only after inflation.
        download()
    }

    private fun download() {
        binding.commonLoading.visibility = View.VISIBLE
        // A missing argument becomes "", which is still passed to the offline lookup but is never
        // sent to the network.
        val uriStr = arguments?.getString(KEY_URI) ?: ""
        // Prefer an offline copy; otherwise fetch from the URL
        val file = OfflineDataLoadService.fetchFileWithUrl(context ?: return, uriStr)
        if (null != file) {
            showFromFile(file)
        } else if (uriStr.isNotEmpty()) {
            downloadFromUrl(uriStr)
        }
    }

    /**
     * The safe-call chain stops if any builder step returns null, and the finally block hides the
     * indicator whether the load succeeds or throws.
     */
    private fun showFromFile(file: File) {
        try {
            binding.pdfView
                .fromFile(file)
                ?.enableSwipe(true) // アニメーションでページをスワイプを有効/無効にします
                ?.defaultPage(0)
                ?.load()
        } catch (e: Exception) {
        } finally {
            binding.commonLoading.visibility = View.GONE
        }
    }

    private fun downloadFromUrl(uri: String) {
        // baseDir is captured by the listener below, so the request's target path and the path
        // read in onCompleted are built from the same directory and name.
        val baseDir: String = context?.filesDir.toString()
        val client = OkHttpClient.Builder()
            .build()
        // A concurrent limit of 1 makes Fetch run downloads one at a time, each through the OkHttp
        // client built above.
        val fetchConfiguration = FetchConfiguration.Builder(context ?: return)
            .setDownloadConcurrentLimit(1)
            .setHttpDownloader(OkHttpDownloader(client))
            .build()

        val fetch = Fetch.getInstance(fetchConfiguration)
        // Only onCompleted and onError act; progress, pause, cancel and the other callbacks leave
        // the screen unchanged.
        val fetchListener = object: FetchListener {
            override fun onAdded(download: Download) {}
            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
            override fun onWaitingNetwork(download: Download) {}
            override fun onCompleted(download: Download) {
                val file = File(baseDir, PDF_FILE_NAME)
                binding.pdfView
                    .fromFile(file)
                    ?.enableSwipe(true)
                    ?.defaultPage(0)
                    ?.load()

                // The listener and the Fetch instance are released here, after a completed
                // download, and in onError after a failed one.
                fetch.removeListener(this)
                fetch.close()

                // This callback and onError hide the spinner after a download starts.
                binding.commonLoading.visibility = View.GONE
            }
            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
            override fun onPaused(download: Download) {}
            override fun onResumed(download: Download) {}
            override fun onCancelled(download: Download) {}
            override fun onRemoved(download: Download) {}
            override fun onDeleted(download: Download) {}
            override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
            override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
            // A failed download displays nothing new, so whatever the PDF view already held stays
            // on screen.
            override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
                fetch.removeListener(this)
                fetch.close()
                binding.commonLoading.visibility = View.GONE
            }
        }

        try {
            // The listener is attached before enqueue so it is registered before any callback for
            // this request can arrive.
            fetch.addListener(fetchListener)
            // The request writes straight to filesDir/view_pdf.pdf, the same file onCompleted
            // later opens.
            val request = Request(uri, File(baseDir, PDF_FILE_NAME).absolutePath)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL
            // Both callbacks are null, so the outcome is reported only through fetchListener.
            fetch.enqueue(request, null, null)
        } catch (_: Exception) {
            binding.commonLoading.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pdf, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up button pops the page through the manager that holds it.
                FragmentPageController.backPage(parentFragmentManager)
            }
            R.id.action_reflesh -> {
                // Refresh repeats the whole offline-then-network lookup and returns false instead
                // of the superclass result.
                download()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
