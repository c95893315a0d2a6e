/*
 * Shows spot search results as a numbered list taken from fragment arguments, or a not-found view
 * when there are none. newInstance packs the spots and a PlaceMode into the arguments bundle, and
 * onViewCreated reads them back and wraps each spot in a FreeWordSpotSearchResultItem for a
 * Groupie adapter. A tap on a row or on its goto button becomes a fragment result carrying that
 * spot, so this fragment keeps no selection state.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordSpotResultBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSearchResultItemListener
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSpotSearchResultItem
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

class FreeWordSpotResultFragment : Fragment() {

    private lateinit var binding: FragmentFreeWordSpotResultBinding

    /**
     * Kept as a field that outlives the view; onDestroyView detaches it from the RecyclerView.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeWordSpotResultBinding.bind(
            inflater.inflate(
                R.layout.fragment_free_word_spot_result,
                container,
                false
            )
        )
        // Binding observes the parent fragment's view lifecycle, so with no parent fragment the
        // owner is null.
        binding.lifecycleOwner = parentFragment?.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.spotList) {
            this.adapter = groupAdapter
            // With no item animator, update redraws rows without change animations.
            this.itemAnimator = null
        }

        val placeMode =
            arguments?.getSerializable(KEY_PLACE_MODE) as? PlaceMode ?: PlaceMode.INITIAL
        // Spots arrive as a Parcelable array (see newInstance) and are turned back into a list; a
        // missing argument gives null.
        val spotList: List<Spot>? =
            (arguments?.getParcelableArray(KEY_SPOT_LIST)?.toList() as? List<Spot>)
        // Null and empty both show the not-found view and return before the adapter is filled.
        if (spotList.isNullOrEmpty()) {
            binding.notFound.visibility = View.VISIBLE
            return
        } else {
            binding.notFound.visibility = View.GONE
        }

        // Row numbers are 1-based, so the spot at index 0 is shown as 1.
        groupAdapter.update(spotList.mapIndexed { index, spot ->
            FreeWordSpotSearchResultItem(
                placeMode = placeMode,
                listNumber = index + 1,
                spot = spot,
                listener = object : FreeWordSearchResultItemListener() {
                    override fun onClickSpotItem(spot: Spot) {
                        // Both results store the spot under SPOT; only the request key tells a row
                        // tap from a goto tap.
                        setFragmentResult("REQUEST_SELECT_SPOT", bundleOf("SPOT" to spot))
                    }

                    override fun onClickSpotGotoButton(spot: Spot) {
                        setFragmentResult("REQUEST_SELECT_SPOT_GOTO", bundleOf("SPOT" to spot))
                    }
                }
            )
        })
    }

    companion object {

        private const val KEY_SPOT_LIST = "SPOT_LIST"
        private const val KEY_PLACE_MODE = "PLACE_MODE"

        fun newInstance(
            spotList: List<Spot>?,
            placeMode: PlaceMode = PlaceMode.INITIAL
        ): FreeWordSpotResultFragment =
            FreeWordSpotResultFragment().apply {
                // Stored as an array so the spots fit the Bundle as Parcelables; a null list stays
                // null and later shows the not-found view.
                arguments = bundleOf(
                    KEY_PLACE_MODE to placeMode,
                    KEY_SPOT_LIST to spotList?.toTypedArray()
                )
            }
    }

    override fun onDestroyView() {
        binding.spotList.adapter = null
        super.onDestroyView()
    }
}
