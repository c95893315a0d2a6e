/*
 * Shows a list of hotels in a RecyclerView and opens a hotel's PDF as a new page when it is
 * tapped. onCreateView inflates the binding and turns on the up button. onViewCreated attaches the
 * adapter, observes the view model's hotel list, then asks it to load. Each emitted list replaces
 * the adapter's items, and onDestroyView detaches the adapter, which outlives the view.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentHotelListBinding
import jp.torravo.jtbhawaiiapp.ui.home.hotel.item.HotelListItem
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.ui.widget.pdf.PDFViewFragment
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

@AndroidEntryPoint
class HotelListFragment : Hilt_HotelListFragment() {

    companion object {
        fun newInstance(): HotelListFragment {
            return HotelListFragment()
        }
    }

    lateinit var binding: FragmentHotelListBinding

    @Inject
    lateinit var connectionChecker: ConnectionChecker

    private val viewModel: HotelListViewModel by viewModels()
    /**
     * Held by the fragment rather than the view, so it survives view recreation and must be
     * detached in onDestroyView.
     */
    private var groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelListBinding.bind(inflater.inflate(R.layout.fragment_hotel_list, container, false))
        // Ties the binding's lifecycle to the view, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? AppCompatActivity)?.let { AppUIUtil.toggleUpButton(it, true) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.hotelListRecycler.adapter = groupAdapter
        // With no item animator, update() swaps rows without change animations.
        binding.hotelListRecycler.itemAnimator = null
        // Stops touches from reaching two rows at once, so two simultaneous taps can't both add a
        // page.
        binding.hotelListRecycler.setMotionEventSplittingEnabled(false)

        // Tapping a hotel opens its PDF in a new page
        viewModel.hotelLiveData.observe(viewLifecycleOwner) { hotelList ->
            groupAdapter.update(hotelList.map {
                HotelListItem(it) { hotel ->
                    FragmentPageController.addPage(parentFragmentManager, PDFViewFragment.newInstance(hotel.pdfUrl))
                }
            })
        }

        // Called after the observer is registered, and again on every recreated view.
        viewModel.loadHotel()
    }

    override fun onDestroyView() {
        binding.hotelListRecycler.adapter = null
        super.onDestroyView()
    }

}
