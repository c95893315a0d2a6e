/*
 * Shows one searched route in detail. It reads the route, the start and goal names, the route type
 * and an optional suspension notice from its arguments, then turns the route's sections into a
 * Groupie list of point and move rows and fills in the time, fare, taxi and suspension views. Taps
 * on move rows come back through RouteItemListener and are passed to the parent as a
 * "REQUEST_SECTION_MAP" fragment result. The fragment depends on newInstance for its arguments,
 * and onCreateView must set binding before onViewCreated or showNoRoute use it.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSearchDetailBinding
import jp.torravo.jtbhawaiiapp.model.entity.Route
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Suspension
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.ui.map.route.item.RouteEdgePointItem
import jp.torravo.jtbhawaiiapp.ui.map.route.item.RouteItemListener
import jp.torravo.jtbhawaiiapp.ui.map.route.item.RouteMoveItem
import jp.torravo.jtbhawaiiapp.ui.map.route.item.RoutePointItem
import jp.torravo.jtbhawaiiapp.util.FormatConvertUtils
import jp.torravo.jtbhawaiiapp.util.IntentUtil

class RouteSearchDetailFragment : Fragment(), RouteItemListener {

    companion object {
        private const val KEY_ROUTE = "ROUTE"
        private const val KEY_START = "START"
        private const val KEY_GOAL = "GOAL"
        private const val KEY_ROUTE_TYPE = "ROUTE_TYPE"
        private const val KEY_SUSPENSION_DATA = "SUSPENSION_DATA"

        /**
         * Route and Suspension are read back with getParcelable and RouteType with
         * getSerializable, so those types must stay storable in a Bundle. A null route is allowed
         * and leads to the no-route view.
         */
        fun newInstance(
            route: Route?,
            start: String,
            goal: String,
            routeType: RouteType,
            suspension: Suspension? = null
        ) = RouteSearchDetailFragment().apply {
            arguments = bundleOf(
                KEY_ROUTE to route,
                KEY_START to start,
                KEY_GOAL to goal,
                KEY_ROUTE_TYPE to routeType,
                KEY_SUSPENSION_DATA to suspension
            )
        }
    }

    /**
     * The adapter lives as long as the fragment, so it outlives each view and is detached in
     * onDestroyView.
     */
    var groupAdapter = GroupAdapter<GroupieViewHolder>()

    lateinit var binding: FragmentRouteSearchDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated first and then wrapped, so binding points at the newly created root
        // each time the view is recreated.
        binding = FragmentRouteSearchDetailBinding.bind(
            inflater.inflate(
                R.layout.fragment_route_search_detail,
                container,
                false
            )
        )
        // Ties the layout's bound observables to the view's lifecycle rather than the fragment's,
        // which can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val route = arguments?.getParcelable<Route>(KEY_ROUTE)
        val start = arguments?.getString(KEY_START)
        val goal = arguments?.getString(KEY_GOAL)
        val sections = route?.sections
        // routeType is only null-checked and compared against RouteType constants below, so it
        // stays typed as Serializable.
        val routeType = arguments?.getSerializable(KEY_ROUTE_TYPE)
        val suspensionData = arguments?.getParcelable<Suspension>(KEY_SUSPENSION_DATA)

        // If any of these values is missing, nothing is built and the no-route state is shown
        // instead.
        if (
            route != null &&
            start != null &&
            goal != null &&
            sections != null &&
            routeType != null
        ) {
            with(binding) {
                // If the summary has no move time, this return leaves onViewCreated entirely, so
                // neither the list nor the no-route state is set.
                routeTime.text = getString(R.string.route_move_time_label) +
                        FormatConvertUtils.convertMinToHour(route.summary?.move?.time ?: return)
                // A missing fare shows as 0.0; the Double is appended as is, so 12.5 shows as the
                // label followed by 12.5.
                fare.text = getString(R.string.route_move_fare_label) +
                        (route.summary?.fare ?: 0.0)
                // Walking and car routes hide the fare; car routes show the taxi estimate further
                // down instead.
                fare.visibility = if (routeType == RouteType.WALK || routeType == RouteType.CAR) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                val items = mutableListOf<BindableItem<*>>()
                // Sections alternate point, move, point, and so on. With five sections [P0, M1,
                // P2, M3, P4], index 0 becomes the start edge paired with M1, index 1 a move
                // carrying the start name, index 2 a point between M1 and M3, index 3 a move
                // carrying the goal name, and index 4 the goal edge paired with M3.
                sections.forEachIndexed { index, item ->
                    val routeItem: BindableItem<*> = when (index) {
                        // 一番最初のアイテム
                        0 -> {
                            // This return is non-local and exits onViewCreated itself. With a
                            // single section, index 0 has no next item, so the list is never
                            // filled or attached.
                            val nextItem = sections.getOrNull(index + 1) ?: return
                            RouteEdgePointItem(
                                isGoal = false,
                                routeItem = nextItem,
                                pointName = start
                            )
                        }
                        // 一番最後のアイテム
                        sections.size - 1 -> {
                            val itemBefore = sections.getOrNull(index - 1) ?: return
                            RouteEdgePointItem(
                                isGoal = true,
                                routeItem = itemBefore,
                                pointName = goal
                            )
                        }
                        else -> {
                            val nextItem = sections.getOrNull(index + 1) ?: return
                            val beforeItem = sections.getOrNull(index - 1) ?: return
                            // Even indexes are points and odd indexes are moves. Only the first
                            // move (index 1) gets the start name, and only the move just before
                            // the goal (size - 2) gets the goal name.
                            if (index % 2 == 0) {
                                // 移動がないとき
                                RoutePointItem(
                                    item,
                                    beforeItem,
                                    nextItem
                                )
                            } else {
                                // 移動が含まれているとき
                                RouteMoveItem(
                                    move = item,
                                    beforePoint = beforeItem,
                                    afterPoint = nextItem,
                                    startName = if (index == 1) start else null,
                                    goalName = if (index == sections.size - 2) goal else null,
                                    listener = this@RouteSearchDetailFragment
                                )
                            }

                        }

                    }
                    items.add(routeItem)
                }

                // The rows are loaded into the adapter before it is attached to the list.
                groupAdapter.update(items)
                routeList.adapter = groupAdapter

                // タクシー料金を表示
                if (routeType == RouteType.CAR) {
                    taxiFare.isVisible = true
                    callTaxi.isVisible = true
                    // A missing taxi estimate shows as 0.0, followed by the caution text.
                    taxiFare.text = "${getString(R.string.route_move_taxi_fare_label)} ${route.summary?.move?.roughEstimate?.taxi ?: 0.0} ${getString(R.string.route_fare_taxi_caution)}"
                    callTaxi.setOnClickListener {
                        // Opens the fixed URL from string resources in an external browser.
                        startActivity(IntentUtil.toWebBrowser(getString(R.string.url_taxi_in_ticket)))
                    }
                } else {
                    taxiFare.isGone = true
                    callTaxi.isGone = true
                }

                // 運行状況を表示
                if (suspensionData != null) {
                    suspensionArea.isVisible = true
                    suspensionDetail.text = suspensionData.word
                    // The tap opens the notice URL only when it is neither null nor empty;
                    // otherwise it does nothing.
                    suspensionArea.setOnClickListener {
                        if (!suspensionData.url.isNullOrEmpty()) {
                            // The elvis return only re-checks the URL for null so it can be passed
                            // on as a non-null String.
                            startActivity(IntentUtil.toWebBrowser(suspensionData.url ?: return@setOnClickListener))
                        }
                    }
                } else {
                    suspensionArea.isGone = true
                }
            }
        } else {
            showNoRoute()
        }
    }

    /**
     * Hides the time, list, taxi button and suspension area and shows the no-route message; the
     * fare and taxi fare views keep whatever state they already have.
     */
    private fun showNoRoute() {
        with(binding) {
            routeTime.isGone = true
            routeList.isGone = true
            callTaxi.isGone = true
            suspensionArea.isGone = true
            noRoute.isVisible = true
        }
    }

    /**
     * Uses the same request key as onShowHibusSectionMap, so the parent must check which keys are
     * present, MOVE and its companions or HIBUS_ROUTE, to tell the two apart.
     */
    override fun onShowMoveSectionMap(
        move: RouteItem,
        beforePoint: RouteItem,
        afterPoint: RouteItem,
        startName: String?,
        goalName: String?
    ) {
        // bundleOf accepts only Bundle-compatible values, so RouteItem must stay Parcelable or
        // Serializable.
        setFragmentResult(
            "REQUEST_SECTION_MAP",
            bundleOf(
                "MOVE" to move,
                "BEFORE_POINT" to beforePoint,
                "AFTER_POINT" to afterPoint,
                "START_NAME" to startName,
                "GOAL_NAME" to goalName,
            )
        )
    }

    /**
     * Sends only the HiBus route under HIBUS_ROUTE; none of the move or point keys are set.
     */
    override fun onShowHibusSectionMap(route: HiBusRoutes) {
        setFragmentResult(
            "REQUEST_SECTION_MAP",
            bundleOf(
                "HIBUS_ROUTE" to route,
            )
        )
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter before the view is destroyed, so the RecyclerView
        // is not kept alive through the adapter.
        binding.routeList.adapter = null
        super.onDestroyView()
    }
}
