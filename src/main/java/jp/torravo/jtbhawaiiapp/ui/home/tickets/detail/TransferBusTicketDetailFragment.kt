/*
 * Shows the detail screen for one transfer bus ticket, built from the TransferInfo passed into
 * newInstance and kept in the view model. onViewCreated builds the summary, caution and map tabs
 * once into the view model's tabItemList and shows them in a pager with a tab strip. It also wires
 * the use-coupon button: the adult and child holders are collected, confirmed through one or two
 * dialogs and passed to viewModel.useThisCoupon. When that succeeds, setupUseButton runs again to
 * refresh the buttons. Taps inside the map tab come back through TicketDetailItemTapListener and
 * push a spot map, route search or image gallery.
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
import dagger.hilt.android.AndroidEntryPoint
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailBinding
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.model.entity.TicketChildInfo
import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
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
class TransferBusTicketDetailFragment : Hilt_TransferBusTicketDetailFragment(), TicketDetailItemTapListener {
    lateinit var binding: FragmentTicketDetailBinding
    private val viewModel: TransferBusTicketDetailViewModel by viewModels()
    /**
     * Held by the fragment, not the view, so it outlives onDestroyView; the pager lets go of it
     * there and gets it back in setupTab.
     */
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    @Inject lateinit var locationTracker: LocationTracker

    companion object {
        private const val KEY_INFO = "INFO"
        fun newInstance(info: TransferInfo): TransferBusTicketDetailFragment {
            return TransferBusTicketDetailFragment().apply {
                // The ticket travels as a Parcelable under KEY_INFO, which onCreate reads back.
                arguments = bundleOf(KEY_INFO to info)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation; the view model may already hold the ticket from before a
        // configuration change, and this sets it again from the same arguments.
        viewModel.transferBusTicketInfo = arguments?.getParcelable(KEY_INFO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketDetailBinding.bind(
            inflater.inflate(
                R.layout.fragment_ticket_detail,
                container,
                false
            )
        ).apply {
            // Lets data binding follow the view's lifecycle rather than the fragment's, which
            // outlives the view.
            lifecycleOwner = viewLifecycleOwner
        }
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // タブ設定
        setupTab()

        // アクションボタン設定
        setupUseButton()

        // The error text is only shown while a context is attached; otherwise it is dropped.
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            context?.let { c -> AppUIUtil.showToastOrSnackbar(activity, it.message(c)) }
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })
        // Re-runs the whole button setup, which reads transferBusTicketInfo again, so the buttons
        // follow whatever flags the view model now holds.
        viewModel.useSucceedLiveData.observe(viewLifecycleOwner, SingleObserver {
            // 利用済みボタン表示に切り替え
            setupUseButton()
        })

        // pdf表示設定
        val pdfUrl = viewModel.transferBusTicketInfo?.detail?.pdfUrl
        // A null or empty URL hides the PDF button; otherwise a tap pushes a PDF viewer onto the
        // parent fragment manager.
        if (pdfUrl.isNullOrEmpty()) {
            binding.pdfButton.visibility = View.GONE
        } else {
            binding.pdfButton.visibility = View.VISIBLE
            binding.setOnClickPDF {
                FragmentPageController.addPage(
                    parentFragmentManager,
                    PDFViewFragment.newInstance(pdfUrl)
                )
            }
        }
    }

    /**
     * クーポン利用ボタンのイベント設定
     */
    private fun setupUseButton() {
        val ticketInfo = viewModel.transferBusTicketInfo
        val childInfo = ticketInfo?.detail?.summary?.childInfo
        // Order matters: the adult goes first, then the children, and the multi-choice dialog maps
        // checked indices back into this list.
        val users = mutableListOf<TicketUser>()
        ticketInfo?.also {
            // The adult is listed only with both a ticket number and a name; a null used flag
            // counts as unused.
            if (!it.ticketNo.isNullOrEmpty() && !it.userName.isNullOrEmpty()) {
                users.add(
                    TicketUser(
                        it.ticketNo!!,
                        it.pNo,
                        it.userName!!,
                        it.bkgSeqNo,
                        it.usedFlg ?: false,
                        false
                    )
                )
            }
        }
        childInfo?.forEach {
            if (!it.ticketNo.isNullOrEmpty() && !it.name.isNullOrEmpty()) {
                users.add(TicketUser(it.ticketNo!!, it.pNo, it.name!!, it.bkgSeqNo, it.usedFlg ?: false, true))
            }
        }
        // With nobody to list, both buttons are hidden and no click handler is set, so the date
        // rules below never run.
        if (users.isEmpty()) {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
            return
        }
        // The handler captures this users list; a later call to setupUseButton replaces it with a
        // fresh one.
        binding.setOnClickUse {
            context?.let { c ->
                when (users.size) {
                    1 -> {
                        // For a single ticket numbered 12, the text is "No. 12", a blank line,
                        // then the confirmation message.
                        val message = "No. ${users.firstOrNull()?.ticketNo ?: ""}" + "\n\n" + getString(R.string.ticket_detail_use_coupon_message)
                        MaterialDialog(c).show {
                            title(R.string.ticket_detail_use_coupon_title)
                            message(text = message)
                            positiveButton(R.string.common_ok) {
                                // The single user can be a child; then the adult argument is null
                                // and the child list holds that one user.
                                viewModel.useThisCoupon(users.firstOrNull { !it.isChild }, users.filter { it.isChild })
                            }
                            negativeButton(R.string.common_cancel) {
                                this.dismiss()
                            }
                        }
                    }
                    else -> {
                        val userName = users.map { it.userName }
                        // Used holders are disabled in the list. With users [adult used, child A,
                        // child B], index 0 is disabled and only the children can be checked.
                        val usedSelectedIndices = users.mapIndexedNotNull { index, ticketUser ->  if (ticketUser.usedFlg) index else null }
                        var selectUser: List<TicketUser> = emptyList()
                        MaterialDialog(c).show {
                            title(R.string.ticket_detail_use_coupon_multi_user_title)
                            message(R.string.ticket_detail_use_coupon_multi_user_message)
                            // 利用済みの利用者は選択不可にする
                            listItemsMultiChoice(items = userName, disabledIndices = usedSelectedIndices.toIntArray(), waitForPositiveButton = false) { _, indices, _ ->
                                selectUser = indices.map { index -> users[index] }
                                // With waitForPositiveButton false, this runs on each check
                                // change, so OK is only enabled while at least one holder is
                                // checked.
                                this.setActionButtonEnabled(WhichButton.POSITIVE, selectUser.size > 0)
                            }
                            positiveButton(R.string.common_ok) {
                                // Selected tickets 12 and 13 give "No. 12\nNo. 13\n", then another
                                // line break and the confirmation message.
                                val message =
                                    selectUser.joinToString(prefix = "No. ", separator = "\nNo. ", postfix = "\n") { it.ticketNo.toString() } + "\n" + getString(R.string.ticket_detail_use_coupon_message)
                                // The picker closes before the confirmation opens, and the
                                // confirmation reuses the picker's context.
                                this.dismiss()
                                MaterialDialog(this.context).show {
                                    title(R.string.ticket_detail_use_coupon_title)
                                    message(text = message)
                                    positiveButton(R.string.common_ok) {
                                        // Only the first non-child pick goes as the adult; every
                                        // selected child goes in the list.
                                        viewModel.useThisCoupon(selectUser.firstOrNull { !it.isChild }, selectUser.filter { it.isChild })
                                    }
                                    negativeButton(R.string.common_cancel) {
                                        this.dismiss()
                                    }
                                }
                            }
                            negativeButton(R.string.common_cancel) {
                                this.dismiss()
                            }
                        }
                    }
                }
            }
        }
        // The click handler is set first; this overload then decides which button, if any, shows.
        setupUseButton(childInfo)
    }

    private fun setupUseButton(childInfo: List<TicketChildInfo>?) {
        val deleteStartDate = viewModel.transferBusTicketInfo?.deleteStartDate
        // With no deletion start date, both buttons are hidden.
        if (deleteStartDate == null) {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
            return
        }
        val deleteDate =
            DateUtils.parseStringToDate(deleteStartDate, "yyyy-MM-dd") ?: return
        val deleteDateTimezone = DateUtils.date2LocalDate(deleteDate)
        val todayTimezone =
            DateUtils.date2LocalDate(Date())
        // Days from today to the deletion start date in local dates; this is negative once that
        // date has passed, e.g. -1 when it was yesterday.
        val dayOfDiff = ChronoUnit.DAYS.between(todayTimezone, deleteDateTimezone)

        // 大人利用済み
        val adultUsed = viewModel.transferBusTicketInfo?.usedFlg
        // With no adult flag, the buttons stay hidden unless at least one child has its used flag
        // set.
        if (adultUsed == null) {
            val childUnused = childInfo?.filter {it.usedFlg != null}
            if (childUnused.isNullOrEmpty()) {
                // 利用済み未設定の場合はボタンを非表示にする
                binding.useCouponButton.visibility = View.GONE
                binding.usedCouponButton.visibility = View.GONE
                return
            }
        }
        // Reached with an adult flag of true, or null with some child flag set. If no child is
        // unused, including when there are no children, only the used button shows.
        if (adultUsed != false) {
            val childUnUse = childInfo?.filter {it.usedFlg == false}
            if (childUnUse.isNullOrEmpty()) {
                // 未利用の子供がいない場合は利用済みボタンを表示する
                binding.useCouponButton.visibility = View.GONE
                binding.usedCouponButton.visibility = View.VISIBLE
                return
            }
        }

        // True only for a used adult with no unused child. When the adult flag is false it is
        // always false.
        val allUsed =
            if (adultUsed == true) childInfo?.filter { it.usedFlg == false }.run { isNullOrEmpty() } else false
        // The use button needs dayOfDiff below zero, so a deletion date of today (0) or later
        // hides both buttons.
        if (!allUsed && dayOfDiff < 0) {
            // 未利用者がいて off-date を過ぎた場合は利用ボタンを表示する
            binding.useCouponButton.visibility = View.VISIBLE
            binding.usedCouponButton.visibility = View.GONE
        } else {
            // それ以外は両ボタンを非表示にする
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
        }
    }

    /**
     * タブ設定
     */
    private fun setupTab() {
        // Tabs are built only while the view model's list is empty, so a new view over the same
        // view model reuses them instead of adding duplicates.
        if (viewModel.tabItemList.isEmpty()) {

            val ticketInfo = viewModel.transferBusTicketInfo
            // サマリータブ
            val summary = ticketInfo?.detail?.summary
            val memo = ticketInfo?.memo
            // The summary tab needs a summary or a non-empty memo; its last argument is true
            // whenever a deletion start date is present.
            if (summary != null || !memo.isNullOrEmpty())
                ticketInfo?.run {
                    viewModel.tabItemList.add(
                        TicketDetailSummaryItem(
                            name,
                            enName,
                            memo,
                            busTicketMessage,
                            summary,
                            ticketNo,
                            reserveStatus,
                            isPagerTicket,
                            formatType,
                            deleteStartDate.isNullOrEmpty().not()
                        )
                    )
                }

            // 注意タブ
            ticketInfo?.detail?.notes?.let {
                // The caution tab is added whenever notes are present, even if they are empty.
                viewModel.tabItemList.add(TicketDetailCautionItem(it))
            }

            // マップタブ
            ticketInfo?.detail?.map?.also {
                // The map tab needs at least one of coordinate, title or image, and reports its
                // taps to this fragment.
                if (it.coord != null || it.title != null ||it.image != null)
                    viewModel.tabItemList.add(
                        TicketDetailMapItem(
                            childFragmentManager,
                            it,
                            this
                        )
                    )

            }
        }

        // List order sets tab order: summary, then caution, then map, each only if it was added.
        groupAdapter.update(viewModel.tabItemList)

        binding.pager.adapter = groupAdapter
        // Titles follow the item type; any item that is neither summary nor caution gets the map
        // title.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = when (viewModel.tabItemList[position]) {
                is TicketDetailSummaryItem -> getString(R.string.ticket_detail_tab_summary)
                is TicketDetailCautionItem -> getString(R.string.ticket_detail_tab_caution)
                else -> getString(R.string.ticket_detail_tab_map)
            }
        }.attach()
        // With one tab or none, the tab strip and its spacer are hidden.
        if (viewModel.tabItemList.size <= 1) {
            binding.tab.visibility = View.GONE
            binding.tabSpacer.visibility = View.GONE
        }
    }

    /**
     * Opens a map of the tapped spot over the current page.
     */
    override fun onTapMap(coord: Coordinate, title: String) {
        FragmentPageController.addPage(
            parentFragmentManager, TicketDetailSpotMapFragment.newInstance(coord, title)
        )
    }

    override fun onTapGoToButton(coord: Coordinate, title: String) {
        // Starts from the last tracked location; if that is a temporary location, the label says
        // default location instead of current location.
        val departure = RoutePlace(
            getString(R.string.current_location),
            locationTracker.lastLocation,
            getString(
                if (locationTracker.lastLocation.isTempLocation) R.string.default_location
                else R.string.current_location
            )
        )
        val destination = RoutePlace(
            title,
            coord,
            getString(R.string.ticket_detail_map_label)
        )
        // The search opens in the tab_contents container, leaves now and runs at once without
        // further input.
        FragmentPageController.addPage(
            parentFragmentManager, RouteSearchFragment.newInstance(
                start = departure,
                goal = destination,
                searchTime = SearchTime(null, TimeType.DEPARTURE_CURRENT),
                searchImmediately = true
            ),
            R.id.tab_contents
        )
        // Logs the "go here" tap with the ticket's trfNo, which may be null.
        AnalyticsUtil.sendFAEvent(
            context,
            R.string.tap_ticket_detail_map_go_here,
            R.string.key_tap_ticket_detail_map_go_here_trf_no,
            viewModel.transferBusTicketInfo?.trfNo
        )
    }

    override fun onTapImage(url: String) {
        // Opens the full-screen gallery for the tapped image URL, but only while a context is
        // attached.
        context?.let { c -> startActivity(ImageSlideGalleryActivity.createIntent(c, url)) }
    }

    override fun onDestroyView() {
        // Detaches the retained groupAdapter from the pager that is being destroyed, before the
        // superclass tears the view down.
        binding.pager.adapter = null
        super.onDestroyView()
    }
}
