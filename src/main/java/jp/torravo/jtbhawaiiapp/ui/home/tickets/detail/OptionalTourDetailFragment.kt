/*
 * Shows the detail screen of an optional tour ticket passed in through the fragment arguments. The
 * ticket is copied into the view model in onCreate. onViewCreated then builds the summary, caution
 * and map tabs, sets up the use buttons, and wires the view model's error, loading and success
 * events to dialogs, a toast or snackbar, and the loading overlay. The use flow collects the
 * holder's and companions' tickets, asks the user to confirm or pick which ones to use, and passes
 * the choice to the view model; a success event rebuilds the buttons. Taps from tab items come
 * back through the listener methods and open map, route-search or image gallery pages.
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
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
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
 * All screen data is read from viewModel.optionalTourInfo, so onCreate must set it before any view
 * setup runs; tab items live in the view model and are reused when the view is recreated.
 */
@AndroidEntryPoint
class OptionalTourDetailFragment : Hilt_OptionalTourDetailFragment(), TicketDetailItemTapListener {
    /**
     * Gives the last known location used as the start point of a route search.
     */
    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Assigned in onCreateView and valid only until onDestroyView.
     */
    lateinit var binding: FragmentTicketDetailBinding

    private val viewModel: OptionalTourDetailViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view, which is why onDestroyView detaches it from the
     * pager.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reread from the arguments on every onCreate, replacing whatever the view model held;
        // null when the fragment was not created through newInstance.
        viewModel.optionalTourInfo = arguments?.getParcelable(KEY_INFO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ticket_detail, container, false)
        binding = FragmentTicketDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTab()
        setupUseButton()
        // Each error becomes its message followed by the affected user names, one per line, so
        // message X with users A and B gives X, A, B on three lines; showErrorDialog separates
        // errors with a blank line.
        viewModel.showErrorDialogLiveData.observe(
            viewLifecycleOwner,
            SingleObserver { list ->
                showErrorDialog(list.map { "${it.message}\n${it.userNames?.joinToString("\n").orEmpty()}" })
            }
        )
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            // When the fragment has lost its context, the event is dropped without any message.
            AppUIUtil.showToastOrSnackbar(activity, it.message(context ?: return@SingleObserver))
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })
        // After a successful use, the ticket list and click listener are rebuilt from the current
        // view model info and the visibility check runs again.
        viewModel.useSucceedLiveData.observe(viewLifecycleOwner, SingleObserver {
            setupUseButton()
        })
        // The URL is captured when the view is created, and the PDF button appears only for a
        // non-empty value.
        val pdfUrl = viewModel.optionalTourInfo?.detail?.pdfUrl
        if (!pdfUrl.isNullOrEmpty()) {
            binding.pdfButton.visibility = View.VISIBLE
            binding.onClickPDF = View.OnClickListener { _ ->
                FragmentPageController.addPage(
                    parentFragmentManager, PDFViewFragment.newInstance(
                        pdfUrl
                    )
                )
            }
        } else {
            binding.pdfButton.visibility = View.GONE
        }
    }

    /**
     * オプショナルツアーチケットの利用ボタンを設定する
     */
    private fun setupUseButton() {
        // The holder's ticket goes first, then the companions', skipping any without a ticket
        // number or name, so a row index in the selection dialog is the same index in useList.
        val optionalTourInfo = viewModel.optionalTourInfo
        val childInfo = viewModel.optionalTourInfo?.detail?.summary?.childInfo
        var useList = mutableListOf<TicketUser>()
        val ticketNo = optionalTourInfo?.ticketNo
        val userName = optionalTourInfo?.userName
        if (!ticketNo.isNullOrEmpty() && !userName.isNullOrEmpty()) {
            useList.add(TicketUser(
                ticketNo, viewModel.optionalTourInfo?.pNo,
                userName, viewModel.optionalTourInfo?.bkgSeqNo,
                viewModel.optionalTourInfo?.usedFlg ?: false, false))
        }
        childInfo?.forEach {
            if (!it.ticketNo.isNullOrEmpty() && !it.name.isNullOrEmpty()) {
                useList.add(TicketUser(
                    it.ticketNo!!, it.pNo,
                    it.name!!, it.bkgSeqNo, it.usedFlg ?: false, true))
            }
        }
        // With no usable ticket both buttons are hidden and no click listener is set.
        if (useList.isEmpty()) {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
            return
        }

        binding.onClickUse = View.OnClickListener {
            if (useList.size == 1) {
                // 1人 / 1枚の場合は確認ダイアログを表示する
                val message = "${getString(R.string.ticket_detail_use_coupon_title)}\n\n" +
                        "No. ${useList.firstOrNull()?.ticketNo ?: ""}\n\n" +
                        getString(R.string.ticket_detail_use_coupon_message)
                showUseConfirmDialog(message) {
                    // The view model gets the holder's entry, if present, separately from the
                    // companion entries; with a single entry exactly one of the two is filled.
                    viewModel.useThisCoupon(useList.firstOrNull { !it.isChild }, useList.filter { it.isChild })
                }
            } else {
                // 複数の場合は選択用ダイアログを表示する
                val userStr = useList.map { it.userName }
                // Already used tickets are shown but cannot be checked.
                val preSelect = useList.mapIndexedNotNull { i, ticketUser ->
                    if (ticketUser.usedFlg) i else null
                }
                // Overwritten on every check change because waitForPositiveButton is false; the OK
                // handler reads the latest value.
                var selectUser = emptyList<TicketUser>()
                val dialog = MaterialDialog(context ?: return@OnClickListener).title(text =
                getString(R.string.ticket_detail_use_coupon_multi_user_title) +
                        "\n\n" +
                        getString(R.string.ticket_detail_use_coupon_multi_user_message))
                dialog.listItemsMultiChoice(
                    items = userStr,
                    disabledIndices = preSelect.toIntArray(),
                    waitForPositiveButton = false
                ) { _, indices, _ ->
                    selectUser = indices.map { index -> useList[index] }
                    // OK stays enabled only while at least one row is checked.
                    dialog.setActionButtonEnabled(WhichButton.POSITIVE, selectUser.size > 0)
                }
                dialog.positiveButton(R.string.common_ok) {
                    // Tickets 101 and 102 give "No. 101", a newline, "No. 102" and a trailing
                    // newline.
                    val noText = selectUser.joinToString(prefix = "No. ", separator = "\nNo. ", postfix = "\n") { it.ticketNo.toString() }
                    val message = "${getString(R.string.ticket_detail_use_coupon_title)}\n\n" +
                            "$noText\n" +
                            getString(R.string.ticket_detail_use_coupon_message)
                    // The selection dialog closes first, so tickets are used only after the
                    // second, confirming dialog.
                    dialog.dismiss()
                    showUseConfirmDialog(message) {
                        viewModel.useThisCoupon(selectUser.firstOrNull { usr -> !usr.isChild }, selectUser.filter { usr -> usr.isChild  })
                    }
                }
                dialog.negativeButton(R.string.common_cancel) { dialog.dismiss() }
                dialog.show()
            }
        }
        // useList decides only what a tap does; which button is shown depends on the usedFlg
        // values and the delete start date, checked below.
        setupUseButton(childInfo)
    }

    /**
     * Runs action when OK is tapped; shows nothing when the fragment has no context.
     */
    private fun showUseConfirmDialog(text: String, action: () -> Unit) {
        val dialog = MaterialDialog(context ?: return)
        dialog.title(text = text)
        dialog.positiveButton(R.string.common_ok) {
            action.invoke()
        }
        dialog.negativeButton(R.string.common_cancel) {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showErrorDialog(message: List<String>) {
        val dialog = MaterialDialog(context ?: return)
        dialog.message(text = message.joinToString("\n\n"))
        dialog.positiveButton(R.string.common_ok)
        dialog.show()
    }

    /**
     * オプショナルツアーチケットの利用状況を確認して表示する
     *
     * @param childInfo 同行者のチケット情報
     */
    private fun setupUseButton(childInfo: List<TicketChildInfo>?) {
        // Without a delete start date, neither button is shown.
        if (viewModel.optionalTourInfo?.deleteStartDate == null) {
            binding.useCouponButton.visibility =  View.GONE
            binding.usedCouponButton.visibility = View.GONE
            return
        }

        val today = DateUtils.date2LocalDate(Date())
        // If the date is missing or does not parse as yyyy-MM-dd, the method returns and leaves
        // both buttons as they were.
        val deleteStart = DateUtils.parseStringToDate(viewModel.optionalTourInfo?.deleteStartDate ?: return, "yyyy-MM-dd") ?: return
        // Days from today to the delete start date, negative only once that date has passed:
        // yesterday gives -1, today gives 0.
        val differenceDays = ChronoUnit.DAYS.between(today, DateUtils.date2LocalDate(deleteStart))

        var usedFlg = viewModel.optionalTourInfo?.usedFlg
        // An unknown holder flag is only accepted if at least one companion has a known flag.
        if (usedFlg == null) {
            val childResult = childInfo?.filter { it.usedFlg != null }
            if (childResult.isNullOrEmpty()) {
                // 全員分の`usedFlg` == nullの場合は利用済みか不明なので何も表示しない
                binding.useCouponButton.visibility = View.GONE
                binding.usedCouponButton.visibility = View.GONE
                return
            }
        }
        // Holder used or unknown: the used button appears unless some companion is still unused.
        if (usedFlg != false) {
            val childResult = childInfo?.filter { it.usedFlg == false }
            if (childResult.isNullOrEmpty()) {
                // 全員分の`usedFlg` != falseで1つも利用可能クーポンがない場合は利用済みと表示
                binding.useCouponButton.visibility = View.GONE
                binding.usedCouponButton.visibility = View.VISIBLE
                return
            }
        }

        val childResult = if (usedFlg == true) {
            // 本人が利用済みでも他のユーザーが利用可能であれば、利用ボタンの表示を許可する
            childInfo?.filter { it.usedFlg == false }
        } else {
            null
        }
        // Holder used, one companion unused, delete start yesterday: childResult has one entry and
        // the difference is -1, so the use button shows. With the delete start today, the
        // difference is 0 and both buttons are hidden. A holder with an unknown flag and an unused
        // companion passes through usedFlg != true.
        if ((usedFlg != true || !childResult.isNullOrEmpty()) && differenceDays < 0) {
            // 利用可能なチケットがあり、削除開始日を過ぎている場合はボタンを表示する
            binding.useCouponButton.visibility = View.VISIBLE
            binding.usedCouponButton.visibility = View.GONE
            return
        } else {
            binding.useCouponButton.visibility = View.GONE
            binding.usedCouponButton.visibility = View.GONE
        }
    }

    /**
     * オプショナルツアー詳細をタブで表示する
     */
    private fun setupTab() {
        // Items are built only while the view model's list is empty, so recreating the view
        // neither rebuilds nor duplicates them; the adapter is refilled from that list every time.
        if (viewModel.tabItemList.isEmpty()) {
            viewModel.optionalTourInfo?.let { optionalTourInfo ->
                optionalTourInfo.detail?.summary?.let {
                    // A summary tab is added only when the detail has a summary; the last argument
                    // says whether a delete start date is set.
                    viewModel.tabItemList.add(
                        TicketDetailSummaryItem(
                            viewModel.optionalTourInfo?.name,
                            viewModel.optionalTourInfo?.enName,
                            viewModel.optionalTourInfo?.memo,
                            null,
                            it,
                            viewModel.optionalTourInfo?.ticketNo,
                            viewModel.optionalTourInfo?.reserveStatus,
                            optionalTourInfo.isPagerTicket,
                            optionalTourInfo.formatType,
                            !optionalTourInfo.deleteStartDate.isNullOrEmpty()
                        )
                    )
                }
            }

            viewModel.optionalTourInfo?.detail?.notes?.let {
                viewModel.tabItemList.add(
                    TicketDetailCautionItem(it)
                )
            }
            viewModel.optionalTourInfo?.detail?.map?.let {
                if (it.coord == null && it.title == null && it.image == null) {
                    // 全て無いときはタブ追加しない
                } else {
                    // The map item gets this fragment's child manager and this fragment as its tap
                    // listener, so its taps come back to the override methods below.
                    val fm = childFragmentManager
                    viewModel.tabItemList.add(
                        TicketDetailMapItem(
                            fm,
                            it,
                            this
                        )
                    )
                }
            }
        }
        groupAdapter.update(viewModel.tabItemList)
        binding.pager.adapter = groupAdapter

        // Titles follow the item type; any item other than summary or caution is labelled as the
        // map, which holds because map items are the only other kind added.
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = when (viewModel.tabItemList[position] as BindableItem<*>) {
                is TicketDetailSummaryItem -> {
                    getString(R.string.ticket_detail_tab_summary)
                }
                is TicketDetailCautionItem -> {
                    getString(R.string.ticket_detail_tab_caution)
                }
                else -> {
                    getString(R.string.ticket_detail_tab_map)
                }
            }
        }.attach()

        // TabLayoutの要素数が1つの場合⇒TabLayoutと上部のSpacerをGoneにする
        if (viewModel.tabItemList.size <= 1) {
            binding.tab.visibility = View.GONE
            binding.tabSpacer.visibility = View.GONE
        }
    }

    /* Summary画面上に存在するマップタップ時の遷移 */
    override fun onTapMap(coord: Coordinate, title: String) {
        // Pushes a map of the single spot onto the parent fragment manager.
        FragmentPageController.addPage(
            parentFragmentManager,
            TicketDetailSpotMapFragment.newInstance(coord, title)
        )
    }

    /**
     * Map画面の地点画像タップ時の遷移
     *
     * @param coord 地点の緯度経度情報
     * @param title 地点名
     */
    override fun onTapGoToButton(coord: Coordinate, title: String) {
        // Routes from the current position to the tapped spot, leaving now.
        val execTime = SearchTime(null, TimeType.DEPARTURE_CURRENT)
        // The label shows default_location instead of current_location when the tracker's last
        // location is only temporary.
        val start = RoutePlace(
            getString(R.string.current_location), locationTracker.lastLocation,
            getString(if (locationTracker.lastLocation.isTempLocation) R.string.default_location else R.string.current_location)
        )
        val end = RoutePlace(title, coord, getString(R.string.ticket_detail_map_label))
        // The route page goes into the R.id.tab_contents container rather than the default one.
        FragmentPageController.addPage(
            parentFragmentManager,
            RouteSearchFragment.newInstance(start, end, execTime, true),
            R.id.tab_contents
        )
        // Logs the tap with the ticket's trfNo as the event value.
        AnalyticsUtil.sendFAEvent(
            context,
            R.string.tap_ticket_detail_map_go_here,
            R.string.key_tap_ticket_detail_map_go_here_trf_no,
            viewModel.optionalTourInfo?.trfNo
        )
    }

    /**
     * オプショナルツアー詳細Summary画面の画像タップ時の遷移
     *
     * @param url 画像URL
     */
    override fun onTapImage(url: String) {
        // Without a context, nothing is opened.
        context?.let {
            startActivity(ImageSlideGalleryActivity.createIntent(it, url))
        }
    }

    companion object {
        /**
         * Shared by newInstance and onCreate to pass the tour info.
         */
        private const val KEY_INFO = "INFO"

        fun newInstance(info: OpTourInfo) = OptionalTourDetailFragment().apply {
            arguments = bundleOf(KEY_INFO to info)
        }
    }

    override fun onDestroyView() {
        // Detaches the fragment-lived adapter before the view is torn down so it no longer holds
        // the destroyed pager.
        binding.pager.adapter = null
        super.onDestroyView()
    }
}
