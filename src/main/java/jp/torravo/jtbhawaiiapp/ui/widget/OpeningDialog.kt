/*
 * Shows an opening image with buttons whose labels and behaviour come from an Alert. newInstance
 * puts the bitmap, content URL and Alert into the fragment arguments, and onCreateDialog reads
 * them back to wire up a data-bound layout inside an AlertDialog. The open button launches the
 * content URL in a browser. The close button only dismisses. The opinion button tells the parent
 * fragment manager it was tapped. When the Alert marks the opinion view as shown, each button also
 * sends its own analytics event before dismissing.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.DialogOpeningBinding
import jp.torravo.jtbhawaiiapp.model.entity.Alert
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.IntentUtil
import android.view.LayoutInflater

class OpeningDialog : DialogFragment() {

    companion object {

        private const val KEY_IMAGE_BITMAP = "IMAGE_BITMAP"
        private const val KEY_CONTENT_URL = "CONTENT_URL"
        private const val KEY_DIALOG_CONTENT = "DIALOG_CONTENT"
        /**
         * The result bundle is empty, so a listener for this key only learns that the opinion
         * button was tapped.
         */
        const val REQUEST_TAP_OPINION = "REQUEST_TAP_OPINION"

        /**
         * The values are kept in the arguments rather than in fields, so they come back when the
         * system recreates the fragment.
         */
        fun newInstance(bitmap: Bitmap, contentUrl: String, alert: Alert): OpeningDialog {
            val dialog = OpeningDialog()
            val args = Bundle()
            args.putParcelable(KEY_IMAGE_BITMAP, bitmap)
            args.putString(KEY_CONTENT_URL, contentUrl)
            args.putParcelable(KEY_DIALOG_CONTENT, alert)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: DialogOpeningBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_opening, null, false)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        // Any of these can be null when the dialog was not built through newInstance; the code
        // below falls back for each one.
        val bitmap = arguments?.getParcelable<Bitmap>(KEY_IMAGE_BITMAP)
        val contentUrl: String? = arguments?.getString(KEY_CONTENT_URL)
        val alert = arguments?.getParcelable<Alert>(KEY_DIALOG_CONTENT)

        binding.image.setImageBitmap(bitmap)
        // The label comes from the Alert when it has one, otherwise from the common OK string; the
        // close button below does the same with Cancel.
        binding.open.text = alert?.rightButtonStr ?: getString(R.string.common_ok)
        binding.open.setOnClickListener {
            // Without a URL the tap does nothing and the dialog stays open.
            contentUrl ?: return@setOnClickListener
            startActivity(IntentUtil.toWebBrowser(contentUrl))
            // The rating event is sent only for alerts that show the opinion view; a null alert
            // sends nothing.
            if (alert?.isDispOpinionView == true) {
                AnalyticsUtil.sendFAEvent(context, R.string.tap_store_rating_ok)
            }
            dismiss()
        }
        binding.close.text = alert?.leftButtonStr ?: getString(R.string.common_cancel)
        binding.close.setOnClickListener {
            if (alert?.isDispOpinionView == true) {
                AnalyticsUtil.sendFAEvent(context, R.string.tap_store_rating_cancel)
            }
            dismiss()
        }
        // A null alert hides the opinion button.
        binding.opinion.isVisible = alert?.isDispOpinionView ?: false
        binding.opinion.setOnClickListener {
            // The result is posted before dismiss, on the parent's fragment manager, where the
            // listener for REQUEST_TAP_OPINION must be registered.
            parentFragmentManager.setFragmentResult(REQUEST_TAP_OPINION, Bundle())
            if (alert?.isDispOpinionView == true) {
                AnalyticsUtil.sendFAEvent(context, R.string.tap_store_rating_opinion)
            }
            dismiss()
        }
        // The AlertDialog gets no buttons of its own; all actions come from the layout's buttons.
        builder.setView(binding.root)
        return builder.create()
    }
}
