/*
 * Shows one bus stop's timetable for a route, with an optional image pager, node name, remarks and
 * a suspension notice. newInstance packs the arguments. onViewCreated copies the condition and
 * route into the view model and fills the static views. onStart asks the view model to search, and
 * the observed diagram data fills the timetable from its Saturday table. Tapping an operation
 * opens a bus stops list page; its chosen stop name is passed on under REQUEST_TAP_BUS_STOP after
 * going back. onResume sets the title from the route, and onPause clears it.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentBusSpotDiagramBinding
import jp.torravo.jtbhawaiiapp.model.entity.BusDiagramEntity
import jp.torravo.jtbhawaiiapp.model.entity.Operation
import jp.torravo.jtbhawaiiapp.model.entity.TimeTable
import jp.torravo.jtbhawaiiapp.ui.map.busstop.item.BusStopDiagramItem
import jp.torravo.jtbhawaiiapp.ui.map.busstop.item.BusStopDiagramItemListener
import jp.torravo.jtbhawaiiapp.ui.map.busstop.item.BusStopImageItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.IntentUtil

@AndroidEntryPoint
class BusStopDiagramFragment : Hilt_BusStopDiagramFragment(), BusStopDiagramItemListener {

    companion object {
        const val REQUEST_TAP_BUS_STOP = "REQUEST_TAP_BUS_STOP_SUMMARY"
        /**
         * Key of the result Bundle entry holding the chosen bus stop name, a String that can be
         * null if the list page sent none.
         */
        const val RESULT_BUS_STOP_NAME = "BUS_STOP_INDEX_LIST"

        private const val KEY_BUS_DIAGRAM_CONDITION = "BUS_DIAGRAM_CONDITION"
        private const val KEY_HIBUS_ROUTE = "HIBUS_ROUTE"
        private const val KEY_NODE_NAME = "NODE_NAME"
        private const val KEY_BUS_IMAGE_URL_LIST = "KEY_BUS_IMAGE_URL_LIST"
        private const val KEY_REMARKS = "REMARKS"

        /**
         * The condition is read back with getParcelable and the route with getSerializable, so
         * both must be stored in those forms; image list and remarks may be null.
         */
        fun newInstance(
            nodeName: String,
            busImageUrlList: List<String?>?,
            condition: BusDiagramCondition,
            route: HiBusRoutes,
            remarks: String?
        ) = BusStopDiagramFragment().apply {
            arguments = bundleOf(
                KEY_BUS_DIAGRAM_CONDITION to condition,
                KEY_HIBUS_ROUTE to route,
                KEY_NODE_NAME to nodeName,
                KEY_BUS_IMAGE_URL_LIST to busImageUrlList,
                KEY_REMARKS to remarks
            )
        }
    }

    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    lateinit var binding: FragmentBusSpotDiagramBinding
    private val viewModel: BusStopSummaryViewModel by viewModels()
    /**
     * Both adapters live as long as the fragment, so onDestroyView detaches them from the views.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private var imageGroupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentBusSpotDiagramBinding.bind(
                inflater.inflate(R.layout.fragment_bus_spot_diagram, container, false)
            )
        // Lets data binding expressions follow LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.busDiagramLiveData.observe(viewLifecycleOwner) { entity: BusDiagramEntity ->
            binding.timetable.run {
                visibility = View.VISIBLE
                // Only the Saturday table is shown; if it or timeTables is null, the list,
                // suspension value and suspension area stay as they were.
                entity.timeTables?.saturday?.let { saturday ->
                    setupOperationList(saturday)
                    // Kept in the view model so onClickItem can hand the same suspension to the
                    // next page.
                    viewModel.suspension = entity.suspension
                    if (viewModel.suspension != null) {
                        binding.run {
                            suspensionArea.visibility = View.VISIBLE
                            suspensionDetail.text = viewModel.suspension?.word
                        }
                        // The click reads the suspension at tap time and opens a browser only for
                        // a non-empty url.
                        binding.suspensionArea.setOnClickListener {
                            if (!viewModel.suspension?.url.isNullOrEmpty()) {
                                viewModel.suspension?.url?.let {
                                    startActivity(IntentUtil.toWebBrowser(it))
                                }
                            }
                        }
                    } else {
                        binding.suspensionArea.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver {
            AppUIUtil.showToastOrSnackbar(activity, getString(it))
        })
        // Without the condition argument none of route, images, node name or remarks are applied;
        // route stays null, so onResume sets no title and onClickItem returns early.
        arguments?.getParcelable<BusDiagramCondition>(KEY_BUS_DIAGRAM_CONDITION)?.let {
            viewModel.condition = it
            viewModel.route = arguments?.getSerializable(KEY_HIBUS_ROUTE) as? HiBusRoutes

            // Plain let rather than ?.let, so a missing list also reaches isNullOrEmpty and hides
            // the pager and indicator.
            arguments?.getStringArrayList(KEY_BUS_IMAGE_URL_LIST).let {
                if (it.isNullOrEmpty()) {
                    binding.imagePager.visibility = View.GONE
                    binding.indicator.visibility = View.GONE
                } else {
                    setupImagePager(it)
                }
            }
            arguments?.getString(KEY_NODE_NAME)?.let {
                binding.nodeName.text = it
            }

            val remarks: String? = arguments?.getString(KEY_REMARKS)
            // A null remark leaves the view at its layout default visibility.
            remarks?.let {
                binding.remarks.visibility = View.VISIBLE
                binding.remarks.text = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this page searches again.
        viewModel.onSearch()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let { activity ->
            viewModel.route?.let { route ->
                AppUIUtil.setTitle(activity, getString(route.labelResId))
                AppUIUtil.toggleUpButton(activity, true)
                AppUIUtil.toggleAppbarLogo(activity, false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.let {
            AppUIUtil.setTitle(it, null)
        }
    }

    private fun setupOperationList(timeTable: TimeTable) {
        // With no operations the adapter is not attached and the list is left unchanged.
        val operations = timeTable.operations ?: return
        binding.timetable.adapter = groupAdapter
        // Each row gets this fragment as its listener, so taps arrive in onClickItem.
        groupAdapter.update(operations.map { operation ->
            BusStopDiagramItem(operation, this)
        })
    }

    private fun setupImagePager(urlList: List<String?>) {
        binding.imagePager.adapter = imageGroupAdapter
        imageGroupAdapter.update(urlList.map { url ->
            BusStopImageItem(url)
        })
        binding.imagePager.visibility = View.VISIBLE
        binding.indicator.run {
            setViewPager(binding.imagePager)
            // The indicator shows only for two or more images: one URL shows the pager but hides
            // the indicator.
            visibility = if (urlList.size > 1) View.VISIBLE else View.GONE
        }
    }

    // 表中の特定要素をクリックした時
    override fun onClickItem(operation: Operation) {
        // 次の画面に遷移し、結果を受け取る
        val fm: FragmentManager = parentFragmentManager
        // The new page's condition pairs the tapped operation's id with this stop's node.
        fm.let { fragmentManager ->
            val condition = BusStopsCondition(
                operation = operation.id,
                node = viewModel.condition?.node
            )
            // Without a route nothing opens and no result listener is registered.
            val route = viewModel.route ?: return
            FragmentPageController.addPage(
                fm = fragmentManager,
                fragment = BusStopsListFragment.newInstance(
                    condition = condition,
                    route = route,
                    suspension = viewModel.suspension
                )
            )
        }

        // 結果受け取り
        setFragmentResultListener("REQUEST_TAP_BUS_STOP_LIST") { _, result ->
            val busStopName = result.getString("BUS_STOP_INDEX")

            // 画面を戻って、結果を返却
            parentFragmentManager.let {
                // Runs when the list page sets a result under its key; this listener is registered
                // again on each tap. The list page is popped before the name is passed on to
                // whoever listens here.
                FragmentPageController.backPage(it)
            }
            // Re-sent under this fragment's own keys so callers need not know the list page's
            // keys.
            setFragmentResult(
                requestKey = REQUEST_TAP_BUS_STOP,
                result = bundleOf(
                    RESULT_BUS_STOP_NAME to busStopName
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button pops this page, yet the item still goes to the default handling.
        if (item.itemId == android.R.id.home) {
            parentFragmentManager.let {
                FragmentPageController.backPage(it)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached to stop them holding on to destroyed
        // views.
        binding.timetable.adapter = null
        binding.imagePager.adapter = null
        super.onDestroyView()
    }
}
