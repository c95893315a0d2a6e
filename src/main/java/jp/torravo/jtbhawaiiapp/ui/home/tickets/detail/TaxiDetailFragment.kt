/*
 * Shows the detail screen for one taxi ticket, reading its TaxiInfo from the fragment arguments
 * into the view model during onCreate. Tab pages (summary, caution notes, map) are built once into
 * viewModel.tabItemList and bound to a pager whose tab strip gets its labels from the item types.
 * A list of ticket holders, made up of the main holder and any children, drives a single or
 * multi-select confirmation dialog that calls viewModel.useThisCoupon. The use and used buttons
 * are then shown or hidden by the used flags and the days left until deleteStartDate, and this
 * runs again each time useSucceedLiveData fires.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailBinding
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketChildInfo
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.TicketDetailCautionItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.TicketDetailItemTapListener
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.TicketDetailMapItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.TicketDetailSummaryItem
import jp.torravo.jtbhawaiiapp.ui.map.route.RoutePlace
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.ui.widget.ImageSlideGalleryActivity
import jp.torravo.jtbhawaiiapp.ui.widget.pdf.PDFViewFragment
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.LocationTracker

/**
 * Also acts as TicketDetailItemTapListener, so the map tab item reports its taps back here through
 * onTapMap, onTapGoToButton and onTapImage.
 */
@AndroidEntryPoint
class TaxiDetailFragment : Hilt_TaxiDetailFragment(), TicketDetailItemTapListener {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTicketDetailBinding

    /**
     * Scoped to this fragment, so taxiInfo and tabItemList outlive view recreation, and setupTab
     * can reuse the items already built.
     */
    internal val viewModel: TaxiDetailViewModel by viewModels()

    /**
     * Held by the fragment rather than the view, which is why onDestroyView detaches it from the
     * pager.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    @Inject
    lateinit var locationTracker: LocationTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments hold no INFO entry, and every later read goes through safe
        // calls.
        viewModel.taxiInfo = arguments?.getParcelable(KEY_INFO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketDetailBinding
            .bind(inflater.inflate(R.layout.fragment_ticket_detail, container, false))
        binding.lifecycleOwner = viewLifecycleOwner

        // Requires the host activity to be an AppCompatActivity, or the cast throws.
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTab()
        setupUseButton()

        // Re-running setupUseButton re-reads taxiInfo and rebuilds both the holder list and the
        // click handler, so the buttons follow whatever flags the view model holds after a
        // successful use.
        viewModel.useSucceedLiveData.observe(viewLifecycleOwner, SingleObserver {
            setupUseButton()
        })

        val pdfUrl = viewModel.taxiInfo?.detail?.pdfUrl
        // isNullOrEmpty treats a null URL and an empty URL alike, and both hide the PDF button.
        if (!pdfUrl.isNullOrEmpty()) {
            binding.pdfButton.visibility = View.VISIBLE
            binding.setOnClickPDF {
                FragmentPageController.addPage(parentFragmentManager, PDFViewFragment.newInstance(pdfUrl))
            }
        } else {
            binding.pdfButton.visibility = View.GONE
        }
    }

    /**
     * Builds the holder list with the main holder first and then each child in order, so a main
     * holder with two children yields three entries and opens the multi-select dialog.
     */
    private fun setupUseButton() {
        val child = viewModel.taxiInfo?.detail?.summary?.childInfo
        val userList = arrayListOf<TicketUser>()

        viewModel.taxiInfo?.let {
            // Both values were just checked as non-empty, so the !! operators below cannot throw.
            if (!it.ticketNo.isNullOrEmpty() && !it.userName.isNullOrEmpty()) {
                userList.add(TicketUser(
                    ticketNo = it.ticketNo!!,
                    pNo = viewModel.taxiInfo?.pNo,
                    userName = it.userName!!,
                    bkgSeqNo = viewModel.taxiInfo?.bkgSeqNo,
                    usedFlg = viewModel.taxiInfo?.usedFlg ?: false,
                    isChild = false
                ))
            }
        }
        // A child lacking a ticketNo or a name is left out of the list without any notice.
        child?.forEach {
            if (!it.ticketNo.isNullOrEmpty() && !it.name.isNullOrEmpty())
                userList.add(TicketUser(
                    ticketNo = it.ticketNo!!,
                    pNo = it.pNo,
                    userName = it.name!!,
                    bkgSeqNo = it.bkgSeqNo,
                    usedFlg = it.usedFlg ?: false,
                    isChild = true
                ))
        }

        // Returns before any click handler is set and before the visibility pass runs.
        if (userList.isEmpty()) {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
            return
        }
        // The lambda captures this call's userList, and a later call replaces it with a fresh one.
        binding.setOnClickUse {
            if (userList.size == 1) {
                val ticketNo = userList.firstOrNull()?.ticketNo ?: ""
                val message = "No. $ticketNo\n\n${getString(R.string.ticket_detail_use_coupon_message)}"
                context?.let {
                    val dialog = MaterialDialog(it).apply {
                        title(R.string.ticket_detail_use_coupon_title)
                        message(text = message)
                        positiveButton(R.string.common_ok) {
                            // Splits the single entry into a main holder and children, so a lone
                            // child entry is passed as null plus a one-item child list.
                            viewModel.useThisCoupon(userList.firstOrNull { !it.isChild }, userList.filter { it.isChild })
                        }
                        negativeButton(R.string.common_cancel) { dismiss() }
                    }
                    dialog.show()
                }
            } else {
                val userNameList = userList.map { it.userName }
                // Users whose ticket is already used cannot be selected
                val disabledIndices = userList.mapIndexedNotNull { index, ticketUser -> if (ticketUser.usedFlg) index else null }.toIntArray()
                var selectUser: List<TicketUser>? = emptyList()
                // With no context the tap does nothing.
                val context = context ?: return@setOnClickUse

                val dialog = MaterialDialog(context).apply {
                    title(R.string.ticket_detail_use_coupon_multi_user_title)
                    message(R.string.ticket_detail_use_coupon_multi_user_message)
                    // Because waitForPositiveButton is false, the callback runs on every check
                    // change and keeps selectUser current.
                    listItemsMultiChoice(items = userNameList, disabledIndices = disabledIndices, waitForPositiveButton = false) { _, indices, _ ->
                        selectUser = indices.map { index -> userList[index] }
                        // OK is enabled only while at least one holder is checked.
                        setActionButtonEnabled(WhichButton.POSITIVE, (selectUser?.size ?: 0) > 0)
                    }
                    positiveButton(R.string.common_ok) {
                        // Selecting tickets A1 and B2 gives "No. A1\nNo. B2\n", then a blank line,
                        // then the confirmation text.
                        val message = StringBuilder()
                            .append(selectUser
                                ?.joinToString(separator = "\nNo. ", prefix = "No. ", postfix = "\n") {
                                    it.ticketNo
                                })
                            .append('\n')
                            .append(getString(R.string.ticket_detail_use_coupon_message))
                            .toString()

                        // Closes the selection dialog before the confirmation opens, and the
                        // confirmation still uses the captured selectUser.
                        dismiss()

                        // Here this.context is the selection dialog's own context, not the
                        // fragment's.
                        val alertDialog = MaterialDialog(this.context).apply {
                            title(R.string.ticket_detail_use_coupon_title)
                            message(text = message)
                            positiveButton(R.string.common_ok) {
                                // Uses the same main and child split as the single case, but only
                                // over the checked holders.
                                viewModel.useThisCoupon(selectUser?.firstOrNull { !it.isChild }, selectUser?.filter { it.isChild })
                            }
                            negativeButton(R.string.common_cancel) { dismiss() }
                        }
                        alertDialog.show()
                    }
                    negativeButton(R.string.common_cancel) { dismiss() }
                }
                dialog.show()
            }
        }

        setupUseButton(child)
    }

    // Shows the use / used buttons according to the used flags and the days left until deleteStartDate
    private fun setupUseButton(child: List<TicketChildInfo>?) {
        // With no deleteStartDate neither button is shown.
        if (viewModel.taxiInfo?.deleteStartDate == null) {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
        } else {
            viewModel.taxiInfo?.deleteStartDate?.let {
                // If the date cannot be parsed, the method returns and leaves both buttons as they
                // were.
                val date = DateUtils.parseStringToDate(it, "yyyy-MM-dd") ?: return
                val localDate = DateUtils.date2LocalDate(date)
                val today = DateUtils.date2LocalDate(Date())
                // Positive when deleteStartDate lies in the future, so a date of tomorrow gives
                // days = 1.
                val days = ChronoUnit.DAYS.between(today, localDate)

                val usedFlg = viewModel.taxiInfo?.usedFlg

                // Branches are checked in order. A null child list counts as empty in every
                // isNullOrEmpty test.
                when {
                    // Hides both when no used flag is known anywhere, either on the main ticket or
                    // on any child.
                    usedFlg == null && child?.filter { it.usedFlg != null }.isNullOrEmpty() -> {
                        binding.useCouponButton.visibility = View.GONE
                        binding.usedCouponButton.visibility = View.GONE
                    }
                    // Shows "used" when the main flag is true or null and no child is unused, for
                    // example main true with every child true.
                    usedFlg != false && child?.filter { it.usedFlg == false }.isNullOrEmpty() -> {
                        binding.useCouponButton.visibility = View.GONE
                        binding.usedCouponButton.visibility = View.VISIBLE
                    }
                    // The "use" button needs at least one unused ticket and days <= 0, which means
                    // deleteStartDate is today or earlier. For example, a deleteStartDate two
                    // days before today gives days = -2.
                    !(usedFlg == true && child?.filter { it.usedFlg == false }.isNullOrEmpty()) && days <= 0 -> {
                        binding.useCouponButton.visibility = View.VISIBLE
                        binding.usedCouponButton.visibility = View.GONE
                    }
                    else -> {
                        // Reached when an unused ticket exists but days > 0, such as a
                        // deleteStartDate of tomorrow.
                        binding.useCouponButton.visibility = View.GONE
                        binding.usedCouponButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setupTab() {
        // Items are built only on the first view creation, and a recreated view reuses the list
        // already held by the view model.
        if (viewModel.tabItemList.isEmpty()) {
            viewModel.taxiInfo?.detail?.summary?.let {
                // Any return@let below skips the summary tab entirely when name, enName or
                // ticketNo is null.
                viewModel.tabItemList.add(TicketDetailSummaryItem(
                    name = viewModel.taxiInfo?.name ?: return@let,
                    enName = viewModel.taxiInfo?.enName ?: return@let,
                    memo = viewModel.taxiInfo?.memo,
                    summary = it,
                    ticketNo = viewModel.taxiInfo?.ticketNo ?: return@let,
                    reserveStatus = viewModel.taxiInfo?.reserveStatus,
                    isPaperTicket = viewModel.taxiInfo?.isPagerTicket ?: false,
                    formatType = viewModel.taxiInfo?.formatType,
                    hasDeleteStartDate = viewModel.taxiInfo?.deleteStartDate.isNullOrEmpty().not()
                ))
            }
            viewModel.taxiInfo?.detail?.notes?.let {
                viewModel.tabItemList.add(TicketDetailCautionItem(it))
            }
            viewModel.taxiInfo?.detail?.map?.let {
                // The map tab is added only when at least one of coord, title or image is present.
                if (it.coord != null || it.title != null || it.image != null) {
                    // Passing this makes the map item report its taps to this fragment's handlers.
                    viewModel.tabItemList.add(TicketDetailMapItem(childFragmentManager, it, this))
                }
            }
        }
        groupAdapter.update(viewModel.tabItemList)
        binding.pager.adapter = groupAdapter
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            val item = viewModel.tabItemList[position] as BindableItem<*>
            tab.text = when (item) {
                is TicketDetailSummaryItem -> getString(R.string.ticket_detail_tab_summary)
                is TicketDetailCautionItem -> getString(R.string.ticket_detail_tab_caution)
                else -> getString(R.string.ticket_detail_tab_map)
            }
        }.attach()

        // With zero or one tab, the tab strip and its spacer are hidden.
        if (viewModel.tabItemList.size <= 1) {
            binding.tab.visibility = View.GONE
            binding.tabSpacer.visibility = View.GONE
        }
    }

    override fun onTapMap(coord: Coordinate, title: String) {
        FragmentPageController.addPage(
            parentFragmentManager,
            TicketDetailSpotMapFragment.newInstance(coord = coord, name = title)
        )
    }

    override fun onTapGoToButton(coord: Coordinate, title: String) {
        // The departure label switches between default_location and current_location depending on
        // whether lastLocation is a temporary one.
        val departure = RoutePlace(getString(R.string.current_location), locationTracker.lastLocation, getString(if (locationTracker.lastLocation.isTempLocation) R.string.default_location else R.string.current_location))
        val last = RoutePlace(title, coord, getString(R.string.ticket_detail_map_label))
        val type = TimeType.DEPARTURE_CURRENT

        val tabId = R.id.tab_contents
        // Opens route search inside the R.id.tab_contents container, departing now from the chosen
        // location, and then logs an analytics event with the ticket's trfNo.
        FragmentPageController.addPage(parentFragmentManager, RouteSearchFragment.newInstance(departure, last, SearchTime(time = null, mode = type), true), tabId)
        AnalyticsUtil.sendFAEvent(
            context,
            R.string.tap_ticket_detail_map_go_here,
            R.string.key_tap_ticket_detail_map_go_here_trf_no,
            viewModel.taxiInfo?.trfNo
        )
    }

    override fun onTapImage(url: String) {
        // Without a context the tap is ignored.
        val context = this.context ?: return
        startActivity(
            ImageSlideGalleryActivity.createIntent(
                context,
                url
            )
        )
    }

    companion object {
        private const val KEY_INFO: String = "INFO"

        /**
         * Stores the TaxiInfo under KEY_INFO, the same key onCreate reads it back from.
         */
        fun newInstance(info: TaxiInfo): TaxiDetailFragment = TaxiDetailFragment().apply {
            arguments = bundleOf(
                KEY_INFO to info,
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super makes the pager let go of groupAdapter, which lives as
        // long as the fragment does.
        binding.pager.adapter = null
        super.onDestroyView()
    }
}
