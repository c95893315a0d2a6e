/*
 * Shows the feedback text handed in through the fragment arguments and lets the user submit it
 * through FeedbackConfirmViewModel. The text goes from the arguments into the view model's
 * submitText, which fills the text field and is what onSubmit works with. The view model drives
 * the screen through three LiveData streams: a loading overlay, error toasts or snackbars, and a
 * success dialog. Closing that dialog leaves the page and sends the "REQUEST_OPINION_POST"
 * fragment result.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentFeedbackConfirmBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * Feedback confirm page
 *
 */
@AndroidEntryPoint
class FeedbackConfirmFragment : Hilt_FeedbackConfirmFragment() {

    private val viewModel: FeedbackConfirmViewModel by viewModels()
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentFeedbackConfirmBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedbackConfirmBinding.bind(
            inflater.inflate(
                R.layout.fragment_feedback_confirm, container, false
            )
        )
        // Lets binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)
        // Returning true consumes every touch on the loading overlay, so controls beneath it can't
        // be tapped while it is visible.
        binding.commonLoading.setOnTouchListener { _, _ -> true }
        // Null when the fragment was not built through newInstance.
        val feedbackText = arguments?.getString(KEY_FEEDBACK_TEXT)
        viewModel.submitText = feedbackText
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver<Boolean> {
            binding.commonLoading.isVisible = it
        })
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver { errorMessage: ErrorMessage? ->
            val activity = activity
            // If the message, the context or the resolved text is null, nothing is shown.
            errorMessage?.let { message ->
                context?.let { context ->
                    message.message(context)?.let {
                        AppUIUtil.showToastOrSnackbar(activity, it)
                    }
                }
            }
        })
        viewModel.postSucceedLiveData.observe(viewLifecycleOwner, SingleObserver<Unit> {
            context?.let { context ->
                MaterialDialog(context).show {
                    message(R.string.feedback_post_succeed)
                    positiveButton(R.string.common_close) {
                        dismiss()
                        // The result goes to the parent fragment manager and carries an empty
                        // bundle, so a listener learns only that a post succeeded.
                        FragmentPageController.backPage(parentFragmentManager)
                        setFragmentResult("REQUEST_OPINION_POST", bundleOf())
                    }
                    // Touching outside does not dismiss the dialog; the close button runs the
                    // navigation and the result.
                    cancelOnTouchOutside(false)
                }
            }
        })
        // Must come after submitText is set from the arguments above.
        binding.feedbackText.setText(viewModel.submitText)
        binding.onClick = View.OnClickListener {
            viewModel.onSubmit()
        }
    }

    companion object {
        private const val KEY_FEEDBACK_TEXT = "FEEDBACK_TEXT"

        /**
         * Stores the text under the private key that onViewCreated reads.
         */
        fun newInstance(feedbackText: String) = FeedbackConfirmFragment().also {
            it.arguments = bundleOf(
                KEY_FEEDBACK_TEXT to feedbackText
            )
        }
    }
}
