/*
 * Runs a two-step free-word search for a map screen and exposes its results and one-off UI signals
 * as LiveData. A word from onEnterFreeWord feeds the spot search, and that search's onSuccess
 * posts the same word into the address search. Loading is switched on when a word arrives and
 * stays on across both searches. It is cleared by either search's error callback or by the address
 * search's onSuccess, which also posts searchCompleteLiveData. Because switchMap sources are lazy,
 * neither search runs unless its result LiveData is observed.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import jp.torravo.jtbhawaiiapp.ui.map.ViewItem
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode
import kotlinx.coroutines.Dispatchers

class FreeWordSearchViewModel @Inject constructor(
    private val repository: ContentsMapRepository,
) : ViewModel() {


    var placeMode: PlaceMode = PlaceMode.INITIAL
    var currentViewItem: ViewItem = ViewItem.SPOT

    /**
     * Only read and written through getLastQuery and setLastQuery; the search chain never touches
     * it.
     */
    private var lastQuery: String? = null

    private val searchWordInputSpotLiveData: MutableLiveData<String> = MutableLiveData()
    private val searchWordInputAddressLiveData: MutableLiveData<String> = MutableLiveData()

    private val _searchCompleteLiveData: MutableLiveData<Unit> = MutableLiveData()
    val searchCompleteLiveData: LiveData<Unit> = _searchCompleteLiveData

    private val _onClickSpotLiveData: MutableLiveData<Single<Spot>> = MutableLiveData()
    val onClickSpotLiveData: LiveData<Single<Spot>> = _onClickSpotLiveData

    private val _onClickSpotGotoLiveData: MutableLiveData<Single<Spot>> = MutableLiveData()
    val onClickSpotGotoLiveData: LiveData<Single<Spot>> = _onClickSpotGotoLiveData

    private val _onClickAddressGotoLiveData: MutableLiveData<Single<Address>> = MutableLiveData()
    val onClickAddressGotoLiveData: LiveData<Single<Address>> = _onClickAddressGotoLiveData

    private val _loadingLiveData: MutableLiveData<Single<Boolean>> = MutableLiveData()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _showToastLiveData: MutableLiveData<Single<Int>> = MutableLiveData()
    val showToastLiveData: LiveData<Single<Int>> = _showToastLiveData

    // Spot search first; once spots are emitted, the same word is handed on to the address search
    var searchSpotListLiveData: LiveData<List<Spot>> =
        Transformations.switchMap(searchWordInputSpotLiveData) {
            // Posted outside the coroutine, so loading shows as soon as a new word replaces the
            // previous search.
            _loadingLiveData.postValue(Single(true))
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                it ?: return@liveData

                val searchSpotListSource = repository
                    .searchFreeWordSpot(
                        word = it,
                        onSuccess = { searchWordInputAddressLiveData.postValue(it) },
                    ) { error ->
                        _loadingLiveData.postValue(Single(false))
                        // The error callback hands over an Int, which is posted as the toast's
                        // message id and also ends loading.
                        _showToastLiveData.postValue(Single(error))
                    }
                // Inside switchMap, a later word swaps in a new liveData block, so results from an
                // earlier word stop flowing.
                emitSource(searchSpotListSource.asLiveData())
            }
        }

    var searchAddressListLiveData: LiveData<List<Address>> =
        Transformations.switchMap(searchWordInputAddressLiveData) {
            // This is fed only by the spot search's onSuccess, so address results
            // always follow a spot search.
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                // Only this search's onSuccess ends loading on success, so the spinner covers the
                // spot search and the address search together.
                val searchListSource = repository
                    .searchFreeWordAddress(
                        word = it,
                        onSuccess = {
                            _loadingLiveData.postValue(Single(false))
                            _searchCompleteLiveData.postValue(Unit)
                        }
                    ) { error ->
                        _loadingLiveData.postValue(Single(false))
                        // A failure here ends loading without posting searchCompleteLiveData, so
                        // completion is signalled only after both searches succeed.
                        _showToastLiveData.postValue(Single(error))
                    }
                emitSource(searchListSource.asLiveData())
            }
        }

    fun getLastQuery(): String? = lastQuery

    fun setLastQuery(value: String?) {
        lastQuery = value
    }

    //region View Action

    fun onEnterFreeWord(word: String?) {
        // The trim is used only for the emptiness check; for example, "   " shows the no-word
        // toast, while " beach " is searched untrimmed.
        when (word?.trim()) {
            null, "" -> _showToastLiveData.value = Single(R.string.error_fw_no_word)
            else -> searchWordInputSpotLiveData.value = word
        }
    }

    fun onClickSpot(spot: Spot) {
        _onClickSpotLiveData.value = Single(spot)
    }

    fun onClickSpotGoto(spot: Spot) {
        _onClickSpotGotoLiveData.value = Single(spot)
    }

    fun onClickAddressGoto(address: Address) {
        _onClickAddressGotoLiveData.value = Single(address)
    }

    //endregion
}
