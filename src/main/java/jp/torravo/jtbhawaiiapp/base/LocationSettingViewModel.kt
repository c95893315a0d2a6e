/*
 * Passes location-setting requests and their results along as one-shot events: a collector of
 * locationRequest can answer by calling emitSettingResult.
 */
package jp.torravo.jtbhawaiiapp.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LocationSettingViewModel @Inject constructor() : ViewModel() {

    /**
     * With no replay and no buffer, an emit that has no active collector is dropped; otherwise it
     * suspends until every collector takes the value.
     */
    private val _locationRequest = MutableSharedFlow<Unit>()
    val locationRequest: Flow<Unit> = _locationRequest

    private val _requestResult = MutableSharedFlow<LocationSettingResult>()
    val requestResult: Flow<LocationSettingResult> = _requestResult

    fun requestLocationSetting() {
        // emit suspends, so it runs in viewModelScope, and it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            _locationRequest.emit(Unit)
        }
    }

    fun emitSettingResult(locationSettingResult: LocationSettingResult) {
        viewModelScope.launch {
            _requestResult.emit(locationSettingResult)
        }
    }

}
