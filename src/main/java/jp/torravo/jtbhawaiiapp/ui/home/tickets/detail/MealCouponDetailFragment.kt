/*
 * Shows the detail screen for one meal coupon. newInstance puts the McInfo in the arguments,
 * onCreate copies it into the view model, and onViewCreated builds the summary, caution and map
 * tabs, sets up the use and used buttons and observes the view model's error, loading and success
 * LiveData. Using a coupon gathers the main holder and any named children into TicketUser entries.
 * One entry gets a single confirm dialog; several get a multi-choice dialog and then a confirm
 * dialog. Both paths end in viewModel.useThisCoupon, and a successful use runs the button setup
 * again. Taps inside the map tab open a spot map, a route search or an image gallery.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailBinding
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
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

@AndroidEntryPoint
class MealCouponDetailFragment : Hilt_MealCouponDetailFragment(), TicketDetailItemTapListener {

    companion object {
        private const val KEY_INFO = "INFO"

        /**
         * Stores the coupon as a parcelable argument under KEY_INFO so that onCreate can read it
         * back, including after the fragment is recreated.
         */
        fun newInstance(info: McInfo): MealCouponDetailFragment =
            MealCouponDetailFragment().apply {
                arguments = bundleOf(KEY_INFO to info)
            }
    }

    /**
     * Assigned in onCreateView, so any code that runs before the view exists must not touch it.
     */
    lateinit var binding: FragmentTicketDetailBinding
    private val viewModel: MealCouponDetailViewModel by viewModels()
    /**
     * Filled from viewModel.tabItemList in setupTab and attached to the pager there; onDestroyView
     * detaches it again.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    @Inject
    lateinit var locationTracker: LocationTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so the view model always holds the coupon from the arguments; it
        // is null when no argument was given.
        viewModel.mealCouponInfo = arguments?.getParcelable(KEY_INFO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentTicketDetailBinding.bind(
                inflater.inflate(R.layout.fragment_ticket_detail, container, false)
            ).also {
                // Binding expressions follow the view's lifecycle rather than the fragment's, and
                // the Up button is shown for this page.
                it.lifecycleOwner = viewLifecycleOwner
                AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setups read viewModel.mealCouponInfo, which onCreate has already set by this point.
        setupTab()
        setupUseButton()

        viewModel.showErrorDialogLiveData.observe(
            viewLifecycleOwner,
            SingleObserver<List<DeleteTicketErrorItem>> { errors ->
                MaterialDialog(
                    context ?: return@SingleObserver
                ).show {
                    // Each error becomes its message followed by its user names, one per line, and
                    // errors are separated by a blank line. For example, error A with users x and
                    // y gives "A\nx\ny". An error with no names still ends with a newline.
                    message(
                        text = errors.map {
                            "${it.message}\n${it.userNames?.joinToString(separator = "\n").orEmpty()}"
                        }
                            .joinToString(separator = "\n\n")
                    )
                    positiveButton(R.string.common_ok)
                }
            }
        )

        viewModel.showErrorLiveData.observe(
            viewLifecycleOwner,
            SingleObserver<ErrorMessage> {
                // The observer exits without showing anything when the fragment has no context,
                // for example after it has been detached.
                AppUIUtil.showToastOrSnackbar(
                    activity,
                    it.message(context ?: return@SingleObserver)
                )
            }
        )

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            SingleObserver<Boolean> {
                binding.commonLoading.isVisible = it
            }
        )

        viewModel.useSucceedLiveData.observe(
            viewLifecycleOwner,
            SingleObserver<Unit> {
                // Rebuilds the user list, the click listener and the button visibility after a
                // coupon is used.
                setupUseButton()
            }
        )

        val pdfUrl: String? = viewModel.mealCouponInfo?.detail?.pdfUrl

        // The PDF button is shown only for a non-empty URL, and the early return keeps the hide
        // step below from running.
        if (!pdfUrl.isNullOrEmpty()) {
            binding.pdfButton.isVisible = true
            binding.setOnClickPDF {
                FragmentPageController.addPage(
                    parentFragmentManager,
                    PDFViewFragment.newInstance(pdfUrl),
                )
            }

            return
        }

        binding.pdfButton.isGone = true
    }

    private fun setupUseButton() {
        val children = viewModel.mealCouponInfo?.detail?.summary?.childInfo

        val users = mutableListOf<TicketUser>()
        // The main holder is added only when both the ticket number and the user name are
        // non-empty. A null usedFlg counts as unused, and the last argument marks the entry as not
        // a child.
        viewModel.mealCouponInfo?.ticketNo?.takeIf { it.isNotEmpty() }?.let { no ->
            viewModel.mealCouponInfo?.userName?.takeIf { it.isNotEmpty() }?.let { name ->
                users.add(
                    TicketUser(
                        no,
                        viewModel.mealCouponInfo?.pNo,
                        name,
                        viewModel.mealCouponInfo?.bkgSeqNo,
                        viewModel.mealCouponInfo?.usedFlg ?: false,
                        false,
                    ),
                )
            }
        }
        // Children follow the same rule. For a child without a name, return@forEach skips only
        // that child.
        children?.forEach { child ->
            child.ticketNo?.takeIf { it.isNotEmpty() }?.let { no ->
                val name = child.name?.takeIf { it.isNotEmpty() } ?: return@forEach

                users.add(
                    TicketUser(
                        no,
                        child.pNo,
                        name,
                        child.bkgSeqNo,
                        child.usedFlg ?: false,
                        true
                    )
                )
            }
        }

        // With no users, both buttons are hidden. No click listener is set, and the date-based
        // visibility rules below are skipped.
        if (users.isEmpty()) {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = false
            return
        }

        // The listener captures the users list built in this call; calling setupUseButton again
        // replaces both.
        binding.setOnClickUse {
            if (users.size == 1) {
                MaterialDialog(
                    context ?: return@setOnClickUse
                ).show {
                    title(
                        text = "${getString(R.string.ticket_detail_use_coupon_title)}\n\nNo. ${
                            users.firstOrNull()?.ticketNo ?: ""
                        }\n\n${getString(R.string.ticket_detail_use_coupon_message)}"
                    )
                    positiveButton(R.string.common_ok) {
                        // The sole user goes in as the adult if it is not a child, and otherwise
                        // as a one-item child list. For example, a single child gives
                        // useThisCoupon(null, [child]).
                        viewModel.useThisCoupon(
                            users.firstOrNull { !it.isChild },
                            users.filter { it.isChild }
                        )
                    }
                    negativeButton(R.string.common_cancel) { dismiss() }
                }

                return@setOnClickUse
            } else {
                val userNames = mutableListOf<String>()
                users.forEach {
                    userNames += it.userName
                }

                // indices of users who have already used the coupon
                val checked = users.mapIndexed { index, item -> if (item.usedFlg) index else null }
                    .filterNotNull()

                // Replaced on every change to the selection in the list dialog below.
                var selectUser: List<TicketUser>? = emptyList()

                MaterialDialog(
                    context ?: return@setOnClickUse
                ).show {
                    title(
                        text = "${getString(R.string.ticket_detail_use_coupon_multi_user_title)}\n\n${
                            getString(R.string.ticket_detail_use_coupon_multi_user_message)
                        }"
                    )
                    // With waitForPositiveButton false, the callback runs on every toggle, so the
                    // positive button is enabled only while at least one user is checked. Users
                    // who have already used the coupon appear disabled and cannot be chosen. For
                    // example, if users[0] is used, checked is [0].
                    listItemsMultiChoice(
                        items = userNames,
                        disabledIndices = checked.toIntArray(),
                        waitForPositiveButton = false
                    ) { _, indices, _ ->
                        selectUser = indices.map { index -> users[index] }
                        setActionButtonEnabled(
                            WhichButton.POSITIVE,
                            (selectUser?.size ?: 0) > 0
                        )
                    }
                    positiveButton(R.string.common_ok) {
                        // Lists each selected ticket on its own line. For example, tickets 11 and
                        // 12 give "No. 11\nNo. 12\n".
                        val message =
                            "${getString(R.string.ticket_detail_use_coupon_title)}\n\n${
                                selectUser?.joinToString(
                                    separator = "\nNo. ",
                                    prefix = "No. ",
                                    postfix = "\n",
                                ) { user ->
                                    "${user.ticketNo}"
                                }
                            }\n${getString(R.string.ticket_detail_use_coupon_message)}"

                        // The list dialog closes before a second dialog asks for confirmation.
                        dismiss()

                        MaterialDialog(this.context).show {
                            title(text = message)
                            positiveButton(R.string.common_ok) {
                                // The first selected non-child is passed as the adult and every
                                // selected child in the child list.
                                viewModel.useThisCoupon(
                                    selectUser?.firstOrNull { !it.isChild },
                                    selectUser?.filter { it.isChild }
                                )
                            }
                            negativeButton(R.string.common_cancel) { dismiss() }
                        }
                    }
                    negativeButton(R.string.common_cancel) { dismiss() }
                }
            }
        }

        // Button visibility depends on the delete start date and the usage flags, not on the list
        // built above.
        setupUseButton(children)
    }

    private fun setupUseButton(children: List<TicketChildInfo>?) {
        val deleteStartDate = viewModel.mealCouponInfo?.deleteStartDate

        // Without a delete start date, neither button is shown.
        if (deleteStartDate == null) {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = false
            return
        }

        // An unparseable date returns at once and leaves the buttons as they were.
        val date = DateUtils.parseStringToDate(deleteStartDate, "yyyy-MM-dd") ?: return
        val startDate = DateUtils.date2LocalDate(date)
        val nowDate = DateUtils.date2LocalDate(Date())
        // Counts days from today to the start date. For example, today the 10th and a start date
        // of the 12th give 2, and a start date of the 8th gives -2.
        val diff = ChronoUnit.DAYS.between(nowDate, startDate)

        val usedFlag = viewModel.mealCouponInfo?.usedFlg

        // When neither the holder nor any child carries a usage flag, both buttons are hidden.
        if (usedFlag == null && children?.filter { it.usedFlg != null }
                .isNullOrEmpty()
        ) {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = false
            return
        }

        // A used or unknown holder with no unused child shows only the used button. A null
        // children list counts as having no unused child.
        if (usedFlag != false && children?.filter { it.usedFlg == false }
                .isNullOrEmpty()) {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = true
            return
        }

        if (usedFlag == true && children?.filter { it.usedFlg == false }
                .isNullOrEmpty()) {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = false
            return
        }

        // Only a start date already in the past (diff below 0) shows the use button. For example,
        // yesterday gives -1 and the button is visible, while today gives 0 and both buttons stay
        // hidden.
        if (diff < 0) {
            binding.useCouponButton.isVisible = true
            binding.usedCouponButton.isVisible = false
        } else {
            binding.useCouponButton.isVisible = false
            binding.usedCouponButton.isVisible = false
        }
    }

    private fun setupTab() {
        // The items are kept in the view model, so a recreated view reuses them instead of adding
        // duplicates.
        if (viewModel.tabItemList.isEmpty()) {
            // The summary tab appears only when the detail has a summary. The last argument is
            // true when deleteStartDate is non-empty.
            viewModel.mealCouponInfo?.let { info ->
                info.detail?.summary?.let { summary ->
                    viewModel.tabItemList.add(
                        TicketDetailSummaryItem(
                            info.name,
                            info.enName,
                            info.memo,
                            null,
                            summary,
                            info.ticketNo,
                            info.reserveStatus,
                            info.isPagerTicket,
                            info.formatType,
                            (info.deleteStartDate ?: "").isNotEmpty(),
                        )
                    )
                }
            }
            viewModel.mealCouponInfo?.detail?.notes?.let {
                viewModel.tabItemList.add(TicketDetailCautionItem(it))
            }
            viewModel.mealCouponInfo?.detail?.map?.let {
                // A map tab is added only if at least one of coordinate, title or image is
                // present. This fragment receives its taps.
                if (it.coord != null || it.title != null || it.image != null) {
                    viewModel.tabItemList.add(TicketDetailMapItem(childFragmentManager, it, this))
                }
            }
        }

        groupAdapter.update(viewModel.tabItemList)
        binding.pager.adapter = groupAdapter

        // Tab titles follow the item type. Any item that is neither a summary nor a caution is
        // labelled as the map.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            when (viewModel.tabItemList[position] as BindableItem<*>) {
                is TicketDetailSummaryItem -> tab.text =
                    getString(R.string.ticket_detail_tab_summary)

                is TicketDetailCautionItem -> tab.text = getString(R.string.ticket_detail_tab_caution)
                else -> tab.text = getString(R.string.ticket_detail_tab_map)
            }
        }.attach()

        // only one tab
        if (viewModel.tabItemList.size <= 1) {
            // With one tab or none, the tab strip and its spacer are hidden.
            binding.tab.isGone = true
            binding.tabSpacer.isGone = true
        }
    }

    override fun onTapMap(coord: Coordinate, title: String) {
        // Opens a map of the tapped spot as a new page.
        FragmentPageController.addPage(
            parentFragmentManager,
            TicketDetailSpotMapFragment.newInstance(
                coord,
                title,
            )
        )
    }

    override fun onTapGoToButton(coord: Coordinate, title: String) {
        // currentLatLng
        val departName =
            getString(R.string.current_location)
        // The route starts at the last known location. Its display name is always the
        // current-location text, but when the location is only a temporary one, the logged name is
        // the default-location text.
        val departCoord = locationTracker.lastLocation
        val departSearchWord =
            if (locationTracker.lastLocation.isTempLocation) {
                getString(R.string.default_location)
            } else {
                getString(R.string.current_location)
            }
        val departPlace =
            RoutePlace(
                name = departName,
                coord = departCoord,
                logName = departSearchWord
            )

        // destination spot
        val arriveName = title
        val arriveCoord = coord
        val arriveSearchWord = getString(R.string.ticket_detail_map_label)
        val arrivePlace =
            RoutePlace(
                name = arriveName,
                coord = arriveCoord, logName = arriveSearchWord
            )

        // The route search opens in the tab_contents container, departs now and starts searching
        // at once.
        FragmentPageController.addPage(
            parentFragmentManager,
            RouteSearchFragment.newInstance(
                departPlace,
                arrivePlace,
                SearchTime(null, TimeType.DEPARTURE_CURRENT),
                searchImmediately = true
            ),
            R.id.tab_contents
        )

        // Records the tap together with the coupon's trfNo in analytics.
        AnalyticsUtil.sendFAEvent(
            context,
            R.string.tap_ticket_detail_map_go_here,
            R.string.key_tap_ticket_detail_map_go_here_trf_no,
            viewModel.mealCouponInfo?.trfNo
        )
    }

    /**
     * Does nothing when the fragment has no context.
     */
    override fun onTapImage(url: String) {
        startActivity(
            ImageSlideGalleryActivity.createIntent(
                context ?: return,
                url
            )
        )
    }

    override fun onDestroyView() {
        // Detaches the adapter from the pager before the view is destroyed, since the adapter
        // outlives the view.
        binding.pager.adapter = null
        super.onDestroyView()
    }
}
