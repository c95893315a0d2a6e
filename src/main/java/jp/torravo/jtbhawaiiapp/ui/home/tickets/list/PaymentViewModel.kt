/*
 * Builds the form body that PaymentFragment posts to the payment page. getPaymentPage first raises
 * the loading flag. When offline or when user data is missing, it clears the flag and emits the
 * same API error. Otherwise it publishes the body and leaves the loading flag set. The WebView's
 * page callbacks then hide the overlay.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLEncoder
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
        private val userDataUseCase: UserDataUseCase,
        private val connectionChecker: ConnectionChecker

) : ViewModel() {
    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData = _showErrorLiveData as LiveData<Single<ErrorMessage>>

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData = _loadingLiveData as LiveData<Single<Boolean>>

    private val _postDataLiveData = MutableLiveData<String>()
    val postDataLiveData = _postDataLiveData as LiveData<String>

    fun getPaymentPage() {
        // Raised before any checks, so every exit below either clears it or hands loading control
        // to the WebView.
        _loadingLiveData.value = Single(true)

        if (!connectionChecker.isOnline()) {
            _loadingLiveData.value = Single(false)
            _showErrorLiveData.value = Single(ErrorMessage(R.string.error_api))
            return
        }


        // Main dispatcher is required because LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            var userData = userDataUseCase.loadUserData() ?: run {
                _loadingLiveData.value = Single(false)
                _showErrorLiveData.value = Single(ErrorMessage(R.string.error_api))
                return@launch
            }
            // Only the access token is URL-encoded, so "a b+c" becomes "a+b%2Bc". tourNo and pNo
            // are inserted as they are.
            _postDataLiveData.value = "tour_no=" + userData.tourNo + "&id_no=" + userData.pNo + "&access_token=" + URLEncoder.encode(userData.accessToken, "UTF-8")
        }
    }
}
