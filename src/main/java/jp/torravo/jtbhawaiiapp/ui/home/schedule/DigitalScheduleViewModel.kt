/*
 * Builds an encrypted request string for the digital schedule and hands it to the UI through
 * LiveData, along with loading and error events. getUserData checks connectivity, loads the user
 * on the main dispatcher, encrypts four fields with the user's AES key and IV, and posts the
 * joined string to postDataLiveData. looksRefNo and showPdfDialog read and write straight through
 * to PreferencesService. Loading is raised before any work and cleared on the error paths.
 */
package jp.torravo.jtbhawaiiapp.ui.home.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.util.Hex

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DigitalScheduleViewModel @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val preferencesService: PreferencesService,
    private val connectionChecker: ConnectionChecker
): ViewModel() {

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _postDataLiveData = MutableLiveData<String>()
    val postDataLiveData: LiveData<String> = _postDataLiveData

    /**
     * Persisted value that getUserData encrypts into the looks_ref_no field.
     */
    var looksRefNo: String
        get() = preferencesService.looksRefNo
        set(no) { preferencesService.looksRefNo = no }

    var showPdfDialog: Boolean
        get() = preferencesService.showSchedulePdfDialog
        set(show) { preferencesService.showSchedulePdfDialog = show }

    fun getUserData() {
        _loadingLiveData.value = Single(true)

        // When offline, the coroutine never starts, so no user load is attempted.
        if (!connectionChecker.isOnline()) {
            _loadingLiveData.value = Single(false)
            _showErrorLiveData.value = Single(ErrorMessage(R.string.error_api))
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            // If the user, key, IV, pNo or refNo is missing, the coroutine ends early by returning
            // showLoadError's Unit from the launch block.
            val user = userDataUseCase.loadUserData() ?: return@launch showLoadError()
            if (user.encryptKey.isNullOrEmpty() || user.initVector.isNullOrEmpty()) return@launch showLoadError()
            val encryptedAreaCode = encryptString(user, "HWI")
            val encryptedLooksRefNo = encryptString(user, looksRefNo)
            val encryptedPNo = encryptString(user, user.pNo ?: return@launch showLoadError())
            val encryptedRefNo = encryptString(user, user.refNo ?: return@launch showLoadError())

            // Yields area_cd=<hex>&looks_ref_no=<hex>&name_no=<hex>&iti_ref_no=<hex>, and
            // lowercase hex needs no URL escaping.
            val postData = "area_cd=" + encryptedAreaCode + "&looks_ref_no=" +
                    encryptedLooksRefNo + "&name_no=" + encryptedPNo +
                    "&iti_ref_no=" + encryptedRefNo
            _postDataLiveData.value = postData
        }
    }

    /**
     * Same cleanup as the offline branch in getUserData.
     */
    private fun showLoadError() {
        _loadingLiveData.value = Single(false)
        _showErrorLiveData.value = Single(ErrorMessage(R.string.error_api))
    }

    // AES/CBC with the user's key and IV; a missing key or IV makes the cipher setup throw
    private fun encryptString(user: User, str: String): String {
        val secretKeySpec = SecretKeySpec(user.encryptKey?.toByteArray(), "AES")
        val ivParameterSpec = IvParameterSpec(user.initVector?.toByteArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        // With PKCS5 padding the output is rounded up to whole 16-byte blocks, so the 3-byte area
        // code gives 16 bytes, which is 32 hex characters.
        val encryptedString = cipher.doFinal(str.toByteArray())
        return Hex.bytesToStringLowercase(encryptedString)
    }
}
