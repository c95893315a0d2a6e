/*
 * Shows a phone screen with two lists: contacts built once from the CallInfo list in the
 * arguments, and call history that the view model loads and publishes as LiveData. Tapping a
 * contact pushes a detail page. Tapping a history entry finds the CallInfo whose peers include
 * that entry's peerId and asks the view model whether it is inside hours. It then shows a confirm
 * dialog or an outside-hours dialog, whose positive button can start PhoneCallActivity. The
 * history tap relies on viewModel.callInfoList, which onViewCreated fills from the arguments.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentPhoneTopBinding
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.ui.home.phone.call.PhoneCallActivity
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.item.PhoneTopContactItem
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.item.PhoneTopHistoryItem
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

@AndroidEntryPoint
class PhoneTopFragment : Hilt_PhoneTopFragment() {
    private lateinit var binding: FragmentPhoneTopBinding
    private val viewModel: PhoneTopViewModel by viewModels()
    private val contactGroupAdapter = GroupAdapter<GroupieViewHolder>()
    private val phoneHistoryGroupAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        private const val KEY_CALL_INFO_LIST = "CALL_INFO_LIST"
        // The list is read back in onViewCreated with getParcelableArrayList under this same key.
        fun newInstance(callInfoList: List<CallInfo>) = PhoneTopFragment().apply {
            arguments = bundleOf(KEY_CALL_INFO_LIST to callInfoList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneTopBinding.bind(inflater.inflate(R.layout.fragment_phone_top, container, false))
        // With the view's lifecycle as owner, the binding's LiveData updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as? AppCompatActivity)?.let {
            AppUIUtil.toggleUpButton(it, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 画面入口情報
        viewModel.callInfoList = arguments?.getParcelableArrayList(KEY_CALL_INFO_LIST)

        // 電話先一覧
        viewModel.callInfoList?.map { callInfo ->
            PhoneTopContactItem(callInfo = callInfo) {
                // Each item captures its own callInfo, so a tap opens details for that entry; with
                // no list in the arguments, the contact adapter is never filled.
                FragmentPageController.addPage(parentFragmentManager, PhoneDetailFragment.newInstance(callInfo))
            }
        }?.let { callInfoItemList ->
            contactGroupAdapter.update(callInfoItemList)
        }
        binding.contactRecycler.apply {
            adapter = contactGroupAdapter
            itemAnimator = null
            // With splitting off, a second finger on another row is not dispatched to that row
            // while the first touch is in progress.
            setMotionEventSplittingEnabled(false)
        }

        // 電話履歴一覧
        viewModel.loadCallHistoryList()
        // Every emission rebuilds and replaces the whole history list; observing with
        // viewLifecycleOwner removes the observer when the view goes away.
        viewModel.callHistoryListLiveData.observe(viewLifecycleOwner) { callHistoryList ->
            callHistoryList.map { callHistory ->
                PhoneTopHistoryItem(callHistory = callHistory) { onClickHistoryItem(callHistory) }
            }.let {
                phoneHistoryGroupAdapter.update(it)
            }
        }
        binding.historyRecycler.apply {
            adapter = phoneHistoryGroupAdapter
            itemAnimator = null
            setMotionEventSplittingEnabled(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fields that outlive the view, so they are detached from the old
        // recyclers here.
        contactGroupAdapter.clear()
        binding.contactRecycler.adapter = null
        binding.historyRecycler.adapter = null
    }

    private fun onClickHistoryItem(callHistory: CallHistory) {
        // The first CallInfo with a peer matching the entry's peerId is used; with no match or no
        // callInfoList, the tap does nothing.
        val callInfo = viewModel.callInfoList?.find { callInfo ->
            callInfo.peerList?.any { it.peerId == callHistory.peerId } ?: false
        } ?: return
        if (viewModel.isInsideHours(callInfo)) {
            // 営業時間内
            showHistoryCallAlertDialog(callHistory)
        } else {
            // 営業時間外
            showOutsideHoursDialog(callInfo, callHistory)
        }
        // Runs right after the dialog is shown, not after a button is picked, so the entry is
        // updated even if the user cancels.
        viewModel.updateIsReply(callHistory)
    }

    private fun showHistoryCallAlertDialog(callHistory: CallHistory) {
        context?.let {
            MaterialDialog(it).apply {
                message(text = getString(R.string.phone_top_history_call_dialog_message, callHistory.contactName))
                positiveButton(R.string.common_ok) {
                    openPhoneCallActivity(callHistory)
                }
                negativeButton(R.string.common_cancel)
                show()
                // Tapping outside the dialog does not dismiss it.
                cancelOnTouchOutside(false)
            }
        }
    }

    private fun showOutsideHoursDialog(callInfo: CallInfo, callHistory: CallHistory) {
        // The CallInfo's own alert text is used when present, otherwise the default string
        // resource.
        val message = callInfo.outsideHoursAlertStr ?: getString(R.string.phone_detail_outside_hours_dialog_message)
        context?.let {
            MaterialDialog(it).apply {
                message(text = message)
                // Only an explicit true offers the call button; false or null leaves a single OK
                // button that starts no call.
                if (callInfo.isEnabledOutsideHours == true) {
                    positiveButton(R.string.phone_outgoing) {
                        openPhoneCallActivity(callHistory)
                    }
                    negativeButton(R.string.common_cancel)
                } else {
                    positiveButton(R.string.common_ok)
                }
                show()
                cancelOnTouchOutside(false)
            }
        }
    }

    private fun openPhoneCallActivity(callHistory: CallHistory) {
        val context = context ?: return
        // No activity starts when the fragment has no context or the view model returns no peer
        // list for this entry.
        val peerList = viewModel.createHistoryPeerList(callHistory) ?: return
        val intent = PhoneCallActivity.createIntent(context, peerList, callHistory.contactName, false)
        startActivity(intent)
    }
}
