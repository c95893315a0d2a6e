/*
 * Shows the stops of a bus route as a list and sends the tapped stop's name back to the page
 * underneath. The arguments carry the search condition, the route and an optional suspension.
 * onViewCreated copies these into the view model and calls onSearch. Each busStopsLiveData
 * emission rebuilds the rows in setupList. The first route item becomes a header row, and the
 * remaining items are paired into move and stop rows. onResume sets the app bar title from the
 * route, and onPause clears it.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentBusStopsListBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Suspension
import jp.torravo.jtbhawaiiapp.ui.map.busstop.item.BusStopsListItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

@AndroidEntryPoint
class BusStopsListFragment : Hilt_BusStopsListFragment() {

    companion object {
        const val REQUEST_TAP_BUS_STOP = "REQUEST_TAP_BUS_STOP_LIST"
        /**
         * Under this key the result bundle carries the tapped stop's name, not an index.
         */
        const val RESULT_BUS_STOP_NAME = "BUS_STOP_INDEX"
        private const val KEY_BUS_STOPS_CONDITION = "BUS_STOPS_CONDITION"
        private const val KEY_HIBUS_ROUTE = "HIBUS_ROUTE"
        private const val KEY_SUSPENSION_DATA = "SUSPENSION_DATA"

        /**
         * A null suspension is still put into the bundle, so onViewCreated later assigns null to
         * the view model.
         */
        fun newInstance(
            condition: BusStopsCondition,
            route: HiBusRoutes,
            suspension: Suspension? = null,
        ) = BusStopsListFragment().apply {
            arguments = bundleOf(
                KEY_BUS_STOPS_CONDITION to condition,
                KEY_HIBUS_ROUTE to route,
                KEY_SUSPENSION_DATA to suspension
            )
        }
    }

    private val viewModel: BusStopsListViewModel by viewModels()

    lateinit var binding: FragmentBusStopsListBinding

    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusStopsListBinding.bind(
            inflater.inflate(R.layout.fragment_bus_stops_list, container, false)
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // リスト
        viewModel.busStopsLiveData.observe(viewLifecycleOwner) {
            setupList(it!!)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver { show ->
            binding.commonLoading.visibility = if (show) View.VISIBLE else View.GONE
        })

        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver {
            AppUIUtil.showToastOrSnackbar(activity, getString(it))
        })

        // This is assigned before the early return below, so the suspension reaches the view model
        // even when there is no condition argument.
        viewModel.suspension =
            arguments?.getParcelable(KEY_SUSPENSION_DATA)

        // Without a condition no search starts, and the list stays empty.
        val condition = arguments?.getParcelable<BusStopsCondition>(KEY_BUS_STOPS_CONDITION)
            ?: return
        viewModel.condition = condition
        viewModel.onSearch()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let {
            // If there is no route argument, the app bar is left as it was, with no title, up
            // button or logo change.
            val hiBusRoutes = arguments?.getSerializable(KEY_HIBUS_ROUTE) as? HiBusRoutes
            if (hiBusRoutes != null) {
                AppUIUtil.setTitle(it, getString(hiBusRoutes.labelResId))
                AppUIUtil.toggleUpButton(it, true)
                AppUIUtil.toggleAppbarLogo(it, false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.let {
            // Clearing the title stops the route label from staying on the app bar once this page
            // is no longer in front.
            AppUIUtil.setTitle(it, null)
        }
    }

    override fun onDestroyView() {
        // groupAdapter is a field and lives as long as the fragment, but the view does not.
        // Unsetting it lets the old RecyclerView go, and setupList attaches the same adapter to
        // the next view.
        binding.spotsList.adapter = null
        super.onDestroyView()
    }

    /**
     * リストの設定
     */
    private fun setupList(items: List<RouteItem>) {

        binding.spotsList.adapter = groupAdapter

        // On an empty list the method returns before update, so the adapter keeps whatever groups
        // it showed before.
        val headItem = items.firstOrNull() ?: return
        // For items [A, B, C, D, E], A is the header and the tail [B, C, D, E] becomes the rows
        // (B→C) and (D→E), with E marked as arrival. For an odd tail such as [B, C, D], the last
        // chunk is [D], so D is both move and point.
        val tailItems = items.drop(1)

        // ヘッダーは停留所
        val startBusStopsListItem = BusStopsListItem(
            selectedNode = viewModel.condition.node ?: "",
            move = null,
            point = headItem,
            firstDepartureTime = tailItems.firstOrNull()?.fromTime
        ) {
            // Tapping the header pops this page and reports the header stop's name under
            // REQUEST_TAP_BUS_STOP.
            FragmentPageController.backPage(parentFragmentManager)
            setFragmentResult(
                REQUEST_TAP_BUS_STOP,
                bundleOf(
                    RESULT_BUS_STOP_NAME to headItem.name
                )
            )
        }

        // 2つごと
        val chunks = tailItems.chunked(2)

        // isArrival is true only for the final chunk, index chunks.size - 1.
        val busStopsListItems = chunks.mapIndexed { index, items ->
            BusStopsListItem(
                selectedNode = viewModel.condition.node ?: "",
                move = items.firstOrNull(),
                point = items.lastOrNull(),
                firstDepartureTime = null,
                isArrival = chunks.size - 1 == index
            ) {
                // A chunk is never empty, so the reported name comes from the second item of the
                // pair, or from the only item of a trailing single.
                FragmentPageController.backPage(parentFragmentManager)
                setFragmentResult(
                    REQUEST_TAP_BUS_STOP,
                    bundleOf(
                        RESULT_BUS_STOP_NAME to items.lastOrNull()?.name
                    )
                )
            }
        }

        val mergedItems = busStopsListItems.toMutableList().apply {
            // Putting the header at index 0 keeps the start stop above every pair row.
            add(0, startBusStopsListItem)
        }

        // update replaces the previous groups with this list on each emission, so the rows follow
        // the latest search result.
        groupAdapter.update(mergedItems)
    }

    /**
     * オプションメニュータップ
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow pops this page the same way a row tap does, but it sends no fragment
            // result.
            android.R.id.home -> FragmentPageController.backPage(parentFragmentManager)
        }
        return super.onOptionsItemSelected(item)
    }
}
