/*
 * Shows the tickets of one category, chosen by the Ticket passed in the arguments, as rows in a
 * Groupie-backed RecyclerView. onViewCreated stores that Ticket in the view model, registers an
 * observer for each of the four category lists, starts the loads, and then asks the view model to
 * load only the list that matches the category. Each observer turns the delivered entries into
 * TicketListItem rows, sorts them, pushes them to the shared adapter and then reconfigures the
 * bottom booking buttons for the category. Tapping a row adds a detail page through
 * FragmentPageController on the parent fragment manager.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.MainViewModel
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketListBinding
import jp.torravo.jtbhawaiiapp.ui.home.tickets.Ticket
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.CancelDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.MealCouponDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.OptionalTourDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TransferBusTicketDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.ReserveStatus
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListCancelButtonItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListItemListener
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.IntentUtil

/**
 * Serves as the TicketListItemListener for every row it builds, so a row's payment action comes
 * back to onClickPayment here.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment(), TicketListItemListener {
    companion object {
        /**
         * Bundle key under which newInstance stores the Ticket and onViewCreated reads it back
         * with getSerializable.
         */
        private const val KEY_TICKET = "TICKET"

        /**
         * The only route shown that sets the arguments; a fragment created without them shows no
         * rows, because onViewCreated returns early.
         */
        fun newInstance(ticket: Ticket): TicketListFragment {
            val fragment = TicketListFragment()
            fragment.arguments = bundleOf(KEY_TICKET to ticket)
            return fragment
        }
    }

    /**
     * viewModel is scoped to this fragment, while activityViewModel is shared with the host
     * activity and supplies isInTravelingDate.
     */
    private val viewModel: TicketListViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    lateinit var binding: FragmentTicketListBinding
    /**
     * The adapter is a field, so it lives longer than the view; onDestroyView empties it and
     * detaches it, so a recreated view starts from an empty list.
     */
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentTicketListBinding.bind(inflater.inflate(R.layout.fragment_ticket_list, container, false))
        // Ties data-binding updates to the view lifecycle, so they stop when the view is destroyed
        // even though the fragment may remain.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? AppCompatActivity)?.let {
            // The cast is safe-call guarded, so the up button is only enabled when the host is an
            // AppCompatActivity.
            AppUIUtil.toggleUpButton(it, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-Ticket argument returns before any observer or load is set up, which
        // leaves the screen with no rows.
        val ticket = arguments?.getSerializable(KEY_TICKET) as? Ticket ?: return

        // Stored before the observers run, because they and the load dispatch below read
        // viewModel.ticket rather than the local value.
        viewModel.ticket = ticket

        // return@observe inside the inline map leaves the whole observer, so one entry with a null
        // date, name or userName skips the adapter update and setupBookButton for the entire list.
        viewModel.transferBusTicketListLiveData.observe(viewLifecycleOwner) { list ->
            groupAdapter.update(
                list.map { info ->
                    TicketListItem(
                        date = info.date ?: return@observe,
                        title = info.name ?: return@observe,
                        userName = info.userName ?: return@observe,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                TransferBusTicketDetailFragment.newInstance(info)
                            )
                        }
                    )
                }.sortedBy { it.title }
                    .sortedWith(
                        compareBy<TicketListItem> {
                            // The stable sortedWith keeps the title order among rows whose rank
                            // and date are equal. Rank -1 for every other status puts those rows
                            // first, then STOPPED (0), then CANCELED (1). For example, a canceled
                            // A, a stopped B and an otherwise-statused C come out as C, B, A.
                            when (it.reserveStatus) {
                                ReserveStatus.STOPPED.index -> 0
                                ReserveStatus.CANCELED.index -> 1
                                else -> -1
                            }
                        }.thenBy { it.date }
                    )
            )

            // Runs only after a successful update, so the booking buttons are configured once rows
            // exist, and again after every later emission.
            viewModel.ticket?.let { setupBookButton(it) }
        }
        // The optional tours arrive as a list of groups. A single group is shown entry by entry,
        // while several groups collapse to one row each.
        viewModel.optionalTourListLiveData.observe(viewLifecycleOwner, SingleObserver { infoLists ->
            val list = when {
                // With exactly one group, flatten yields its entries, and each one becomes its own
                // row that opens OptionalTourDetailFragment directly.
                infoLists.size == 1 -> infoLists.flatten().map { info ->
                    TicketListItem(
                        date = info.date ?: return@SingleObserver,
                        title = info.name ?: return@SingleObserver,
                        userName = info.userName ?: return@SingleObserver,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        alwaysAvailableText = info.alwaysAvailable,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                OptionalTourDetailFragment.newInstance(info)
                            )
                        }
                    )
                }
                else -> infoLists.mapIndexed { index, infoList ->
                    val info = infoList.firstOrNull() ?: return@SingleObserver
                    // Each row shows the group's first entry. An empty group has no first entry,
                    // so firstOrNull returns null and the whole update is skipped. index is
                    // captured before sorting, so it keeps pointing at the group's position in
                    // infoLists and not at the row's sorted position.
                    TicketListItem(
                        date = info.date ?: return@SingleObserver,
                        title = info.name ?: return@SingleObserver,
                        userName = info.userName ?: return@SingleObserver,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        alwaysAvailableText = info.alwaysAvailable,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                when {
                                    // A group of one opens the tour detail itself, while a larger
                                    // group opens a nested list addressed by the group index.
                                    infoList.size == 1 -> OptionalTourDetailFragment.newInstance(info)
                                    else -> NestedTicketListFragment.newInstanceFromOpTourInfo(index)
                                }
                            )
                        }
                    )
                }
            }.sortedBy { it.title }
                .sortedWith(
                    compareBy<TicketListItem> {
                        when (it.reserveStatus) {
                            ReserveStatus.STOPPED.index -> 0
                            ReserveStatus.CANCELED.index -> 1
                            else -> -1
                        }
                    }.thenBy { it.date }
                )
            // The cancel button is appended after sorting, so it is always the last row, and only
            // while isInTravelingDate holds. The copy to MutableList<Item<*>> is needed because
            // the sorted list is typed List<TicketListItem>.
            if (activityViewModel.isInTravelingDate) {
                val l = list.toMutableList<Item<*>>()
                l.add(TicketListCancelButtonItem {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        CancelDetailFragment.newInstance()
                    )
                })
                groupAdapter.update(l)
            } else {
                groupAdapter.update(list)
            }
            viewModel.ticket?.let { setupBookButton(it) }
        })
        // Meal coupons use the same grouping and sorting as the optional tours, with
        // MealCouponDetailFragment and newInstanceFromMcInfo as the targets.
        viewModel.mealCouponListLiveData.observe(viewLifecycleOwner, SingleObserver { list ->
            val l = when {
                // Only in this single-group branch does a tap also send an analytics event. It is
                // sent only when payFlg is exactly false, so null sends none, and the event chosen
                // depends on isInTravelingDate at the moment of the tap.
                list.size == 1 -> list.flatten().map { info ->
                    TicketListItem(
                        date = info.date ?: return@SingleObserver,
                        title = info.name ?: return@SingleObserver,
                        userName = info.userName ?: return@SingleObserver,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        alwaysAvailableText = info.alwaysAvailable,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                MealCouponDetailFragment.newInstance(info)
                            )
                            if (info.payFlg == false) {
                                // 未消化
                                AnalyticsUtil.sendFAEvent(
                                    this.context,
                                    if (activityViewModel.isInTravelingDate) R.string.tap_ticket_list_uncleared_ticket_during
                                    else R.string.tap_ticket_list_uncleared_ticket_before
                                )
                            }
                        }
                    )
                }
                else -> list.mapIndexed { index, infoList ->
                    val info = infoList.firstOrNull() ?: return@SingleObserver
                    // As with the tours, index refers to the group's position before sorting, and
                    // an empty group skips the whole update.
                    TicketListItem(
                        date = info.date ?: return@SingleObserver,
                        title = info.name ?: return@SingleObserver,
                        userName = info.userName ?: return@SingleObserver,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        alwaysAvailableText = info.alwaysAvailable,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                when {
                                    infoList.size == 1 -> MealCouponDetailFragment.newInstance(info)
                                    else -> NestedTicketListFragment.newInstanceFromMcInfo(index)
                                }
                            )
                        }
                    )
                }
            }.sortedBy { it.title }
                .sortedWith(
                    compareBy<TicketListItem> {
                        when (it.reserveStatus) {
                            ReserveStatus.STOPPED.index -> 0
                            ReserveStatus.CANCELED.index -> 1
                            else -> -1
                        }
                    }.thenBy { it.date }
                )
            // The same rule as for the tours applies: the cancel row is added last, and only
            // during the travel dates.
            if (activityViewModel.isInTravelingDate) {
                val li = l.toMutableList<Item<*>>()
                li.add(TicketListCancelButtonItem {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        CancelDetailFragment.newInstance()
                    )
                })
                groupAdapter.update(li)
            } else {
                groupAdapter.update(l)
            }
            viewModel.ticket?.let { setupBookButton(it) }
        })
        // The taxi list delivers a single entry rather than a list, so the adapter always holds
        // exactly one row for it. A null field in that entry skips the update.
        viewModel.taxiLiveData.observe(viewLifecycleOwner) { info ->
            groupAdapter.update(
                listOf(
                    TicketListItem(
                        date = info.date ?: return@observe,
                        title = info.name ?: return@observe,
                        userName = info.userName ?: return@observe,
                        payFlg = info.payFlg,
                        reserveStatus = info.reserveStatus,
                        isPaperTicket = info.isPagerTicket,
                        listener = this,
                        toDetailEvent = {
                            FragmentPageController.addPage(
                                parentFragmentManager,
                                TaxiDetailFragment.newInstance(info)
                            )
                        }
                    )
                )
            )
            viewModel.ticket?.let { setupBookButton(it) }
        }
        // loadOlioliData()をユーザデータ取得より先にコールし、
        // 先にオリオリデータを取得しておく
        viewModel.loadOlioliData()
        viewModel.loadUserData()
        binding.ticketListRecycler.adapter = groupAdapter
        binding.ticketListRecycler.run {
            // Without an item animator, a diffed update swaps the rows in place with no change
            // animations.
            itemAnimator = null
            // With splitting disabled, a multi-touch gesture is not delivered to two rows at once,
            // so two detail pages cannot be opened by simultaneous taps.
            isMotionEventSplittingEnabled = false
        }
        // Starts the load for the selected category only. Any value that is not one of the first
        // three, TAXI included, loads the taxi list.
        when (viewModel.ticket) {
            Ticket.TRANSFER_BUS_INFO -> viewModel.loadTransferBusTicketList()
            Ticket.OPTIONAL_TOUR -> viewModel.loadOptionalTourInfoList()
            Ticket.MEAL_COUPON -> viewModel.loadMealCouponList()
            // TAXI
            else -> viewModel.loadTaxiList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared and the RecyclerView's reference to it is dropped, so the
        // destroyed view is not kept reachable through the long-lived adapter.
        groupAdapter.clear()
        binding.ticketListRecycler.adapter = null
    }

    /**
     * Called from a row through TicketListItemListener, and it opens the payment page on top of
     * this list.
     */
    override fun onClickPayment() {
        FragmentPageController.addPage(
            parentFragmentManager,
            PaymentFragment.newInstance()
        )
    }

    /**
     * Sets every button and the spacer explicitly for each category, so repeated calls leave no
     * visibility from an earlier state.
     */
    private fun setupBookButton(ticket: Ticket) {
        when (ticket) {
            Ticket.TRANSFER_BUS_INFO -> {
                binding.toBookButton.visibility = View.GONE
                binding.taxiBookButton.visibility = View.GONE
                // The okiraku button and its spacer appear only when the view model reports
                // okiraku. The bus category otherwise has no booking button.
                if (viewModel.hasOkiraku()) {
                    binding.okirakuSpace.visibility = View.VISIBLE
                    binding.okirakuButton.visibility = View.VISIBLE
                    binding.okirakuButton.setOnClickListener {
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            OkirakuDetailFragment.newInstance()
                        )
                    }
                } else {
                    binding.okirakuSpace.visibility = View.GONE
                    binding.okirakuButton.visibility = View.GONE
                }
            }
            Ticket.OPTIONAL_TOUR -> {
                binding.toBookButton.visibility = View.VISIBLE
                binding.taxiBookButton.visibility = View.GONE
                binding.okirakuSpace.visibility = View.GONE
                binding.okirakuButton.visibility = View.GONE
                binding.buttonLabel.text =
                    getString(R.string.ticket_list_optional_tour_book_button_title)
                binding.toBookButton.setOnClickListener {
                    // The tour and meal coupon categories share toBookButton, and only buttonLabel
                    // and the URL opened in the browser differ.
                    startActivity(IntentUtil.toWebBrowser(getString(R.string.url_hawaii_option_op_tour)))
                }
            }
            Ticket.MEAL_COUPON -> {
                binding.toBookButton.visibility = View.VISIBLE
                binding.okirakuButton.visibility = View.GONE
                binding.taxiBookButton.visibility = View.GONE
                binding.okirakuSpace.visibility = View.GONE
                binding.buttonLabel.text =
                    getString(R.string.ticket_list_meal_coupon_book_button_title)
                binding.toBookButton.setOnClickListener {
                    startActivity(IntentUtil.toWebBrowser(getString(R.string.url_hawaii_option_meal_coupon)))
                }
            }
            Ticket.TAXI -> {
                binding.toBookButton.visibility = View.GONE
                binding.okirakuButton.visibility = View.GONE
                // The spacer is shown together with the taxi button, whereas the two web booking
                // categories hide it.
                binding.okirakuSpace.visibility = View.VISIBLE
                binding.taxiBookButton.visibility = View.VISIBLE
                binding.taxiBookButton.setOnClickListener {
                    startActivity(IntentUtil.toWebBrowser(getString(R.string.url_taxi_in_ticket)))
                }
            }
        }
    }
}
