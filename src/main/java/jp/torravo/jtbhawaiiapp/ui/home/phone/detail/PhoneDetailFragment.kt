/*
 * Shows the details of one CallInfo passed in through the fragment arguments and offers actions
 * for it. onViewCreated stores the CallInfo in the view model, binds it to the layout and wires
 * the buttons. The click handlers read it back from the view model later. The call button asks the
 * view model whether the current time is within hours, then either starts the call screen or shows
 * a dialog. Two company codes add extra buttons: one opens a chat page in the browser and the
 * other pushes a PDF viewer page with the taxi fare list.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentPhoneDetailBinding
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity
import jp.torravo.jtbhawaiiapp.ui.widget.pdf.PDFViewFragment
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.IntentUtil

@AndroidEntryPoint
class PhoneDetailFragment : Hilt_PhoneDetailFragment() {
    private lateinit var binding: FragmentPhoneDetailBinding

    /**
     * Scoped to this fragment by viewModels(), so the callInfo stored here is what every click
     * handler reads after onViewCreated.
     */
    private val viewModel: PhoneDetailViewModel by viewModels()

    companion object {
        private const val KEY_CALL_INFO = "CALL_INFO"

        private const val INFORMATION_CENTER_CODE = "JTB"
        private const val CHARLEYS_TAXI_CODE = "CT"

        // Stores the CallInfo under KEY_CALL_INFO, which onViewCreated reads back with
        // getParcelable.
        fun newInstance(callInfo: CallInfo) = PhoneDetailFragment().apply {
            arguments = bundleOf(KEY_CALL_INFO to callInfo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneDetailBinding.bind(inflater.inflate(R.layout.fragment_phone_detail, container, false)).let {
            // Ties data binding updates to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it
        }
        (activity as? AppCompatActivity)?.let {
            AppUIUtil.toggleUpButton(it, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the arguments or the key are missing; the call actions then do nothing, and
        // neither extra button is wired.
        viewModel.callInfo = arguments?.getParcelable(KEY_CALL_INFO)
        binding.callInfo = viewModel.callInfo

        binding.callButton.setOnClickListener {
            // 発着信案内
            if (viewModel.isInsideHours()) {
                openPhoneCallActivity()
            } else {
                showOutsideHoursDialog()
            }
        }

        // インフォメーションセンター
        val isCompanyCodeJTB = viewModel.callInfo?.companyCode == INFORMATION_CENTER_CODE
        // For any other code, the chat button and link icon keep the visibility set in the layout.
        if (isCompanyCodeJTB) {
            binding.chatButton.visibility = if (isCompanyCodeJTB) View.VISIBLE else View.GONE
            binding.linkIcon.visibility = if (isCompanyCodeJTB) View.VISIBLE else View.GONE
            binding.chatButton.setOnClickListener {
                startActivity(IntentUtil.toWebBrowser(getString(R.string.url_chat)))
            }
        }

        // チャーリーズタクシーのタクシー料金リスト
        val isCompanyCodeCharleysTaxi = viewModel.callInfo?.companyCode == CHARLEYS_TAXI_CODE
        // For any other code, the PDF button keeps the visibility set in the layout and gets no
        // listener.
        if (isCompanyCodeCharleysTaxi) {
            with(binding.taxiFareListPdfButton) {
                visibility = if (isCompanyCodeCharleysTaxi) View.VISIBLE else View.GONE
                setOnClickListener {
                    openPDFView(getString(R.string.url_taxi_fare_list_pdf))
                }
            }
        }
    }

    private fun showOutsideHoursDialog() {
        // The alert text from the CallInfo takes priority, and the string resource is used only
        // when it is null.
        val message = viewModel.callInfo?.outsideHoursAlertStr
            ?: getString(R.string.phone_detail_outside_hours_dialog_message)

        context?.let { context ->
            MaterialDialog(context).apply {
                message(text = message)

                // Compared with true because the flag is nullable, so a null CallInfo or a null
                // flag gives the OK-only dialog.
                if (viewModel.callInfo?.isEnabledOutsideHours == true) {
                    positiveButton(R.string.phone_outgoing) {
                        openPhoneCallActivity()
                    }
                    negativeButton(R.string.common_cancel)
                } else {
                    positiveButton(R.string.common_ok)
                }

                show()
                // Set after show(), so the user must tap a button to close the dialog.
                cancelOnTouchOutside(false)
            }
        }
    }

    /**
     * Starts nothing unless the context, peerList and contactName are all non-null.
     */
    private fun openPhoneCallActivity() {
        context?.let {
            viewModel.callInfo?.peerList?.let { peerList ->
                viewModel.callInfo?.contactName?.let { contactName ->
                    startActivity(PhoneCallActivity.createIntent(it, peerList, contactName, false))
                }
            }
        }
    }

    private fun openPDFView(url: String) {
        // Pushed onto the parent manager, so the PDF page is added alongside this fragment.
        FragmentPageController.addPage(parentFragmentManager, PDFViewFragment.newInstance(url))
    }
}
