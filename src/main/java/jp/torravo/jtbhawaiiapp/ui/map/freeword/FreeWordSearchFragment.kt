/*
 * Runs a free-word search for spots and addresses and shows the results in a two-tab pager, with
 * spot results at position 0. A submitted query goes to FreeWordSearchViewModel, and its
 * searchCompleteLiveData rebuilds the pager. Taps in the child result fragments come back as
 * fragment results, pass through the view model's click LiveData and return here as navigation.
 * The options menu opens FreeWordSearchResultMapActivity with the current tab's list, and its
 * result returns through the launchers registered in onAttach. Route choices end in
 * gotoRouteSearch, which acts according to PlaceMode.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentFreeWordSpotSearchBinding
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.ViewItem
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode
import jp.torravo.jtbhawaiiapp.ui.map.route.RoutePlace
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailFragment
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.LocationTracker

/**
 *  フリーワード検索.
 */
@AndroidEntryPoint
class FreeWordSearchFragment : Hilt_FreeWordSearchFragment() {
    companion object {
        /**
         * Bundle key for the PlaceMode passed by newInstance and read back in onViewCreated.
         */
        private const val KEY_PLACE_MODE = "PLACE_MODE"

        /**
         * リクエストキー 住所.
         */
        const val REQUEST_SELECT_ADDRESS = "REQUEST_SELECT_ADDRESS"
        /**
         * These keys serve both as Intent extras in the map activity results and as Bundle keys in
         * the child fragments' results.
         */
        const val RESULT_ADDRESS = "ADDRESS"
        const val RESULT_SPOT = "SPOT"
        /**
         * Boolean extra: true sends the returned spot to route search, while false or absent opens
         * its detail page.
         */
        const val RESULT_IS_GOTO = "IS_GOTO"

        /**
         * リクエストキー スポット.
         */
        const val REQUEST_SELECT_SPOT = "REQUEST_SELECT_SPOT"

        /**
         * リクエストキー スポット 経路検索へ行く場合.
         */
        const val REQUEST_SELECT_SPOT_GOTO = "REQUEST_SELECT_SPOT_GOTO"

       /**
        * 生成.
        * @param placeMode プレスモード
        * @return フリーワード検索のフラグメント
        */
        fun newInstance(placeMode: PlaceMode = PlaceMode.INITIAL): FreeWordSearchFragment {
            // PlaceMode is stored in the arguments as a Serializable, so it is read back with
            // getSerializable and survives fragment recreation.
            val fragment = FreeWordSearchFragment()
            fragment.arguments = bundleOf(KEY_PLACE_MODE to placeMode)
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; the launcher callbacks, menu code and onPause all read it, so they
     * rely on a view having been created.
     */
    private lateinit var binding: FragmentFreeWordSpotSearchBinding

    /**
     * Scoped to this fragment, so the query, result lists, tab and placeMode outlive a rebuilt
     * view while the fragment stays on the back stack.
     */
    private val viewModel: FreeWordSearchViewModel by viewModels()

    /**
     * Injected by Hilt; it observes this fragment's lifecycle from onCreateView and supplies
     * lastLocation as the current-location place.
     */
    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Opens the map for the address list; an address returned from it always leads to route
     * search.
     */
    private lateinit var resultMapActivityAddressLauncher: ActivityResultLauncher<Intent>

    /**
     * Opens the map for the spot list; the returned spot leads either to its detail page or to
     * route search.
     */
    private lateinit var resultMapActivitySpotLauncher: ActivityResultLauncher<Intent>

    /**
     * {@inheritDoc}
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both launchers are registered in onAttach because the Activity Result API requires
        // registration before the fragment is created.
        resultMapActivitySpotLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Focus is cleared for every result code, including a cancelled one.
                binding.wordInput.clearFocus()
                if (it.resultCode == Activity.RESULT_OK) {
                    val spot = it.data?.getParcelableExtra<Spot>(RESULT_SPOT)
                    spot?.also { s ->
                        if (it.data?.getBooleanExtra(RESULT_IS_GOTO, false) == true) {
                            // A spot without a name or coord is dropped silently; the name also
                            // serves as the RoutePlace display label.
                            val name = spot.name ?: return@registerForActivityResult
                            val coord = spot.coord ?: return@registerForActivityResult
                            val categoryData = spot.createSpotCategory()
                            gotoRouteSearch(RoutePlace(name, coord, name, categoryData, spot.createSpotCategoryCode()))
                        } else {
                            // Unlike the tap path in onViewCreated, no container id is passed
                            // here.
                            FragmentPageController.addPage(parentFragmentManager, SpotDetailFragment.newInstance(s, viewModel.placeMode))
                        }
                    }
                }
            }

        resultMapActivityAddressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                binding.wordInput.clearFocus()
                if (it.resultCode == Activity.RESULT_OK) {
                    // There is no address detail page, so an address returned from the map only
                    // ever goes to route search.
                    val address = it.data?.getParcelableExtra<Address>(RESULT_ADDRESS)
                    address?.also { a ->
                        val name = a.name ?: return@registerForActivityResult
                        val coord = a.coord ?: return@registerForActivityResult
                        gotoRouteSearch(RoutePlace(name, coord, name))
                    }
                }
            }
    }

    /**
     * onCreateView.
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFreeWordSpotSearchBinding.bind(
            inflater.inflate(
                R.layout.fragment_free_word_spot_search,
                container,
                false
            )
        )
        // Binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        @Suppress("LeakingThis")
        lifecycle.addObserver(locationTracker)
        return binding.root
    }

    /**
     * onViewCreated.
     * {@inheritDoc}
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ActionBarセットアップ.
        (activity as? AppCompatActivity)?.also {
            AppUIUtil.toggleUpButton(it, true)
            AppUIUtil.toggleAppbarLogo(it, true)
        }
        AppUIUtil.setHasOptionsMenu(this)

        // observe.
        viewModel.searchSpotListLiveData.observe(viewLifecycleOwner) {}
        // These empty observers only keep the list LiveData observed; their values are read
        // directly through value by the menu, the pager adapter and the map launch.
        viewModel.searchAddressListLiveData.observe(viewLifecycleOwner) {}

        // 結果のObserve.
        viewModel.searchCompleteLiveData.observe(viewLifecycleOwner) {
            // Each completed search builds a new adapter, so the result pages are recreated with
            // the new lists.
            setupPager()
        }

        // スポットをクリックした場合.
        viewModel.onClickSpotLiveData.observe(
            viewLifecycleOwner,
            SingleObserver {
                // Spot detail opens inside R.id.tab_contents and carries the current placeMode.
                FragmentPageController.addPage(
                    parentFragmentManager,
                    SpotDetailFragment.newInstance(it, viewModel.placeMode),
                    R.id.tab_contents
                )
            }
        )
        // The Goto taps skip the detail page and go straight to route search; a null name or coord
        // drops the tap.
        viewModel.onClickSpotGotoLiveData.observe(
            viewLifecycleOwner,
            SingleObserver {
                val name = it.name ?: return@SingleObserver
                val coord = it.coord ?: return@SingleObserver
                gotoRouteSearch(RoutePlace(name, coord, name, it.createSpotCategory(), it.createSpotCategoryCode()))
            }
        )

        viewModel.onClickAddressGotoLiveData.observe(
            viewLifecycleOwner,
            SingleObserver {
                val name = it.name ?: return@SingleObserver
                val coord = it.coord ?: return@SingleObserver
                gotoRouteSearch(RoutePlace(name, coord, name))
            }
        )

        // 待ちLiveData.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            SingleObserver {
                binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        // トースト表示
        viewModel.showToastLiveData.observe(
            viewLifecycleOwner,
            SingleObserver {
                // The event carries a string resource id, which is resolved here.
                AppUIUtil.showToastOrSnackbar(activity, getString(it))
            }
        )

        // プレスモード取得.
        viewModel.placeMode = arguments?.getSerializable(KEY_PLACE_MODE) as? PlaceMode
            ?: PlaceMode.INITIAL

        // フリーワード入力
        setupWordInput()

        // すでに検索済みかどうかを確認する.
        if (viewModel.getLastQuery() != null) {
            // setLastQuery runs in onPause, so a view rebuilt after an earlier visit restores the
            // pager at once; placeMode is already set above, which the adapter passes on to the
            // result pages.
            setupPager()
        }

        // 現在地セットボタン.
        binding.setCurrentLocation.visibility = if (viewModel.placeMode == PlaceMode.INITIAL) {
            // In INITIAL mode gotoRouteSearch already uses the current location as the start, so
            // the button is hidden.
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.setCurrentLocation.setOnClickListener {
            // The name is always current_location; only the display label switches to
            // default_location when lastLocation.isTempLocation is true.
            val lastLocation = locationTracker.lastLocation
            gotoRouteSearch(
                RoutePlace(
                    getString(R.string.current_location),
                    locationTracker.lastLocation,
                    if (lastLocation.isTempLocation) {
                        getString(R.string.default_location)
                    } else {
                        getString(R.string.current_location)
                    }
                )
            )
        }
    }

    /**
     * onPause.
     * {@inheritDoc}
     */
    override fun onPause() {
        super.onPause()
        // The query and tab are stored for onViewCreated to restore; position 0 is saved as SPOT
        // and any other as ADDRESS.
        showKeyboard(false)
        viewModel.setLastQuery(binding.wordInput.query.toString())
        viewModel.currentViewItem = if (binding.pager.currentItem == 0) ViewItem.SPOT else ViewItem.ADDRESS
    }

    /**
     * 単語入力のセットアップ.
     */
    private fun setupWordInput() {
        binding.wordInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The active tab is recorded before searching, so the setupPager call triggered by
            // searchCompleteLiveData reselects the same tab.
            override fun onQueryTextSubmit(query: String?): Boolean {
                // キーボードを隠す.
                showKeyboard(false)
                // キーワードを検索.
                viewModel.currentViewItem = ViewItem.from(binding.pager.currentItem)
                // A null query is passed on unchanged.
                viewModel.onEnterFreeWord(query)
                // GA送信.
                AnalyticsUtil.sendFAEvent(
                    context,
                    R.string.tap_map_top_search,
                    R.string.key_tap_map_top_search_word,
                    query
                )
                // Returning false leaves SearchView free to run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        // 初期状態.
        // もし前回検索していたら、そのまま.
        if (viewModel.searchSpotListLiveData.value.isNullOrEmpty() && viewModel.searchAddressListLiveData.value.isNullOrEmpty()) {
            // Focus and keyboard are requested only on a fresh screen; if either list holds
            // results, the field is left as it was.
            binding.wordInput.requestFocus()
            Handler(Looper.getMainLooper() ?: return).postDelayed({ showKeyboard(true) }, 200)
        }
    }

    /**
     * ViewPagerのセットアップ.
     */
    @SuppressLint("ResourceType")
    private fun setupPager() {
        // The spacer is shown before the activity check, so it appears even when setupPager
        // returns early.
        binding.tabSpacer.visibility = View.VISIBLE
        activity ?: return
        binding.pager.also {
            // Each call replaces the adapter and its pages; page changes invalidate the options
            // menu, so onCreateOptionsMenu picks the enabled or disabled menu for the new tab.
            it.adapter = SearchResultPagerAdapter(this)
            it.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // スポットか住所かメニューが変わる.
                    activity?.invalidateOptionsMenu()
                }
            })
        }
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = getString(ViewItem.from(position).tabLabelResId)
        }.attach()

        // The saved tab is applied 200 ms later, after the adapter and mediator are in place; a
        // search submitted on the address tab reopens on that tab.
        Handler(Looper.getMainLooper() ?: return).postDelayed({
            binding.pager.currentItem = viewModel.currentViewItem.index
        }, 200)
    }

    private fun showKeyboard(isShow: Boolean) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        if (isShow) {
            // Nothing happens when activity is null or the service is not an InputMethodManager.
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            // Hiding uses the root view's window token.
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * 経路検索へ.
     */
    private fun gotoRouteSearch(routePlace: RoutePlace) {
        // DEPARTURE and ARRIVAL pop back to the RouteSearchFragment and then send the place under
        // DEPARTURE_GOTO or ARRIVAL_GOTO with the key ROUTE_PLACE.
        when (viewModel.placeMode) {
            PlaceMode.DEPARTURE -> {
                FragmentPageController.backPage(parentFragmentManager, RouteSearchFragment::class.java)
                setFragmentResult("DEPARTURE_GOTO", bundleOf("ROUTE_PLACE" to routePlace))
            }
            PlaceMode.ARRIVAL -> {
                FragmentPageController.backPage(parentFragmentManager, RouteSearchFragment::class.java)
                setFragmentResult("ARRIVAL_GOTO", bundleOf("ROUTE_PLACE" to routePlace))
            }
            PlaceMode.INITIAL -> {
                // INITIAL opens a new RouteSearchFragment inside R.id.tab_contents, with the
                // current location as the start, routePlace as the goal and departure set to now.
                FragmentPageController.addPage(
                    parentFragmentManager,
                    RouteSearchFragment.newInstance(
                        RoutePlace(
                            getString(R.string.current_location),
                            locationTracker.lastLocation,
                            if (locationTracker.lastLocation.isTempLocation) {
                                getString(R.string.default_location)
                            } else {
                                getString(R.string.current_location)
                            }
                        ),
                        routePlace,
                        SearchTime(null, TimeType.DEPARTURE_CURRENT),
                        true
                    ),
                    R.id.tab_contents
                )
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The enabled menu appears only when the visible tab has results; for example, spot
        // results without address results give the disabled menu while the address tab is shown.
        when (ViewItem.from(binding.pager.currentItem)) {
            ViewItem.SPOT -> {
                if (viewModel.searchSpotListLiveData.value.isNullOrEmpty()) {
                    inflater.inflate(R.menu.menu_free_word_search_disble, menu)
                } else {
                    inflater.inflate(R.menu.menu_free_word_search, menu)
                }
            }
            ViewItem.ADDRESS -> {
                if (viewModel.searchAddressListLiveData.value.isNullOrEmpty()) {
                    inflater.inflate(R.menu.menu_free_word_search_disble, menu)
                } else {
                    inflater.inflate(R.menu.menu_free_word_search, menu)
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a context, nothing is handled.
        val context = context ?: return false
        when (item.itemId) {
            R.id.action_to_map -> {
                when (ViewItem.from(binding.pager.currentItem)) {
                    ViewItem.SPOT -> {
                        // A null list consumes the tap without opening the map, but an empty list
                        // still launches it.
                        val spotList = viewModel.searchSpotListLiveData.value ?: return true
                        this.resultMapActivitySpotLauncher.launch(
                            FreeWordSearchResultMapActivity.createIntentWithSpotList(
                                context,
                                spotList,
                                viewModel.placeMode
                            )
                        )
                    }
                    ViewItem.ADDRESS -> {
                        val addressList = viewModel.searchAddressListLiveData.value ?: return true
                        this.resultMapActivityAddressLauncher.launch(
                            FreeWordSearchResultMapActivity.createIntentWithAddressList(
                                context,
                                addressList,
                                viewModel.placeMode
                            )
                        )
                    }
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ViewPagerのアダプタ.
     */
    inner class SearchResultPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * The page count is fixed at two: spot results at position 0 and address results
         * otherwise.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                // Listeners sit on childFragmentManager for the view lifecycle; setting one again
                // for the same key replaces the previous listener, so recreated pages do not stack
                // them.
                childFragmentManager.setFragmentResultListener(
                    REQUEST_SELECT_SPOT,
                    viewLifecycleOwner
                ) { _, result ->
                    val spot = result.getParcelable<Spot>(RESULT_SPOT) ?: return@setFragmentResultListener
                    // A result without a spot is ignored; the tap is relayed through the view
                    // model to the onClickSpotLiveData observer.
                    viewModel.onClickSpot(spot)
                }
                childFragmentManager.setFragmentResultListener(
                    REQUEST_SELECT_SPOT_GOTO,
                    viewLifecycleOwner
                ) { _, result ->
                    val spot = result.getParcelable<Spot>(RESULT_SPOT) ?: return@setFragmentResultListener
                    viewModel.onClickSpotGoto(spot)
                }
                // The page receives the list as it is at creation time, which may be null when no
                // search has run.
                FreeWordSpotResultFragment.newInstance(
                    viewModel.searchSpotListLiveData.value,
                    viewModel.placeMode
                )
            } else {
                childFragmentManager.setFragmentResultListener(
                    REQUEST_SELECT_ADDRESS,
                    viewLifecycleOwner
                ) { _, result ->
                    val address = result.getParcelable<Address>(RESULT_ADDRESS) ?: return@setFragmentResultListener
                    // Address taps go straight to route search through onClickAddressGotoLiveData.
                    viewModel.onClickAddressGoto(address)
                }
                FreeWordAddressResultFragment.newInstance(
                    viewModel.searchAddressListLiveData.value,
                    viewModel.placeMode
                )
            }
        }
    }
}
