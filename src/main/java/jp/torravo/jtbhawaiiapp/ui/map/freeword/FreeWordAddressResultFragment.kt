/*
 * Shows a numbered list of address search results passed in through the fragment arguments.
 * newInstance packs the list as an array, together with the place mode, into the arguments bundle.
 * onViewCreated unpacks them, falling back to PlaceMode.INITIAL, and either shows the not-found
 * message or fills the Groupie adapter with one item per address. Tapping an item's goto button
 * posts that address as a fragment result under "REQUEST_SELECT_ADDRESS" with key "ADDRESS".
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
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordAddressResultBinding
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordAddressSearchResultItem
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSearchResultItemListener
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

class FreeWordAddressResultFragment : Fragment() {

    private var groupAdapter: GroupAdapter<GroupieViewHolder> =
        GroupAdapter()
    private lateinit var binding: FragmentFreeWordAddressResultBinding

    companion object {
        private const val KEY_PLACE_MODE = "PLACE_MODE"
        private const val KEY_ADDRESS_LIST = "ADDRESS_LIST"

        fun newInstance(
            addressList: List<Address>?,
            placeMode: PlaceMode = PlaceMode.INITIAL
        ): FreeWordAddressResultFragment {
            val instance = FreeWordAddressResultFragment()
            // A null list is stored as null, which onViewCreated treats the same as an empty list.
            instance.arguments = bundleOf(
                KEY_ADDRESS_LIST to addressList?.toTypedArray(),
                KEY_PLACE_MODE to placeMode
            )
            return instance
        }
    }

    //region LifeCycle
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentFreeWordAddressResultBinding.bind(inflater.inflate(R.layout.fragment_free_word_address_result, container, false))

        binding.also {
            // Uses the parent fragment's view lifecycle, so the owner is null when this fragment
            // is not nested in another fragment.
            it.lifecycleOwner = parentFragment?.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 住所リストセット
        binding.addressList.adapter = groupAdapter

        // 引数
        val placeMode = (arguments?.getSerializable(KEY_PLACE_MODE) as? PlaceMode) ?: PlaceMode.INITIAL
        // Each element is cast back to Address, which relies on newInstance having stored an
        // Address array under this key.
        val addressList =  (arguments?.getParcelableArray(KEY_ADDRESS_LIST)?.map { it as Address })

        // データがなかった場合
        if (addressList == null || addressList.isEmpty()) {
            // メッセージ表示
            binding.notFound.visibility = View.VISIBLE
            // Returning here leaves the adapter untouched, so no list items appear alongside the
            // message.
            return
        } else {
            binding.notFound.visibility = View.GONE
        }

        // The count is incremented once per mapped item, so three addresses are numbered 1, 2 and
        // 3 in list order.
        var count = 1
        groupAdapter.update(addressList.map {
            FreeWordAddressSearchResultItem(placeMode, count++, it, object : FreeWordSearchResultItemListener() {
                override fun onClickAddressGotoButton(address: Address) {
                    setFragmentResult("REQUEST_SELECT_ADDRESS", bundleOf("ADDRESS" to address))
                }
            })
        })
    }
    //endregion
}
