/*
 * Hosts the top map screen, which shows a category spot list as a child page and forwards bus stop
 * taps from the map to it. The spot list is created once in onCreate and is added to the
 * map_content container only after the view exists. The result listener reads spotFragment, so
 * spotFragment is assigned before the listener is registered. The activity toolbar is hidden while
 * this view exists and shown again when the view is destroyed.
 */
package jp.torravo.jtbhawaiiapp.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import dagger.hilt.android.AndroidEntryPoint

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentTopMapBinding
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.CategorySpotListFragment
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * トップマップ
 */
@AndroidEntryPoint
class TopMapFragment : Hilt_TopMapFragment() {
    companion object {
        fun newInstance() = TopMapFragment()
    }

    private lateinit var binding: FragmentTopMapBinding

    // 先頭のSPOT一覧ページのフラグメント
    private lateinit var spotFragment: CategorySpotListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so the listener below and onViewCreated
        // both refer to this same instance.
        spotFragment = CategorySpotListFragment.newInstance()

        // 地図上のバス停サマリータップで発行されるフラグメントリザルトの監視
        setFragmentResultListener("REQUEST_TAP_BUS_STOP_SUMMARY") { _, bundle ->
            val busStopIndexList = bundle.getString("BUS_STOP_INDEX_LIST")
                ?: return@setFragmentResultListener
            // This line is reached only when the result carries a BUS_STOP_INDEX_LIST string. If
            // the string is missing, the return above ends the listener without touching the list.
            spotFragment.onBusStopSelected(busStopIndexList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        binding = FragmentTopMapBinding.bind(inflater.inflate(R.layout.fragment_top_map, container, false))
        // Binding observers follow the view lifecycle, so they stop when the view is destroyed,
        // not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as? AppCompatActivity)?.let { activity ->
            AppUIUtil.toggleToolBarVisibility(activity, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page goes on childFragmentManager, so it lives inside this fragment, and map_content
        // must exist in the layout inflated above.
        FragmentPageController.addPage(childFragmentManager, spotFragment, R.id.map_content)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (activity as? AppCompatActivity)?.let { activity ->
            AppUIUtil.toggleToolBarVisibility(activity, true)
        }
    }
}
