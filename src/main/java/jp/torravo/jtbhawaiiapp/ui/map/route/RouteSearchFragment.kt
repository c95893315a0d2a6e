/*
 * Lets the user choose a departure place, an arrival place and a search time, runs a route search
 * through RouteSearchViewModel, and shows the result in a pager with one tab per RouteType. Launch
 * arguments seed the view model only where its fields are still empty, so values kept across view
 * recreation win. Places come back through fragment results after a FreeWordSearchFragment page is
 * pushed, and times come back from DateTimePickerDialog. Each route result rebuilds the pager and
 * re-arms a child-result listener that opens RouteSectionDetailMapFragment. LocationTracker keeps
 * the coordinate of a place named as the current location up to date.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSearchBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteEntity
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.ui.widget.DateTimePickerDialog
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.LocationTracker

@AndroidEntryPoint
class RouteSearchFragment : Hilt_RouteSearchFragment() {

    companion object {
        const val REQUEST_DEPARTURE_GOTO = "DEPARTURE_GOTO"
        const val REQUEST_ARRIVAL_GOTO = "ARRIVAL_GOTO"
        const val REQUEST_SEARCH_TIME = "REQUEST_SEARCH_TIME"
        const val RESULT_ROUTE_PLACE = "ROUTE_PLACE"
        const val RESULT_SEARCH_TIME = "RESULT_SEARCH_TIME"
        const val REQUEST_SECTION_MAP = "REQUEST_SECTION_MAP"
        const val RESULT_HIBUS_ROUTE = "HIBUS_ROUTE"
        const val RESULT_MOVE = "MOVE"
        const val RESULT_BEFORE_POINT = "BEFORE_POINT"
        const val RESULT_AFTER_POINT = "AFTER_POINT"
        const val RESULT_START_NAME = "START_NAME"
        const val RESULT_GOAL_NAME = "GOAL_NAME"
        private const val KEY_START = "START"
        private const val KEY_GOAL = "GOAL"
        private const val KEY_SEARCH_TIME = "SEARCH_TIME"
        private const val KEY_SEARCH_IMMEDIATELY = "SEARCH_IMMEDIATELY"

        /**
         * Packs the optional places and time into the arguments bundle that initSearchCondition
         * reads; searchImmediately is false unless the caller asks for it.
         */
        fun newInstance(start: RoutePlace?, goal: RoutePlace?, searchTime: SearchTime?, searchImmediately: Boolean = false) = RouteSearchFragment().apply {
            arguments = bundleOf(
                KEY_START to start,
                KEY_GOAL to goal,
                KEY_SEARCH_TIME to searchTime,
                KEY_SEARCH_IMMEDIATELY to searchImmediately
            )
        }
    }

    @Inject lateinit var locationTracker: LocationTracker
    lateinit var binding: FragmentRouteSearchBinding

    /**
     * The view model outlives this view, so fields set on an earlier visit are still there when
     * the view is rebuilt; initSearchCondition relies on this by testing for null.
     */
    internal val viewModel: RouteSearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteSearchBinding.bind(inflater.inflate(R.layout.fragment_route_search, container, false))
        binding.lifecycleOwner = viewLifecycleOwner

        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)
        lifecycle.addObserver(locationTracker)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only one place is refreshed per fix: if both start and goal are named as the current
        // location, only the start gets the new coordinate.
        locationTracker.lastLocationEmitter = { location ->
            val start = viewModel.startPlaceLiveData.value
            val goal = viewModel.goalPlaceLiveData.value
            // 出発地が現在地表示の場合
            if (start?.name == getString(R.string.current_location)) {
                viewModel.updateStart(start.copy(coord = location))
            } else if (goal?.name == getString(R.string.current_location)) {
                viewModel.updateGoal(goal.copy(coord = location))
            }
        }

        viewModel.routeResultLiveData.observe(viewLifecycleOwner) {
            setupPager(it)
            // This is registered again on every route result; a newer registration for the same
            // key replaces the older one. The pager pages live in childFragmentManager, so their
            // results arrive here.
            childFragmentManager.setFragmentResultListener(REQUEST_SECTION_MAP, viewLifecycleOwner) { _, bundle ->
                val hiBusRoutes = bundle.getSerializable(RESULT_HIBUS_ROUTE) as? HiBusRoutes
                val move = bundle.getParcelable<RouteItem>(RESULT_MOVE)
                val beforePoint = bundle.getParcelable<RouteItem>(RESULT_BEFORE_POINT)
                val afterPoint = bundle.getParcelable<RouteItem>(RESULT_AFTER_POINT)
                val startName =  bundle.getString(RESULT_START_NAME)
                val goalName =  bundle.getString(RESULT_GOAL_NAME)
                // A bus route takes priority; otherwise all three points must be present, and the
                // two names may still be null. With none of these, no page opens.
                val mapFragment = when {
                    (hiBusRoutes != null) -> RouteSectionDetailMapFragment.newInstance(hiBusRoutes)
                    (move != null && beforePoint != null && afterPoint != null) -> {
                        RouteSectionDetailMapFragment.newInstance(move, beforePoint, afterPoint, startName, goalName )
                    }
                    else -> null
                }
                // The map is pushed on the parent manager, so it stacks as a sibling page above
                // this fragment.
                mapFragment?.let { FragmentPageController.addPage(parentFragmentManager, it) }
            }
        }
        viewModel.startPlaceLiveData.observe(viewLifecycleOwner) {
            binding.departureText.text = it?.name ?: ""
        }
        viewModel.goalPlaceLiveData.observe(viewLifecycleOwner) {
            binding.arrivalText.text = it?.name ?: ""
        }
        viewModel.searchTimeLiveData.observe(viewLifecycleOwner) {
            // If a fixed-time mode has no time, the return leaves the previous text on screen.
            binding.searchTimeText.text = when (it.mode) {
                TimeType.DEPARTURE -> "${DateUtils.getDateTimeSlashString(it.time ?: return@observe)} - 出発"
                TimeType.ARRIVAL -> "${DateUtils.getDateTimeSlashString(it.time ?: return@observe)} - 到着"
                TimeType.DEPARTURE_CURRENT -> "現在時刻 - 出発"
                TimeType.ARRIVAL_CURRENT -> "現在時刻 - 到着"
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver { show ->
            binding.commonLoading.isVisible = show
        })
        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver { resId ->
            AppUIUtil.showToastOrSnackbar(activity, getString(resId))
        })

        // This runs on every view creation, but it only fills view model fields that are still
        // empty, so choices made on this screen survive a return from another page.
        initSearchCondition()

        binding.departureInput.setOnClickListener {
            // The extension registers on parentFragmentManager with this fragment as lifecycle
            // owner, so a place picked on the pushed search page is delivered on the way back.
            // Clearing searchImmediately stops the check at the end of onViewCreated from
            // searching again when the view is rebuilt.
            setFragmentResultListener(REQUEST_DEPARTURE_GOTO) { _, bundle ->
                viewModel.searchImmediately = false // 出発または到着地選択時にすぐに検索を実行しないようにする
                bundle.getParcelable<RoutePlace>(RESULT_ROUTE_PLACE)?.let {
                    viewModel.updateStart(it)
                }
            }
            FragmentPageController.addPage(parentFragmentManager, FreeWordSearchFragment.newInstance(PlaceMode.DEPARTURE))
        }
        binding.arrivalInput.setOnClickListener {
            setFragmentResultListener(REQUEST_ARRIVAL_GOTO) { _, bundle ->
                viewModel.searchImmediately = false // 出発または到着地選択時にすぐに検索を実行しないようにする
                bundle.getParcelable<RoutePlace>(RESULT_ROUTE_PLACE)?.let {
                    viewModel.updateGoal(it)
                }
            }
            FragmentPageController.addPage(parentFragmentManager, FreeWordSearchFragment.newInstance(PlaceMode.ARRIVAL))
        }
        binding.searchTimeArea.setOnClickListener {
            // The dialog is shown on childFragmentManager, so its result is read there.
            // lastSearchTime is kept so the picker reopens on the last chosen time.
            childFragmentManager.setFragmentResultListener(REQUEST_SEARCH_TIME, viewLifecycleOwner) { _, bundle ->
                val result = bundle.getParcelable<Parcelable>(RESULT_SEARCH_TIME) as? SearchTime ?: return@setFragmentResultListener
                viewModel.lastSearchTime = result.time
                viewModel.updateTime(result)
                viewModel.dateTimeSearchType = result.mode
            }

            // With no earlier choice, the picker opens on the current time.
            val calendar = viewModel.lastSearchTime?.let { DateUtils.getCalendar(it) } ?: Calendar.getInstance()
            val today = DateUtils.date2LocalDate(Date()) ?: return@setOnClickListener
            val start = DateUtils.getFormattedDate("yyyyMMdd", today)
            // The window runs from today to the same day three months later. java.time clamps the
            // day, so starting from the 31st can end on the last day of a shorter month. A null
            // conversion makes the tap do nothing.
            val end = ChronoUnit.MONTHS.addTo(today, 3) ?: return@setOnClickListener
            val endFormatted = DateUtils.getFormattedDate("yyyyMMdd", end)
            DateTimePickerDialog.newInstance(
                DateUtils.calendar2RawDateTimeStr(calendar), viewModel.dateTimeSearchType, start, endFormatted
            ).show(childFragmentManager, "SearchTime")
        }

        binding.searchButton.setOnClickListener {
            viewModel.onSearch()
            sendTapSearchRouteAnalytics()
        }

        binding.exchangeButton.setOnClickListener {
            viewModel.onExchange()
        }

        // The value is a nullable Boolean, so null counts the same as false. A true value set from
        // the arguments triggers one automatic search, with analytics, when the view is shown.
        if (viewModel.searchImmediately == true) {
            viewModel.onSearch()
            sendTapSearchRouteAnalytics()
        }
    }

    private fun initSearchCondition() {
        // The argument is copied only while the view model value is null, which holds only on the
        // first creation. A value cleared after a place was picked is never restored from the
        // arguments.
        val searchImmediately = arguments?.getBoolean(KEY_SEARCH_IMMEDIATELY) ?: false
        if (viewModel.searchImmediately == null) {
            viewModel.searchImmediately = searchImmediately
        }

        val start = arguments?.getParcelable<RoutePlace>(KEY_START)
        // The name is replaced too: if the tracked location is temporary, it becomes
        // default_location. That name no longer matches current_location, so later location fixes
        // do not update this place.
        if (viewModel.startPlaceLiveData.value == null && start?.name == getString(R.string.current_location)) {
            // 現在地が指定されている場合は最終取得位置で初期化
            val location = locationTracker.lastLocation
            val locationName = if (location.isTempLocation) getString(R.string.default_location) else getString(R.string.current_location)
            viewModel.updateStart(start.copy(coord = location, name = locationName))
        } else if (start != null && viewModel.startPlaceLiveData.value == null) {
            viewModel.updateStart(start)
        }

        val goal = arguments?.getParcelable<RoutePlace>(KEY_GOAL)
        if (viewModel.goalPlaceLiveData.value == null && goal?.name == getString(R.string.current_location)) {
            // 現在地が指定されている場合は最終取得位置で初期化
            val location = locationTracker.lastLocation
            val locationName = if (location.isTempLocation) getString(R.string.default_location) else getString(R.string.current_location)
            viewModel.updateGoal(goal.copy(coord = location, name = locationName))
        } else if (goal != null && viewModel.goalPlaceLiveData.value == null) {
            viewModel.updateGoal(goal)
        }

        // Without a time argument, searchTimeLiveData keeps whatever the view model already holds.
        val searchTime = arguments?.getParcelable<SearchTime>(KEY_SEARCH_TIME)
        if (searchTime != null && viewModel.searchTimeLiveData.value == null) {
            viewModel.updateTime(searchTime)
        }
    }

    private fun setupPager(route: RouteEntity) {
        binding.tabSpacer.visibility = View.VISIBLE // 初期化時に常に表示
        // A detached fragment stops here, after the spacer is shown but before any pager setup.
        activity ?: return
        binding.pager.adapter = RouteResultPagerAdapter(this, route)
        binding.pager.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Saved so that the rebuild after the next result can reselect this tab at the
                    // end of setupPager.
                    viewModel.currentViewPosition = position
                }
            })
            // Swiping is off; pages change only by tapping a tab.
            isUserInputEnabled = false
            // The when in createFragment covers four RouteType values, so a limit of 3 keeps every
            // page alive whichever tab is selected.
            offscreenPageLimit = 3
        }

        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = getString(RouteType.from(position).tabLabelResId)
        }.attach()

        // The mediator's text is replaced by a custom icon-and-label view. The tab is found by
        // RouteType.index, while the mediator maps positions with RouteType.from.
        RouteType.values().forEach {
            val customView = layoutInflater.inflate(R.layout.view_route_tab, null)
            binding.tab.getTabAt(it.index)?.customView = customView
            customView.findViewById<ImageView>(R.id.route_icon)!!.apply { setBackgroundResource(it.tabIconResId) }
            customView.findViewById<TextView>(R.id.route_name)!!.apply { setText(it.tabLabelResId) }
        }

        // The tab chosen before this result is selected again, and with 0 the first page is shown.
        binding.pager.currentItem = viewModel.currentViewPosition
    }

    /**
     * This is an inner class so that each page can read the current place names from the view
     * model. The names are read when a page is created, not when it is shown.
     */
    inner class RouteResultPagerAdapter(fragment: Fragment, val route: RouteEntity): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = RouteType.values().size

        override fun createFragment(position: Int): Fragment {
            val startName = viewModel.startPlaceLiveData.value?.name ?: ""
            val goalName = viewModel.goalPlaceLiveData.value?.name ?: ""
            val type = RouteType.from(position)
            return when (type) {
                // Only the bus page gets the suspension value from the bus route.
                RouteType.HIBUS -> RouteSearchDetailFragment.newInstance(route.hibus, startName, goalName, type, route.hibus?.suspension)
                RouteType.RECOMMEND -> RouteSearchDetailFragment.newInstance(route.recommend, startName, goalName, type)
                RouteType.WALK -> RouteSearchDetailFragment.newInstance(route.walk, startName, goalName, type)
                RouteType.CAR -> RouteSearchDetailFragment.newInstance(route.car, startName, goalName, type)
            }
        }
    }

    /**
     * No event is sent unless both places have names; the label joins them as start_goal.
     */
    private fun sendTapSearchRouteAnalytics() {
        val start = viewModel.startPlaceLiveData.value?.name ?: return
        val goal = viewModel.goalPlaceLiveData.value?.name ?: return
        AnalyticsUtil.sendFAEvent(
            context,
            R.string.tap_map_route_search,
            R.string.key_tap_map_route_search_route,
            "${start}_$goal")
    }
}
