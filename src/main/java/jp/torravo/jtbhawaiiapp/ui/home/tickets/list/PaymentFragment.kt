/*
 * Shows the payment confirmation page in a WebView by sending it a form POST whose body comes from
 * PaymentViewModel. onViewCreated attaches the observers and then asks the view model for the
 * page. The view model answers with loading flags, an error, or a URL-encoded body. Each body
 * reconfigures the WebView and posts to the address from the "payment.url" system property, or to
 * the release origin if that property is not set. The refresh menu item repeats the request, and
 * destroying the fragment shows a toast.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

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
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentPaymentBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {
    private val viewModel : PaymentViewModel by viewModels()
    lateinit var binding : FragmentPaymentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaymentBinding.bind(inflater.inflate(R.layout.fragment_payment, container, false))
        // Binding to the view lifecycle, not the fragment's, stops binding updates once the view
        // is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts require the host to be an AppCompatActivity and throw ClassCastException
        // otherwise.
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)
        AppUIUtil.setHasOptionsMenu(this)
        // The observers are attached before the request, so the flags and results that
        // getPaymentPage produces reach this view.
        bindViewModel()

        viewModel.getPaymentPage()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Shown each time the fragment is destroyed, which includes leaving it through the up
        // button.
        Toast.makeText(context, getString(R.string.ticket_list_after_payment), Toast.LENGTH_SHORT).show()
    }

    private fun bindViewModel()  {
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver { error ->
            val activity = this.activity
            // If the fragment is detached there is no context to resolve the message, so the error
            // is dropped.
            val context = this.context ?: return@SingleObserver

            AppUIUtil.showToastOrSnackbar(activity, error.message(context))
        })

        // The overlay is shared with the WebView callbacks below, so either the view model or page
        // loading can show or hide it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver { isLoading ->
            binding.commonLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        // Every new body replaces the client and posts again. LiveData also hands the last body to
        // a re-created view, which reloads the page.
        viewModel.postDataLiveData.observe(viewLifecycleOwner, { postData ->
            val webView = binding.webView
            webView.webViewClient =  object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.commonLoading.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.commonLoading.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false keeps link navigation inside this WebView instead of passing
                    // it to another app.
                    return false
                }
            }
            webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
                try {
                    val i = Intent("android.intent.action.QUICK_VIEW")
                    i.data = Uri.parse(url)
                    startActivity(i)
                } catch (e: Exception) {
                    Toast.makeText(webView.context, R.string.error_download_pdf, Toast.LENGTH_SHORT).show()
                }
            }
            // The settings are applied before postUrl so that the first load already uses them.
            webView.settings.javaScriptEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.builtInZoomControls = true
            // Kotlin's toByteArray encodes as UTF-8, and postUrl sends those bytes as the body of
            // a POST.
            webView.postUrl(System.getProperty("payment.url", RELEASE_PAYMENT_PAGE_ORIGIN), postData.toByteArray())
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_web_view, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            // backページ処理.
            android.R.id.home -> FragmentPageController.backPage(parentFragmentManager)

            // リフレッシュ処理.
            R.id.action_reflesh -> {
                // The view model publishes a new body, and the observer above then posts it again.
                viewModel.getPaymentPage()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaymentFragment()

        const val RELEASE_PAYMENT_PAGE_ORIGIN = "https://www.shop.example/payment/confirm/"
        const val DEBUG_PAYMENT_PAGE_ORIGIN = "https://uat.shop.example/payment/confirm/"
    }
}
