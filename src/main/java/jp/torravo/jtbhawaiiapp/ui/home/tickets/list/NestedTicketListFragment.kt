/*
 * Shows one inner list of either optional tours or meal coupons, chosen by a nested index that one
 * of the two factory functions stores in the arguments with the matching Ticket type.
 * onViewCreated sets up the RecyclerView, registers observers on both view model LiveData lists,
 * and only then asks the view model to load the list for the stored ticket type. Each observer
 * takes the inner list at its index, turns the entries into TicketListItem rows that open a detail
 * page when tapped, sorts them and hands them to groupAdapter. The fragment is also the rows'
 * listener and opens PaymentFragment on a payment click.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketListBinding
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.ui.home.tickets.Ticket
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.ReserveStatus
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListItemListener
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * ネストされたインデックスで指定されたチケットのリストを表示する画面
 */
@AndroidEntryPoint
class NestedTicketListFragment : Hilt_NestedTicketListFragment(), TicketListItemListener {

    lateinit var binding: FragmentTicketListBinding
    /**
     * Lives as long as the fragment, not its view, so onDestroyView clears it and detaches it from
     * the RecyclerView.
     */
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val viewModel: NestedTicketListViewModel by viewModels()

    companion object {
        private const val KEY_TICKET = "TICKET"
        private const val KEY_MC_INFO_NEST_INDEX = "MC_INFO_NEST_INDEX"
        private const val KEY_OP_TOUR_INFO_NEST_INDEX = "OP_TOUR_INFO_NEST_INDEX"

        /**
         *  @param mcInfoNestIndex mealCouponListLiveData の何ネスト目かを示す
         */
        fun newInstanceFromMcInfo(mcInfoNestIndex: Int) =
            NestedTicketListFragment().apply {
                // Only the meal coupon index is stored, so the optional tour observer reads a
                // missing key and Bundle.getInt gives 0 for it.
                arguments = bundleOf(
                    KEY_MC_INFO_NEST_INDEX to mcInfoNestIndex,
                    KEY_TICKET to Ticket.MEAL_COUPON
                )
            }
        /**
         *  @param opTourInfoNestIndex optionalTourListLiveData の何ネスト目かを示す
         */
        fun newInstanceFromOpTourInfo(opTourInfoNestIndex: Int) =
            NestedTicketListFragment().apply {
                arguments = bundleOf(
                    KEY_OP_TOUR_INFO_NEST_INDEX to opTourInfoNestIndex,
                    KEY_TICKET to Ticket.OPTIONAL_TOUR
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketListBinding.bind(
            inflater.inflate(
                R.layout.fragment_ticket_list,
                container,
                false
            )
        )
        // Data-binding expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (activity is AppCompatActivity) {
            AppUIUtil.toggleUpButton(activity, true)
        }

        binding.ticketListRecycler.run {
            adapter = groupAdapter
            // 複数アイテムの同時タップを防ぐ
            setMotionEventSplittingEnabled(false)
            // 更新時のアニメーションを無効にする
            itemAnimator = null
        }

        // The return only runs when arguments is null. A missing index key yields 0, and an index
        // beyond the outer list makes getOrNull return null, so no update happens.
        viewModel.optionalTourListLiveData.observe(viewLifecycleOwner, SingleObserver<List<List<OpTourInfo>>> { optionalTourList ->
            // 該当するネストがない場合は何もしない
            optionalTourList.getOrNull(arguments?.getInt(KEY_OP_TOUR_INFO_NEST_INDEX) ?: return@SingleObserver)
                ?.map { opTourInfo ->
                    TicketListItem(
                        opTourInfo.date ?: "",
                        opTourInfo.name ?: "",
                        opTourInfo.userName ?: "",
                        opTourInfo.payFlg ?: true,
                        opTourInfo.reserveStatus,
                        this,
                        opTourInfo.alwaysAvailable,
                        opTourInfo.isPagerTicket)
                    {
                        // Each row captures its own opTourInfo, so a tap opens the detail page for
                        // exactly that entry.
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            OptionalTourDetailFragment.newInstance(opTourInfo)
                        )
                    }
                }?.sortedBy {
                    // タイトル順でソートする
                    it.title
                }?.sortedWith(
                    // 予約状態順でソートする
                    compareBy<TicketListItem> { item ->
                        when (item.reserveStatus) {
                            // Rows with any other status get -1 and come first, then STOPPED, then
                            // CANCELED. Because sortedWith is stable, rows with equal status and
                            // date keep the title order from the earlier sortedBy. For example,
                            // two non-stopped rows on the same date stay sorted by title.
                            ReserveStatus.STOPPED.index -> 0
                            ReserveStatus.CANCELED.index -> 1
                            else -> -1
                        }
                    }.thenBy { it.date })?.let {
                    // The sorted rows replace whatever the adapter showed before.
                    groupAdapter.update(it)
                }
        })

        // Same path as the optional tour observer, with a missing meal coupon index reading as 0.
        viewModel.mealCouponListLiveData.observe(viewLifecycleOwner, SingleObserver<List<List<McInfo>>> { mealCouponList ->
            // 該当するネストがない場合は何もしない
            mealCouponList.getOrNull(arguments?.getInt(KEY_MC_INFO_NEST_INDEX) ?: return@SingleObserver)
                ?.map { mcInfo ->
                    TicketListItem(
                        mcInfo.date ?: "",
                        mcInfo.name ?: "",
                        mcInfo.userName ?: "",
                        mcInfo.payFlg ?: true,
                        mcInfo.reserveStatus,
                        this,
                        mcInfo.alwaysAvailable,
                        mcInfo.isPagerTicket)
                    {
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            MealCouponDetailFragment.newInstance(mcInfo)
                        )
                    }
                }?.sortedBy {
                    // タイトル順でソートする
                    it.title
                }?.sortedWith(
                    // 予約状態順でソートする
                    compareBy<TicketListItem> { item ->
                        when (item.reserveStatus) {
                            ReserveStatus.STOPPED.index -> 0
                            ReserveStatus.CANCELED.index -> 1
                            else -> -1
                        }
                    }.thenBy { it.date })?.let {
                    // Uses the same status, date and title order as the optional tour list.
                    groupAdapter.update(it)
                }
        })

        // チケット種別に応じてリストを読み込む
        val ticket = arguments?.getSerializable(KEY_TICKET) as? Ticket ?: return
        // Loading starts after both observers are registered, so the result reaches the observer
        // for this ticket type.
        when (ticket) {
            Ticket.OPTIONAL_TOUR -> viewModel.loadOptionalTourInfoList()
            Ticket.MEAL_COUPON -> viewModel.loadMealCouponList()
            else -> return
        }

        // These three buttons are hidden only for the two handled ticket types. The early returns
        // above leave them as the layout sets them.
        binding.okirakuButton.visibility = View.GONE
        binding.taxiBookButton.visibility = View.GONE
        binding.toBookButton.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and detaching it stops the view-independent adapter from holding on
        // to the destroyed RecyclerView and rows that reference this fragment.
        groupAdapter.clear()
        binding.ticketListRecycler.adapter = null
    }

    /**
     * Called through TicketListItemListener, because each row is given this fragment as its
     * listener.
     */
    override fun onClickPayment() {
        FragmentPageController.addPage(parentFragmentManager, PaymentFragment.newInstance())
    }
}
