/*
 * Shows two notification lists in one RecyclerView. Entries from the view model's olive data go in
 * one Section, and inbox messages go in a second. Each observer rebuilds its own section and then
 * calls updateList, which re-adds both sections to the shared GroupAdapter and keeps the scroll
 * position. Tapping any row opens its URL in a WebViewFragment through FragmentPageController. The
 * observers are registered before viewModel.load() runs.
 */
package jp.torravo.jtbhawaiiapp.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.MainActivity
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentNotificationBinding
import jp.torravo.jtbhawaiiapp.ui.notification.item.NotificationDividerSpaceItem
import jp.torravo.jtbhawaiiapp.ui.notification.item.NotificationListItem
import jp.torravo.jtbhawaiiapp.ui.notification.item.OliveNotificationListItem
import jp.torravo.jtbhawaiiapp.ui.widget.webview.WebViewFragment
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * Notification fragment
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private val viewModel by viewModels<NotificationViewModel>()

    /**
     * The adapter and sections are fields, so they outlive the view; onDestroyView detaches the
     * adapter from the list.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>();
    private val sfGroupSection = Section()
    private val oliveGroupSection = Section()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentNotificationBinding

    /**
     * Lifecycle method - onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)

        binding = FragmentNotificationBinding.bind(view)

        // Ties bound LiveData to the view lifecycle, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Lifecycle method - onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hide up navigation button
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, isShow = false)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, isShow = true)
        // Observe show error live data
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver<ErrorMessage> { error ->
            context?.let {
                // error.message needs a Context, so nothing is shown while the fragment is
                // detached.
                AppUIUtil.showToastOrSnackbar(activity, error.message(it))
            }
        })
        viewModel.oliveLiveData.observe(viewLifecycleOwner) {
            val items = it.map { item ->
                OliveNotificationListItem(item.title) {
                    FragmentPageController.addPage(parentFragmentManager, WebViewFragment.newInstance(item.url))
                }
            }

            // The dividers are added after update, so an empty list leaves the section empty.
            // Three entries become five rows: divider, three entries, divider.
            oliveGroupSection.update(items)
            if (items.isNotEmpty()) {
                oliveGroupSection.add(0, NotificationDividerSpaceItem())
                oliveGroupSection.add(NotificationDividerSpaceItem())
            }

            updateList()
        }

        viewModel.inboxLiveData.observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.checkInbox()

            val items = it.map { message ->
                NotificationListItem(message) { message ->
                    FragmentPageController.addPage(parentFragmentManager, WebViewFragment.newInstance(message.url()))
                    // The message is handed to readMessage after its page is pushed.
                    viewModel.readMessage(message)
                }
            }
            sfGroupSection.update(items)
            updateList()
        }
        viewModel.load()
    }

    private fun updateList() {
        // Clearing and re-adding both sections fixes the order as olive first and inbox second,
        // whichever data arrives first.
        groupAdapter.clear()
        groupAdapter.add(oliveGroupSection)
        groupAdapter.add(sfGroupSection)

        (binding.notificationList.layoutManager)?.let {
            // The layout manager state is saved before the adapter is reassigned and restored
            // after it, so the scroll position survives the reset.
            val recyclerViewState = it.onSaveInstanceState()
            binding.notificationList.also {
                it.adapter = groupAdapter
                // Without an item animator, rebuilt rows appear without change animations.
                it.itemAnimator = null
                (it.layoutManager)?.onRestoreInstanceState(recyclerViewState)
            }
        } ?: kotlin.run {
            // With no layout manager there is no state to save, so only the adapter is attached.
            binding.notificationList.also {
                    it.adapter = groupAdapter
                    it.itemAnimator = null
            }
        }
    }

    companion object {

        /**
         * Create instance of this fragment.
         * @return Instance of this fragment.
         */
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    override fun onDestroyView() {
        // The adapter is detached so the fragment-held adapter stops referencing the destroyed
        // list.
        binding.notificationList.adapter = null
        super.onDestroyView()
    }
}
