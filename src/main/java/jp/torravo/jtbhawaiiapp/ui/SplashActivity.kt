/*
 * Launch screen that runs a server-side initial check and then routes the user to login, the
 * tutorial or the main screen. onCreate registers observers on SplashViewModel's LiveData first
 * and only then calls initialCheck, so every result it emits has a listener. A maintenance or
 * forced-update result ends in a blocking dialog; otherwise settings are stored in preferences and
 * a user-data check starts. That check chains into checkIsLogin, and app-link query values for
 * first name, last name and receipt number are kept on the view model and forwarded to
 * LoginActivity. The toHome and toLogin helpers all finish this activity with no transition
 * animation.
 */
package jp.torravo.jtbhawaiiapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.MainActivity
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.ActivitySplashBinding
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.ui.login.LoginActivity
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialActivity
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    companion object {

        /**
         * Builds an intent with no action, data or extras, so a launch through it takes the
         * non-launcher branch, finds all three query values null and falls back to checkUserData.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    private val viewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var connectionChecker: ConnectionChecker

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Setting the lifecycle owner lets the layout's bindings observe LiveData and stop when
        // the activity is destroyed.
        binding.lifecycleOwner = this

        viewModel.loadingLiveData.observe(this, SingleObserver<Boolean> { loading ->
            binding.commonLoading.visibility = if (loading) View.VISIBLE else View.GONE
        })

        viewModel.showErrorLiveData.observe(this, SingleObserver<ErrorMessage?> {
            it?.message(this)?.let {
                AppUIUtil.showToastOrSnackbar(this, it)
            }
        })
        // Token errors always go through a short Toast, whereas general errors are shown only when
        // a message resolves and go through AppUIUtil.
        viewModel.showTokenErrorLiveData.observe(this, SingleObserver<ErrorMessage?> {
            Toast.makeText(this, it?.message(this), Toast.LENGTH_SHORT).show()
        })
        viewModel.checkIsLoginLiveData.observe(this, SingleObserver<Boolean> { isLogin ->
            if (isLogin) {
                // Navigation after a successful login comes from toHomeLiveData or
                // toLoginLiveData; the loading indicator is switched on 3000 ms after this point.
                viewModel.saveLatestUserOwnedData()
                // Show the loading indicator after a short delay
                Looper.getMainLooper()?.let { mainLooper ->
                    Handler(mainLooper).postDelayed({
                        viewModel.toggleLoading(true)
                    }, 3000L)
                }
            } else {
                toLogin()
            }
        })
        viewModel.checkUserDataLiveData.observe(this, SingleObserver<Boolean> { isExists ->
            if (isExists) {
                viewModel.checkIsLogin()
            } else {
                toLogin()
            }
        })
        // When user data is missing but all three query values are present, login opens prefilled
        // with them; for example, a link without receipt-number falls through to checkIsLogin
        // instead.
        viewModel.checkUserDataFromAppLinkLiveData.observe(this, SingleObserver<Boolean> { isExists ->
            if (isExists) {
                viewModel.checkIsLogin()
            } else {
                if (viewModel.queryFirstName.isNullOrEmpty() ||
                    viewModel.queryLastName.isNullOrEmpty() ||
                    viewModel.queryRefNo.isNullOrEmpty()) {
                    viewModel.checkIsLogin()
                } else {
                    toLogin(viewModel.queryFirstName!!, viewModel.queryLastName!!, viewModel.queryRefNo!!)
                }
            }
        })
        viewModel.toLoginLiveData.observe(this, SingleObserver<Unit> {
            toLogin()
        })
        viewModel.toHomeLiveData.observe(this, SingleObserver<Unit> {
            toHome()
        })
        // A non-blank maintenance statement takes precedence over a forced update, and only when
        // neither applies are settings stored and routing started.
        viewModel.initialCheckLiveData.observe(this) { initialCheck ->
            if (!initialCheck.maintenanceStatement.isNullOrBlank()) {
                MaterialDialog(this).apply {
                    message(text = initialCheck.maintenanceStatement)
                    positiveButton(res = R.string.common_ok) {
                        // The dialog cannot be dismissed by tapping outside, so OK is the way out
                        // and it closes the app's entry screen.
                        finish()
                    }
                    show()
                    cancelOnTouchOutside(false)
                }
            } else if (initialCheck.forceUpdate != null && initialCheck.forceUpdate?.isForced == true) {
                MaterialDialog(this).apply {
                    message(res = R.string.force_update_message)
                    positiveButton(res = R.string.force_update_ok) {
                        val url = initialCheck.forceUpdate?.url
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // Opens the update URL from the server response in whatever app handles
                        // ACTION_VIEW, then closes the splash.
                        startActivity(intent)
                        finish()
                    }
                    show()
                    cancelOnTouchOutside(false)
                }
            } else {
                preferencesService.appManualURL = initialCheck.appManualUrl
                preferencesService.alert = initialCheck.alert
                val skywayKey = initialCheck.skywayKey
                // An empty or null key from the server leaves any previously stored key in place.
                if (!skywayKey.isNullOrEmpty()) {
                    preferencesService.skywayKey = skywayKey
                }
                preferencesService.setCallTimeoutInterval(initialCheck.callTimeoutInterval)
                // A launcher start skips query parsing; any other start, such as an app link,
                // reads the three values from the intent URI.
                if (intent.action == Intent.ACTION_MAIN &&
                    intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                ) {
                    viewModel.checkUserData()
                } else {
                    viewModel.queryFirstName = intent.data?.getQueryParameter("first-name")
                    viewModel.queryLastName = intent.data?.getQueryParameter("last-name")
                    viewModel.queryRefNo = intent.data?.getQueryParameter("receipt-number")
                    if (viewModel.queryFirstName.isNullOrEmpty() ||
                        viewModel.queryLastName.isNullOrEmpty() ||
                        viewModel.queryRefNo.isNullOrEmpty()) {
                        viewModel.checkUserData()
                    } else {
                        viewModel.checkUserDataFromAppLink()
                    }
                }
            }
        }
        // The offline download starts only when the device is online and the view model already
        // holds user owned data; otherwise the event is dropped.
        viewModel.startPDFDownloadLiveData.observe(this, SingleObserver<Unit> {
            val userOwnedData = viewModel.userOwnedData
            if (connectionChecker.isOnline() && userOwnedData != null) {
                OfflineDataLoadService.start(
                    this,
                    userOwnedData,
                )
            }
        })
        viewModel.initialCheck()
    }

    private fun toHome() {
        // With the tutorial already shown, the main screen opens and the first-launch flag is
        // updated; otherwise the tutorial opens and the flag is left unchanged.
        if (viewModel.hasShowTutorial) {
            startActivity(MainActivity.createIntent(this))
            viewModel.updateIsFirstLaunch()
        } else {
            startActivity(TutorialActivity.createIntent(this))
        }
        overridePendingTransition(0, 0)
        finish()
    }

    private fun toLogin() {
        startActivity(LoginActivity.createIntent(this))
        overridePendingTransition(0, 0)
        // The first-launch flag is updated only after the tutorial has been shown, the same rule
        // toHome applies.
        if (viewModel.hasShowTutorial) {
            viewModel.updateIsFirstLaunch()
        }
        finish()
    }

    /**
     * Same flow as toLogin, but passes the app-link values so the login screen is prefilled.
     */
    private fun toLogin(firstName: String, lastName: String, refNo: String) {
        startActivity(LoginActivity.createIntent(this, firstName, lastName, refNo))
        overridePendingTransition(0, 0)
        if (viewModel.hasShowTutorial) {
            viewModel.updateIsFirstLaunch()
        }
        finish()
    }
}
