/*
 * Hosts a WebView that signs the user into a web schedule by posting data prepared by the view
 * model. At start it shows a one-time notice on how to open PDFs, then wires LiveData observers
 * for errors, the loading indicator and the post body. Only after that does it ask the view model
 * for user data. Each post body that arrives configures the WebView and posts it to the schedule
 * URL. PDF downloads are handed to another app, and the refresh menu item fetches the user data
 * again.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentDigitalScheduleBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * デジタルしおり 画面
 */
@AndroidEntryPoint
class DigitalScheduleFragment : Hilt_DigitalScheduleFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDigitalScheduleBinding

    /**
     * Scoped to this fragment, so showPdfDialog keeps its value across configuration changes and a
     * notice already closed stays hidden after rotation.
     */
    private val viewModel by viewModels<DigitalScheduleViewModel>()

    companion object {
        /**
         * インスタンス生成
         */
        fun newInstance() = DigitalScheduleFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDigitalScheduleBinding.bind(
            inflater.inflate(
                R.layout.fragment_digital_schedule,
                container,
                false
            )
        )
        // Ties data-binding LiveData updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //戻るボタン表示設定
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)

        AppUIUtil.setHasOptionsMenu(this)

        //PDF開く方法の説明表示
        if (viewModel.showPdfDialog) {
            // When context is null, this return leaves onViewCreated. The observers and the
            // getUserData call below are then never set up.
            MaterialDialog(context ?: return).show {
                message(R.string.home_digital_schedule_pdf)
                positiveButton(R.string.common_close) {
                    // Only the close button clears the flag, and cancelOnTouchOutside(false) stops
                    // an outside tap from dismissing the notice.
                    viewModel.showPdfDialog = false
                }
            }.cancelOnTouchOutside(false)
        }

        //エラー表示
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            AppUIUtil.showToastOrSnackbar(activity, it.message(context ?: return@SingleObserver))
        })

        //ローディング表示
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

        //WebViewにポストデータをセット→画面遷移
        viewModel.postDataLiveData.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the client and the download listener and posts again. Because
            // this is a plain Observer, the retained value is delivered again to a recreated view,
            // which posts once more.
            binding.webView.apply {
                //WebViewクライアント設定
                webViewClient = object : WebViewClient() {

                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        super.onPageStarted(view, url, favicon)
                        // The same indicator is driven by loadingLiveData, so page loads and data
                        // fetches share it.
                        binding.commonLoading.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding.commonLoading.visibility = View.GONE
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning false keeps every navigated link loading inside this WebView.
                        return false
                    }
                }

                //ダウンロードイベント（QUICK_VIEWで開く）
                setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                    try {
                        // If no app handles QUICK_VIEW, startActivity throws
                        // ActivityNotFoundException, which is caught below and shown as a toast.
                        Intent("android.intent.action.QUICK_VIEW").apply {
                            data = Uri.parse(url)
                            startActivity(this)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            R.string.error_download_pdf,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // The system property schedule.url overrides the default target of postUrl. The
                // body is the emitted string encoded as UTF-8, since that is toByteArray's
                // default.
                settings.apply {
                    //Javascript有効
                    javaScriptEnabled = true
                    //ズーム対応
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    builtInZoomControls = true
                }

                //WebViewにポストデータをセット→画面遷移
                postUrl(
                    System.getProperty("schedule.url", "https://www.portal.example/MyInfo/hawaii_login/"),
                    it.toByteArray()
                )
            }
        })

        // Called last so postDataLiveData and the other observers are registered before any result
        // arrives.
        viewModel.getUserData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_web_view, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.action_reflesh -> {
                viewModel.getUserData()
                // Returns false without calling super after starting the refetch, whose result
                // reaches the WebView through postDataLiveData.
                return false
            }
            //戻るボタンクリック
            android.R.id.home -> {
                // The up button pops this page from the manager that holds it, then still falls
                // through to super.
                FragmentPageController.backPage(parentFragmentManager)
            }
        }
        // Reached for the up button and for any unhandled item.
        return super.onOptionsItemSelected(item)
    }
}
