/*
 * Provides the feedback entry screen, whose layout is data-bound to FeedbackViewModel. The submit
 * click handler exists only while the view model allows posting. On click, a newline-free count
 * above TEXT_LIMIT opens an error dialog. Otherwise the fragment pushes FeedbackConfirmFragment
 * with the text and, when a result arrives under REQUEST_OPINION_POST, leaves this screen through
 * FragmentPageController.backPage.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentFeedbackBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * 意見・要望
 */
@AndroidEntryPoint
class FeedbackFragment: Hilt_FeedbackFragment() {

    companion object {
        //入力リミット
        private const val TEXT_LIMIT = 1000

        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }

        // 意見・要望投稿のリクエストキー
        const val REQUEST_OPINION_POST = "REQUEST_OPINION_POST"
    }

    /**
     * viewModels() scopes the view model to this fragment, so the entered text outlives view
     * recreation.
     */
    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets the layout's LiveData bindings refresh and stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //戻るボタン切替
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        //ロゴ切替
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)

        // The listener is rebuilt on every change; when posting isn't allowed, binding.onClick is
        // set to null so the bound view has no handler.
        viewModel.canFeedbackPostLiveData.observe(viewLifecycleOwner) {
            //ボタン制御
            binding.onClick = if (it) {
                // The count excludes newlines, so 1000 characters split over several lines pass,
                // while 1001 characters open the dialog.
                View.OnClickListener { view ->
                    if (viewModel.feedbackTextCountLiveData.value ?: 0 > TEXT_LIMIT) {
                        //リミット超えたのでエラーダイアログ
                        val dialog = MaterialDialog(context ?: return@OnClickListener)
                        dialog.apply {
                            message(R.string.feedback_over_words)
                            positiveButton(R.string.common_close) { dismiss() }
                            show()
                        }
                    } else {
                        //投稿確認画面へ
                        val feedbackText = viewModel.feedbackTextLiveData.value ?: return@OnClickListener
                        // Registering again on each click replaces the earlier listener for the
                        // same key.
                        setFragmentResultListener(REQUEST_OPINION_POST) { _, _ ->
                            FragmentPageController.backPage(parentFragmentManager)
                        }
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            FeedbackConfirmFragment.newInstance(feedbackText)
                        )
                    }
                }
            } else {
                null
            }
        }
    }
}
