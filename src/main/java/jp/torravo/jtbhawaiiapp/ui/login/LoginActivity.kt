/*
 * Runs the login screen: it binds LoginViewModel to the layout, feeds it the trimmed receipt
 * number and names, and reacts to its LiveData events. On create, and again on each new intent, it
 * either passes the name and receipt extras to decrypt or asks the view model to check stored user
 * data. A true result from that check leads to checkIsLogin. If that says the user is not logged
 * in and device credentials are enabled, the user must pass a device lock check. After that check,
 * user-owned data is loaded when online, or the user goes straight home when offline. Loaded user
 * data is saved, and login success leads to toHome.
 */
package jp.torravo.jtbhawaiiapp.ui.login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.MainActivity
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.ActivityLoginBinding
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialActivity
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {
        const val FIRST_NAME_EXTRA = "FIRST_NAME_EXTRA"
        const val LAST_NAME_EXTRA = "LAST_NAME_EXTRA"
        const val REF_NO_NAME_EXTRA = "REF_NO_NAME_EXTRA"

        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)

        /**
         * The two flags clear any existing task before this activity starts, so the login screen
         * becomes the only activity in a new task.
         */
        fun createIntent(context: Context, firstName: String, lastName: String, refNo: String): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(FIRST_NAME_EXTRA, firstName)
                putExtra(LAST_NAME_EXTRA, lastName)
                putExtra(REF_NO_NAME_EXTRA, refNo)

                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }

    /**
     * Hilt fills this during super.onCreate, so it can be used in every callback below.
     */
    @Inject
    lateinit var connectionChecker: ConnectionChecker

    lateinit var binding: ActivityLoginBinding

    // ViewModel
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, which is
     * why this is a field initializer. It handles the confirm-credential intent used below Android
     * Q. Any result other than RESULT_OK, such as the user backing out, leaves the user on the
     * login screen.
     */
    private val checkCredentialLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (connectionChecker.isOnline()) {
                viewModel.loadUserOwnedData()
            } else {
                toHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this

        binding.vm = viewModel

        // Returning true consumes every touch, so controls under the visible loading overlay
        // cannot be tapped.
        binding.commonLoading.setOnTouchListener { _, _ ->
            true
        }

        // A null user ends the observer early, so nothing is saved.
        viewModel.userLiveData.observe(this) { user ->
            viewModel.saveUserDataAndOwnedData(user ?: return@observe)
        }

        viewModel.loginSucceedLiveData.observe(this, SingleObserver {
            toHome()
        })

        // The error message may be null, and then the text is cleared while the error box still
        // becomes visible.
        viewModel.showErrorLiveData.observe(this, SingleObserver<ErrorMessage?> {
            binding.errorBox.visibility = View.VISIBLE
            binding.errorHelp.visibility = View.VISIBLE

            binding.errorMessage.text = it?.message(this)
        })

        viewModel.loadingLiveData.observe(this, SingleObserver {
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })

        // The offline download starts only when the device is online and userOwnedData is already
        // set. Otherwise the event is used up and nothing starts.
        viewModel.startPDFDownloadLiveData.observe(this, SingleObserver {
            val user = viewModel.userOwnedData
            if (connectionChecker.isOnline() && user != null) {
                OfflineDataLoadService.start(this, user)
            }
        })

        binding.loginButton.setOnClickListener {
            viewModel.login()
        }

        binding.termLink.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                val url = getString(R.string.url_terms_of_service)
                val intent = LoginContentActivity.createIntent(this@LoginActivity, url, false)
                startActivity(intent)
            }
        }

        binding.recieptNumLink.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                val url = getString(R.string.url_login_receipt_num)
                val intent = LoginContentActivity.createIntent(this@LoginActivity, url, true)
                startActivity(intent)
            }
        }

        // Each watcher sends the trimmed text after every edit, so the view model always holds the
        // current value without surrounding spaces. The before and on-change hooks are required by
        // TextWatcher and do nothing.
        binding.recieptNumInput.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputReceiptNum(s.toString().trim())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.lastNameInput.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputLastName(s.toString().trim())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.firstNameInput.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputFirstName(s.toString().trim())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Only a true result moves on to checkIsLogin; false stops the flow here and leaves the
        // form for manual entry.
        viewModel.checkUserDataLiveData.observe(this, SingleObserver { isLogin ->
            if (isLogin) viewModel.checkIsLogin()
        })

        // The credential check runs only when the credential option is on and the user is not
        // logged in. On Android Q and above, checkCredential returns null and shows its own
        // prompt, so nothing is launched.
        viewModel.checkIsLoginLiveData.observe(this, SingleObserver { isLogin ->
            // 端末認証を有効にしてたらダイアログを出す
            if (viewModel.isUseCredential() && !isLogin) {
                // 画面ロックの有無
                checkCredential(this)?.let { intent ->
                    checkCredentialLauncher.launch(intent)
                }
            }
        })

        val firstName = intent.getStringExtra(FIRST_NAME_EXTRA)
        val lastName = intent.getStringExtra(LAST_NAME_EXTRA)
        val refNo = intent.getStringExtra(REF_NO_NAME_EXTRA)
        // All three extras must be non-empty. For example, if only the receipt number is present,
        // the code falls back to checkUserData.
        if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !refNo.isNullOrEmpty()) {
            viewModel.decrypt(refNo, lastName, firstName)
        } else {
            viewModel.checkUserData()
        }
    }

    /**
     * Runs the same branching when this activity already exists and receives a new intent, for
     * example one built by createIntent with names.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val firstName = intent?.getStringExtra(FIRST_NAME_EXTRA)
        val lastName = intent?.getStringExtra(LAST_NAME_EXTRA)
        val refNo = intent?.getStringExtra(REF_NO_NAME_EXTRA)
        if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !refNo.isNullOrEmpty()) {
            viewModel.decrypt(refNo, lastName, firstName)
        } else {
            viewModel.checkUserData()
        }
    }

    /**
     * Returns null when there is no KeyguardManager or the device has no secure lock, so no check
     * happens. Below Q it returns the system confirm-credential intent for the launcher. On Q and
     * above it shows a BiometricPrompt and returns null.
     */
    private fun checkCredential(context: Context): Intent? {
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.let { keyguardManager ->
            if (keyguardManager.isKeyguardSecure) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android R, the prompt allows the device credential or a weak biometric.
                    // On Q, it uses the older setDeviceCredentialAllowed instead.
                    val prompt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        BiometricPrompt.Builder(context)
                            .setTitle("端末認証")
                            .setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL or BiometricManager.Authenticators.BIOMETRIC_WEAK)
                            .build()
                    } else {
                        BiometricPrompt.Builder(context)
                            .setTitle("端末認証")
                            .setDeviceCredentialAllowed(true)
                            .build()
                    }
                    val cancellationSignal = CancellationSignal()
                    cancellationSignal.setOnCancelListener {
                    }
                    val ctx = ContextCompat.getMainExecutor(context)
                    // The prompt is shown directly here, so no intent is returned on Q and above
                    prompt.authenticate(
                        cancellationSignal,
                        ctx,
                        object : BiometricPrompt.AuthenticationCallback() {
                            // Errors, including cancellation, are ignored, so the user stays on
                            // the login screen.
                            override fun onAuthenticationError(
                                errorCode: Int,
                                errString: CharSequence?
                            ) {
                            }

                            // This uses the same online and offline branching as the pre-Q
                            // launcher result, so both paths end the same way.
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                if (connectionChecker.isOnline()) {
                                    viewModel.loadUserOwnedData()
                                } else {
                                    toHome()
                                }
                            }
                        }
                    )
                } else {
                    return keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                }
            }
        }

        return null
    }

    /**
     * Sets the login flag before leaving. It then opens the main screen if the tutorial was
     * already shown, or the tutorial otherwise.
     */
    private fun toHome() {
        viewModel.setLogin(true)

        if (viewModel.getHasShowTutorial()) {
            startActivity(MainActivity.createIntent(this))
        } else {
            startActivity(TutorialActivity.createIntent(this))
        }
        // Zero animations make the switch instant, and finish removes the login screen from the
        // back stack.
        overridePendingTransition(0, 0)
        finish()
    }
}
