/*
 * Runs the home screen: the OliOli card, a banner pager, a three-column grid of menu tiles and an
 * options menu with call and refresh actions. Observers on TopHomeViewModel LiveData are
 * registered in onViewCreated. Loads triggered in onResume come back through those observers,
 * which call setupBannerPager, setupMenu and showOpeningDialog. A tile tap goes from
 * TopHomeGridItem to onHomeMenuItemTap, then to the view model, and returns as menuTapLiveData,
 * which menuTapAction turns into page pushes, browser intents and analytics events. The
 * activity-scoped travel-date flag feeds the view model factory, and it also picks the
 * during/before analytics labels and the call icon tint.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.afollestad.materialdialogs.MaterialDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import java.time.temporal.ChronoUnit
import java.util.Date

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.MainViewModel
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentTopHomeBinding
import jp.torravo.jtbhawaiiapp.model.entity.Banner
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.ui.OliOliBackGround
import jp.torravo.jtbhawaiiapp.ui.OliOliCard
import jp.torravo.jtbhawaiiapp.ui.home.hotel.HotelListFragment
import jp.torravo.jtbhawaiiapp.ui.home.item.BannerPagerImageItem
import jp.torravo.jtbhawaiiapp.ui.home.item.BannerPagerMovieItem
import jp.torravo.jtbhawaiiapp.ui.home.menu.HomeMenu
import jp.torravo.jtbhawaiiapp.ui.home.menu.item.HomeMenuItemTapListener
import jp.torravo.jtbhawaiiapp.ui.home.menu.item.TopHomeGridItem
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopFragment
import jp.torravo.jtbhawaiiapp.ui.home.schedule.DigitalScheduleFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.Ticket
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.TaxiDetailFragment
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.TicketListFragment
import jp.torravo.jtbhawaiiapp.ui.login.LoginActivity
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackFragment
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeActivity
import jp.torravo.jtbhawaiiapp.ui.widget.OpeningDialog
import jp.torravo.jtbhawaiiapp.ui.widget.pdf.PDFViewFragment
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.IntentUtil
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil

/**
 * Hilt injects assitedFactory and connectionChecker through the generated base class, so both are
 * set only once the fragment is attached.
 */
@AndroidEntryPoint
class TopHomeFragment : Hilt_TopHomeFragment(), HomeMenuItemTapListener {

    companion object {
        /**
         * Takes no arguments and sets no Bundle; all state comes from the two view models.
         */
        fun newInstance(): TopHomeFragment = TopHomeFragment()
    }

    @Inject
    lateinit var assitedFactory: TopHomeViewModel.ViewModelAssistedFactory

    /**
     * Shared with the host activity, so its travel-date state and refleshUserDatas are the same
     * instance other fragments of that activity see.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * The factory lambda runs on first access (onCreateView via binding.vm), which needs
     * assitedFactory to be injected already. It hands the view model the activity's travel-date
     * StateFlow.
     */
    private val viewModel: TopHomeViewModel by viewModels {
        TopHomeViewModel.provideFactory(
            assitedFactory,
            activityViewModel.isInTravelingDateStateFlow
        )
    }

    @Inject
    lateinit var connectionChecker: ConnectionChecker

    /**
     * Set in onCreateView; every observer, listener and helper below dereferences it without a
     * check.
     */
    lateinit var binding: FragmentTopHomeBinding

    /**
     * Both adapters are fragment fields, so they outlive a destroyed view; onDestroyView unhooks
     * them from the RecyclerView and ViewPager2.
     */
    private val homeGroupAdapter = GroupAdapter<GroupieViewHolder>()
    private val bannerGroupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_top_home, container, false)
        // Binds the already inflated view instead of inflating through the binding, so
        // binding.root is the same view returned by the inflater.
        binding = FragmentTopHomeBinding.bind(view)
        binding.vm = viewModel
        // Layout expressions on vm observe LiveData against the view lifecycle, so they stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUIUtil.toggleUpButton(activity as AppCompatActivity, false)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)

        // The listener always returns true, so while the loading overlay is visible it swallows
        // every touch meant for views beneath it.
        binding.commonLoading.setOnTouchListener { v, event -> true }

        // On an error, the options menu is re-enabled after 200 ms, undoing the hide done by the
        // refresh and call actions. The message is then shown as a toast or snackbar. If the main
        // looper is null, neither happens. If only the context is null, the menu is still restored
        // but no message appears.
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            val mainLooper = Looper.getMainLooper() ?: return@SingleObserver
            Handler(mainLooper).postDelayed({
                AppUIUtil.setHasOptionsMenu(this@TopHomeFragment)
            }, 200)
            AppUIUtil.showToastOrSnackbar(activity, it.message(context ?: return@SingleObserver))
        })

        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver {
            // The event value is a string resource id, resolved here.
            Toast.makeText(context, getString(it), Toast.LENGTH_SHORT).show()
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            // Each loading event toggles the overlay directly, so the overlay follows the latest
            // emitted value.
            binding.commonLoading.isVisible = it
        })

        // On banner data, the menu is rebuilt with no owned data. The HOTEL, TRANSFER_TICKET and
        // TAXI tiles therefore get false until userOwnedDataLoadLiveData calls setupMenu(user).
        viewModel.bannerLiveData.observe(viewLifecycleOwner, { banners ->
            setupBannerPager(banners)
            setupMenu()
        })

        // Once the card data arrives, the card takes the banner area's place: the error box,
        // dismiss button and pager are hidden first. A null color returns right after that,
        // leaving those views hidden and the card not shown.
        viewModel.oliOliLoadLiveData.observe(viewLifecycleOwner, { oliOliInfo ->
            binding.errorBox.isGone = true
            binding.dismissButton.isGone = true
            binding.bannerPager.isGone = true

            val topCard = OliOliCard.TopOliOliCard.from(oliOliInfo.color ?: return@observe)
            binding.olioliCard.setImageResource(topCard.topCardResId)
            binding.olioliCardLogo.setImageResource(topCard.topLogoResId)
            binding.rank.setImageResource(topCard.rankResId)

            binding.apply {
                olioliCardLogo.visibility = View.VISIBLE
                olioliCard.visibility = View.VISIBLE
                expDateLabel.visibility = View.VISIBLE
                hibusIcon.visibility = View.VISIBLE
                rank.visibility = View.VISIBLE
                // childNum is only ever made visible here, never hidden again by this observer.
                if (oliOliInfo.childNum != null) {
                    childNum.visibility = View.VISIBLE
                }
                expDate.visibility = View.VISIBLE
                departureFlight.visibility = View.VISIBLE
                tourNumber.visibility = View.VISIBLE
                cardNumber.visibility = View.VISIBLE
                userName.visibility = View.VISIBLE
                wifiPass.visibility = View.VISIBLE
                // A null departureDate returns in the middle of the block. The views are already
                // visible, but binding.olioli is not updated and refleshUserDatas is not called.
                cardNumber.text = DateUtils.dateStr2OliOliCardDate(oliOliInfo.departureDate ?: return@observe, "yyyy-MM-dd")
                expDate.text = DateUtils.dateStr2OliOliCardDateSmall(oliOliInfo.departureDate ?: return@observe, "yyyy-MM-dd")
                binding.olioli = oliOliInfo

                reFreshDateContainer.visibility = View.VISIBLE
            }
            // Runs only when every early return above was passed.
            activityViewModel.refleshUserDatas()
        })

        viewModel.userOwnedDataLoadLiveData.observe(viewLifecycleOwner, { user ->
            binding.apply {
                // The tour number is read from viewModel.userData, not from the emitted owned
                // result.
                tourNumber.text = viewModel.userData?.tourNo
            }
            // Rebuilds the tiles with owned data so hotel, transfer and taxi locks reflect it. The
            // opening dialog is only tried when a departure date exists.
            setupMenu(user)
            showOpeningDialog(user.oliOliInfo?.departureDate ?: return@observe)
        })

        viewModel.menuTapLiveData.observe(viewLifecycleOwner, SingleObserver {
            menuTapAction(it)
        })

        // Turns push off, marks the session logged out, starts the login screen and finishes the
        // host activity so Back cannot return here. With a null context, push and isLogin are
        // still changed but no login screen starts.
        viewModel.toLoginLiveData.observe(viewLifecycleOwner, SingleObserver {
            // 通知をOFFにする
            SalesForceUtil.notificationSwitch(pushNotification = false)

            viewModel.isLogin = false
            startActivity(LoginActivity.createIntent(context ?: return@SingleObserver))
            activity?.finish()
        })

        viewModel.startPDFDownloadLiveData.observe(viewLifecycleOwner, SingleObserver {
            // The offline download starts only when online and owned data is loaded; otherwise the
            // event is dropped without feedback.
            val user = viewModel.userOwnedData
            if (this.connectionChecker.isOnline() && user != null) {
                OfflineDataLoadService.start(
                    this.context ?: return@SingleObserver,
                    user
                )
            }
        })

        viewModel.updateMenuLiveData.observe(viewLifecycleOwner, SingleObserver {
            // Recreates the options menu, so onCreateOptionsMenu reads the current callIconType
            // again.
            activity?.invalidateOptionsMenu()
        })

        viewModel.callInfoListLiveData.observe(viewLifecycleOwner, SingleObserver {
            // The call-info result pushes the phone page; this is the success path of the call
            // action's fetchCallInfoList.
            FragmentPageController.addPage(
                parentFragmentManager,
                PhoneTopFragment.newInstance(it)
            )
        })

        // The background is picked once per view creation from the current time and is not
        // refreshed while the view lives.
        binding.olioliCardBackground.setImageResource(OliOliBackGround.fromNow().resId)

        // Opens the QR screen and logs a during- or before-travel event based on the activity's
        // travel flag at tap time.
        binding.olioliCard.setOnClickListener {
            val context = context ?: return@setOnClickListener
            startActivity(QRCodeActivity.createIntent(context))

            AnalyticsUtil.sendFAEvent(
                context,
                if (activityViewModel.isInTravelingDate) R.string.tap_top_olioli_card_during else R.string.tap_top_olioli_card_before
            )
        }
        // Re-enables push every time the view is created; the login-redirect observer is the place
        // that turns it off.
        SalesForceUtil.notificationSwitch(pushNotification = true)
    }

    /**
     * Every resume reloads owned and user data. The opening dialog is also tried from the owned
     * data already cached, before the reload finishes. The userOwnedDataLoadLiveData observer
     * tries again after the load, and isShowOpeningDialog decides each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserOwnedData()

        viewModel.loadUserData()

        viewModel.userOwnedData?.let { user ->
            showOpeningDialog(user.oliOliInfo?.departureDate ?: return@let)
        }

        viewModel.updateCallIconType()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_top, menu)

        // The icon drawable comes from callIconType. It is tinted with the accent color during
        // travel and the disabled color otherwise, except for ACTIVE_WITH_BATCH, which keeps its
        // own colors. A null context returns before super is called.
        val icon = menu.findItem(R.id.action_call)
            .setIcon(viewModel.callIconType.iconResId)
            .icon
        if (viewModel.callIconType != CallIconType.ACTIVE_WITH_BATCH) {
            val tint = if (activityViewModel.isInTravelingDate) R.color.colorAccent else R.color.colorDisabled
            icon?.setTint(ContextCompat.getColor(context ?: return, tint))
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // During travel, the menu is hidden and call info is fetched; success pushes
            // PhoneTopFragment, and failure restores the menu through the error observer. Before
            // travel, isShownDialog keeps a second alert from stacking; it is cleared only by the
            // dialog's OK button.
            R.id.action_call -> {
                if (activityViewModel.isInTravelingDate) {
                    AppUIUtil.setHasOptionsMenu(this, false)
                    viewModel.fetchCallInfoList()
                } else if (viewModel.isShownDialog == false) {
                    viewModel.isShownDialog = true
                    showPhoneCallAlertDialog()
                }
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_phone_during else R.string.tap_top_phone_before
                )
                super.onOptionsItemSelected(item)
            }
            // Hides the menu while reloading. setupMenu or the error observer shows it again. It
            // returns false rather than marking the item handled.
            R.id.action_reflesh -> {
                viewModel.reFlesh()
                AppUIUtil.setHasOptionsMenu(this, false)
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_refresh_during else R.string.tap_top_refresh_before
                )

                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    //region menu
    private fun setupMenu(userOwnedData: UserOwnedResult? = null) {
        // Re-enabling the options menu here is what ends the hide started by refresh or call, once
        // new data rebuilds the menu.
        AppUIUtil.setHasOptionsMenu(this)
        binding.menuRecycler.apply {
            // Three columns laid out top to bottom.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            adapter = homeGroupAdapter
            // No item animator, so the repeated update calls from both data observers don't
            // animate tile changes.
            itemAnimator = null
        }
        // One tile per HomeMenu value in declaration order; update diffs against the previous
        // list. The middle argument is the negated lock flag, as the DIAGRAM branch shows.
        homeGroupAdapter.update(
            HomeMenu.values().map {
                when (it) {
                    HomeMenu.DIAGRAM -> {
                        // 渡航開始日がセットされていて、その日を迎えている場合のみロック状態を解除
                        val userData = viewModel.userData
                        val tripProgramStartDate = userData?.tripProgramStartDate
                        // travelingDayCount is the number of days from today to the trip start.
                        // For example, a start 3 days ahead gives 3, which is locked; today gives
                        // 0 and a past start gives a negative count, both unlocked; no user data
                        // or no start date means locked.
                        val travelingDayCount = if (userData == null || tripProgramStartDate == null) {
                            null
                        } else {
                            val userTripProgramStartDate = DateUtils.parseStringToDate(
                                tripProgramStartDate,
                                "yyyy-MM-dd"
                            ) ?: return
                            val tripProgramDate = DateUtils.date2LocalDate(userTripProgramStartDate)
                            val nowDate = DateUtils.date2LocalDate(Date())
                            ChronoUnit.DAYS.between(nowDate, tripProgramDate)
                        }
                        val isLock = if (travelingDayCount  == null) {
                            true
                        } else {
                            travelingDayCount > 0
                        }
                        TopHomeGridItem(it, isLock.not(), this)
                    }
                    HomeMenu.HOTEL -> {
                        // A null or empty hotel list makes notLock true, so the tile gets false,
                        // the same value a locked DIAGRAM gets.
                        val notLock = userOwnedData?.hotelInfo.isNullOrEmpty()
                        TopHomeGridItem(it, notLock.not(), this)
                    }
                    HomeMenu.TRANSFER_TICKET -> {
                        val notLock = userOwnedData?.ticketInfo?.transferBusInfo.isNullOrEmpty()
                        TopHomeGridItem(it, notLock.not(), this)
                    }
                    HomeMenu.TAXI -> {
                        // The taxi tile gets true only when taxiInfo exists.
                        TopHomeGridItem(it, userOwnedData?.ticketInfo?.taxiInfo != null, this)
                    }
                    else -> {
                        // Every other menu value is always passed true.
                        TopHomeGridItem(it, true, this)
                    }
                }
            }
        )
    }

    private fun menuTapAction(menu: HomeMenu) {
        when (menu) {
            HomeMenu.DIAGRAM -> {
                val userData = viewModel.userData
                // One fixed combination of first name, last name and looksRefNo opens
                // R.string.url_hawaii_info in the browser and skips both the schedule page and its
                // analytics event.
                if (userData?.firstName == "RRR") {
                    if (viewModel.userData?.lastName == "TEST" && viewModel.looksRefNo == "GUB6RF") {
                        val url = getString(R.string.url_hawaii_info)
                        startActivity(IntentUtil.toWebBrowser(url))
                        return
                    }
                }
                FragmentPageController.addPage(
                    parentFragmentManager,
                    DigitalScheduleFragment.newInstance()
                )
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_diagram_during else R.string.tap_top_diagram_before
                )
            }
            HomeMenu.HOTEL -> {
                // The hotel event is sent before the branch, so it is logged even when only the
                // no-hotel toast appears.
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_hotel_during else R.string.tap_top_hotel_before
                )

                val hotelInfos = viewModel.userOwnedData?.hotelInfo
                if (hotelInfos.isNullOrEmpty()) {
                    Toast.makeText(context, getString(R.string.home_no_hotel_error), Toast.LENGTH_SHORT).show()
                } else {
                    // A single hotel opens its PDF directly; two or more open the list page, which
                    // reads the hotels itself.
                    if (hotelInfos.size == 1) {
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            PDFViewFragment.newInstance(hotelInfos.first().pdfUrl)
                        )
                    } else {
                        FragmentPageController.addPage(
                            parentFragmentManager,
                            HotelListFragment.newInstance()
                        )
                    }
                }
            }
            HomeMenu.TRANSFER_TICKET -> {
                // Always pushes the transfer ticket list, with no check on transferBusInfo here.
                FragmentPageController.addPage(
                    parentFragmentManager,
                    TicketListFragment.newInstance(Ticket.TRANSFER_BUS_INFO)
                )
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_transfer_ticket_during else R.string.tap_top_transfer_ticket_before
                )
            }
            HomeMenu.TAXI -> {
                // With taxi data, the detail page is pushed; without it, the taxi ticket web page
                // opens.
                val taxiInfo = viewModel.userOwnedData?.ticketInfo?.taxiInfo
                if (taxiInfo != null) {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        TaxiDetailFragment.newInstance(taxiInfo)
                    )
                    AnalyticsUtil.sendFAEvent(
                        context,
                        if (activityViewModel.isInTravelingDate) R.string.tap_top_taxi_reservation_during else R.string.tap_top_taxi_reservation_before
                    )
                } else {
                    val url = getString(R.string.url_taxi_in_ticket)
                    startActivity(IntentUtil.toWebBrowser(url))
                    AnalyticsUtil.sendFAEvent(
                        context,
                        if (activityViewModel.isInTravelingDate) R.string.tap_top_taxi_ticket_during else R.string.tap_top_taxi_reservation_before
                    )
                }
            }
            HomeMenu.OPTIONAL_TOUR -> {
                val optionTourInfos = viewModel.userOwnedData?.ticketInfo?.opTourInfo

                // With no optional-tour tickets, the web page opens; otherwise the ticket list
                // opens. The event is logged in both cases.
                if (optionTourInfos.isNullOrEmpty()) {
                    val url = getString(R.string.url_hawaii_option_op_tour)
                    startActivity(IntentUtil.toWebBrowser(url))
                } else {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        TicketListFragment.newInstance(Ticket.OPTIONAL_TOUR)
                    )
                }
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_optional_tour_during else R.string.tap_top_optional_tour_before
                )
            }
            HomeMenu.COUPON -> {
                val mealCoodomCoupons = viewModel.userOwnedData?.ticketInfo?.mcInfo
                // The same choice as optional tours, keyed on mcInfo: web page when empty,
                // meal-coupon ticket list otherwise.
                if (mealCoodomCoupons.isNullOrEmpty()) {
                    val url = getString(R.string.url_hawaii_option_meal_coupon)
                    startActivity(IntentUtil.toWebBrowser(url))
                } else {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        TicketListFragment.newInstance(Ticket.MEAL_COUPON)
                    )
                }
                AnalyticsUtil.sendFAEvent(
                    context,
                    if (activityViewModel.isInTravelingDate) R.string.tap_top_coupon_during else R.string.tap_top_coupon_before
                )
            }
            else -> {
            }
        }
    }
    //endregion

    //region pager
    private fun setupBannerPager(bannerList: List<Banner>?) {
        // The refresh date, error box and dismiss button are shown on every banner emission, even
        // an empty one. They are hidden again by a dismiss tap or by card data.
        binding.reFreshDateContainer.visibility = View.VISIBLE
        binding.errorBox.visibility = View.VISIBLE
        binding.dismissButton.visibility = View.VISIBLE

        // メニュー利用不可のエラー文言
        val mayCanUseDate =
            DateUtils.parseStringToDate(viewModel.userData?.ticketStartDate ?: "", "yyyy-MM-dd")
                ?.let {
                    DateUtils.date2LocalDate(it)
                }
        binding.errorMessage.text = mayCanUseDate?.let {
            getString(
                R.string.home_menu_cant_use,
                DateUtils.getFormattedDate("yyyy/MM/dd", it)
            )
        }
        // Dismissing hides the box only until the next banner emission shows it again.
        binding.dismissButton.setOnClickListener {
            binding.errorBox.isGone = true
            binding.dismissButton.isGone = true
        }

        // With no banners, the pager is neither attached nor made visible, and its previous
        // visibility is kept.
        if (bannerList.isNullOrEmpty()) {
            // do nothing
            return
        }

        binding.bannerPager.apply {
            adapter = bannerGroupAdapter
            isVisible = true
            // The callback stores every selected page so setCurrentItem can restore it when the
            // view is rebuilt.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.currentBannerIndex = position
                }
            })
            setCurrentItem(viewModel.currentBannerIndex)
        }

        // IMAGE banners open their url on tap, and the tap does nothing when url is null. Every
        // other type becomes a movie item, unless both source and url are empty, in which case
        // mapNotNull drops it.
        bannerGroupAdapter.update(
            bannerList.mapNotNull {
                when (BannerType.from(it.type)) {
                    BannerType.IMAGE ->
                        BannerPagerImageItem(it) { _ ->
                            val url = it.url ?: return@BannerPagerImageItem
                            startActivity(IntentUtil.toWebBrowser(url))
                        }
                    else -> {
                        if (it.source.isNullOrEmpty() && it.url.isNullOrEmpty()) {
                            null
                        } else {
                            BannerPagerMovieItem(it)
                        }
                    }
                }
            }
        )

        // インジケータ
        binding.indicator.apply {
            setViewPager(binding.bannerPager)
            // The indicator is hidden when the list has exactly one banner.
            if (bannerList.size == 1) {
                visibility = View.GONE
            }
        }
    }
    //endregion

    //region popup
    private fun showOpeningDialog(departureDate: String) {
        // Needs both a context and viewModel.alert; without either, nothing is loaded and no
        // result listener is set.
        val context = context ?: return
        val alertInfo = viewModel.alert ?: return
        if (
            viewModel.isShowOpeningDialog(departureDate)
        ) {
            // Coil loads the alert image first, and the dialog only appears after a successful
            // load. The result must be a BitmapDrawable and contentUrl must be non-empty. Only
            // then is the dialog shown and the alert id appended, as a new list, to
            // shownAlertIdList.
            ImageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(alertInfo.imageUrl)
                    .target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            val bitmap = (result as? BitmapDrawable)?.bitmap
                            bitmap?:return@onSuccess
                            alertInfo.contentUrl?.let { contentUrl ->
                                if (contentUrl.isNullOrEmpty()) return@let
                                OpeningDialog.newInstance(bitmap, contentUrl, alertInfo)
                                    .show(parentFragmentManager, null)
                                viewModel.shownAlertIdList = viewModel.shownAlertIdList.toMutableList()
                                    .apply {
                                        viewModel.alert?.id?.let {
                                            add(it)
                                        }
                                    }
                            }
                        }
                        // A failed load shows nothing and records no id.
                        override fun onError(error: Drawable?) {
                            // 失敗時はダイアログ出さない
                        }
                        override fun onStart(placeholder: Drawable?) {
                            // 画像ロード処理のみなのでローディングは出さない
                        }
                    }).build()
            )

            // Registered whenever isShowOpeningDialog passes, before the image arrives. A result
            // under this key on the parent manager pushes FeedbackFragment, and a later call
            // replaces the listener for the same key.
            setFragmentResultListener("REQUEST_TAP_OPINION") { _, _ ->
                FragmentPageController.addPage(parentFragmentManager, FeedbackFragment.newInstance())
            }
        }
    }

    private fun showPhoneCallAlertDialog() {
        // The dialog can't be dismissed by tapping outside it. OK clears isShownDialog so the call
        // action can show it again.
        MaterialDialog(context ?: return).show {
            message(R.string.home_phone_call_dialog_message)
            positiveButton(R.string.common_ok) {
                viewModel.isShownDialog = false
            }
            cancelOnTouchOutside(false)
        }
    }
    //endregion

    override fun onHomeMenuItemTap(menu: HomeMenu) {
        // The tap is not handled here. It goes to the view model and returns through
        // menuTapLiveData to menuTapAction.
        viewModel.onTapHomeMenu(menu)
    }

    override fun onDestroyView() {
        // Clearing the adapters keeps the fragment-held adapters from referencing the destroyed
        // views.
        binding.menuRecycler.adapter = null
        binding.bannerPager.adapter = null
        super.onDestroyView()
    }
}
