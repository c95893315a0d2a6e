/*
 * Shows a web page in an embedded WebView, configured from arguments set by newInstance: an
 * address, a POST flag and an optional body. onCreateView sets up the WebView, loads the page by
 * GET or POST, hands file downloads to a QUICK_VIEW intent, and registers a back callback that
 * walks the WebView's history before leaving the page. Both Back and Up pop through the parent
 * fragment's child fragment manager, so this fragment has to be nested inside another fragment.
 */
package jp.torravo.jtbhawaiiapp.ui.widget.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentWebViewBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

class WebViewFragment : Fragment() {
    companion object {
        private const val KEY_URI = "URI"
        private const val KEY_IS_POST = "IS_POST"
        private const val KEY_POST_DATA = "POST_DATA"

        /**
         * data is used only when post is true and is sent as its UTF-8 bytes from toByteArray().
         */
        fun newInstance(uri: String, post: Boolean = false, data: String? = null): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                        KEY_URI to uri,
                        KEY_IS_POST to post,
                        KEY_POST_DATA to data)
            }
        }
    }

    lateinit var binding: FragmentWebViewBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
              savedInstanceState: Bundle?): View? {
        binding = FragmentWebViewBinding.bind(
                inflater.inflate(R.layout.fragment_web_view, container, false))

        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.setHasOptionsMenu(this)

        arguments?.let { arg ->
            val uri = arg.getString(KEY_URI) ?: return super.onCreateView(inflater, container, savedInstanceState)
            // getBoolean defaults to false, so a missing flag means a plain GET.
            val isPost: Boolean = arg.getBoolean(KEY_IS_POST)
            val postData: String? = arg.getString(KEY_POST_DATA)
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            binding.webView.webViewClient = WebViewClient()

            // Hand downloaded files (e.g. PDFs) over to an external viewer
            binding.webView.setDownloadListener { url, _, _, _, _  ->
                try {
                    startActivity(Intent("android.intent.action.QUICK_VIEW")
                            .setData(Uri.parse(url)))
                } catch (e: Exception) {
                    // Any failure to start the viewer, such as no app handling QUICK_VIEW, ends in
                    // this toast instead of a crash.
                    Toast.makeText(binding.webView.context, R.string.error_download_pdf, Toast.LENGTH_SHORT).show()
                }
            }
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            // With isPost set but no postData, nothing is loaded at all.
            if (isPost) {
                // requestをWebView上にロード
                postData?.let { data ->
                    binding.webView.postUrl(uri, data.toByteArray())
                }
            } else {
                binding.webView.loadUrl(uri)
            }

            activity?.onBackPressedDispatcher?.run {
                // Tying the callback to viewLifecycleOwner removes it when the view is destroyed,
                // so a recreated view does not stack a second callback.
                addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back steps through the page history first and leaves this screen only
                        // from the first page.
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else {
                            // requireParentFragment throws IllegalStateException if this fragment
                            // is not nested in another one.
                            FragmentPageController.backPage(requireParentFragment().childFragmentManager)
                        }
                    }
                })
            }

            return binding.root
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_web_view, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                FragmentPageController.backPage(requireParentFragment().childFragmentManager)
            }
            R.id.action_reflesh -> {
                // Reload repeats whatever page the WebView currently shows, which may differ from
                // the initial URI after navigation.
                binding.webView.reload()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
