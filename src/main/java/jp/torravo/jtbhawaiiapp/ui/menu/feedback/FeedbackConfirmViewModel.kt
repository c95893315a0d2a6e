/*
 * Sends the user's feedback text as an opinion post and reports progress, failure and success to
 * the screen as one-shot LiveData events. onSubmit reads submitText, loads the stored user, builds
 * the post and hands it to the repository. The repository's callbacks clear loading and show
 * errors, while the flow it returns signals success. submitText must be set before onSubmit is
 * called.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.dto.Opinion
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.repository.utility.ContentsUtilityRepository
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils
import kotlinx.coroutines.launch

class FeedbackConfirmViewModel @Inject constructor(
    val userDataUseCase: UserDataUseCase,
    val repository: ContentsUtilityRepository,
) : ViewModel() {

    /**
     * Written by the screen; onSubmit reads it both for the empty check and as the opinion body.
     */
    var submitText: String? = null

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _postSucceedLiveData = MutableLiveData<Single<Unit>>()
    val postSucceedLiveData: LiveData<Single<Unit>> = _postSucceedLiveData

    fun onSubmit() {
        // Null or empty text returns before any coroutine starts, so no loading, error or success
        // event is sent.
        if (submitText.isNullOrEmpty()) return
        viewModelScope.launch {
            // Set directly with value because viewModelScope runs on the main thread; the
            // repository callbacks below use postValue instead.
            _loadingLiveData.value = Single(true)
            val user: User? = userDataUseCase.loadUserData()
            // One timestamp fills both date and timestamp, so the two always match.
            val now = DateUtils.date2ISO8601ZStr(Date())
            // A missing user, tour number, pNo, access token, text or timestamp clears loading and
            // ends the coroutine here, before anything is posted.
            val opinion = Opinion(
                tourNo = user?.tourNo ?: run { _loadingLiveData.value = Single(false); return@launch },
                pNo = user?.pNo ?: run { _loadingLiveData.value = Single(false); return@launch },
                opinion = submitText ?: run { _loadingLiveData.value = Single(false); return@launch },
                date = now ?: run { _loadingLiveData.value = Single(false); return@launch },
                accessToken =  user?.accessToken ?: run { _loadingLiveData.value = Single(false); return@launch },
                timestamp = now ?: run { _loadingLiveData.value = Single(false); return@launch },
            )
            // postOpinion takes both callbacks and returns a flow that is collected below; onError
            // passes its ErrorMessage straight to showErrorLiveData.
            val flow = repository.postOpinion(
                opinion = opinion,
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showErrorLiveData.postValue(Single(it))
                }
            )
            // Every value the flow emits posts one more success event. Loading is cleared only
            // through the onSuccess and onError callbacks.
            flow.collect {
                _postSucceedLiveData.postValue(Single(Unit))
            }
        }
    }

}
