/*
 * Holds the state for the QR code screen: the OliOliInfo stream, one-shot error and loading
 * events, and a cached user record. Calling loadOliOliInfo pushes a trigger that makes switchMap
 * start a fresh liveData block, which forwards the use case's data. The use case's callbacks post
 * a loading-off event, plus an error event on failure. loadUserData fills userData in the
 * background, so it stays null until that coroutine finishes.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QRCodeViewModel @Inject constructor(private val useCase: UserDataUseCase) : ViewModel() {

  var userData: User? = null

  private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
  val showErrorLiveData: LiveData<Single<ErrorMessage>> get() = _showErrorLiveData

  private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
  val loadingLiveData: LiveData<Single<Boolean>> get() = _loadingLiveData

  private val _oliOliLoadLiveData = MutableLiveData<Unit>()

  /**
   * switchMap drops the previous source each time the trigger fires, so observers only get the
   * latest load's results. Nothing loads until loadOliOliInfo is called while this LiveData is
   * observed.
   */
  val oliOliLiveData: LiveData<OliOliInfo> = Transformations.switchMap(_oliOliLoadLiveData) {
    liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
      emitSource(
        useCase.loadOliOliData(
          { _loadingLiveData.postValue(Single(false)) },
          {
            _showErrorLiveData.postValue(Single(ErrorMessage(it)))
            _loadingLiveData.postValue(Single(false))
          }).asLiveData()
      )
    }
  }

  fun loadOliOliInfo() {
    // Setting value, not postValue, means this must run on the main thread.
    _oliOliLoadLiveData.value = Unit
  }


  fun loadUserData() {
    viewModelScope.launch {
      userData = useCase.loadUserData()
    }
  }
}
