/*
 * Hosts the main screen: it binds the layout, wires the toolbar and bottom navigation, and lets
 * the floating button open the QR code screen only when the view model holds some owned data.
 * Permissions are chained. onStart asks the location view model for a setting check. Its result
 * either starts location tracking or shows a toast, and on Android 13 and later it then triggers
 * the notification permission request, whose denial shows another toast. Each onResume refreshes
 * the inbox badge and reloads the user data and the owned data.
 */
package jp.torravo.jtbhawaiiapp.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.PostNotificationResult
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.delegation.LocationSettingDelegation
import jp.torravo.jtbhawaiiapp.base.delegation.PostNotificationDelegation
import jp.torravo.jtbhawaiiapp.databinding.ActivityMainBinding
import jp.torravo.jtbhawaiiapp.ui.qrcode.QRCodeActivity
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Assigned in onCreate, so checkInbox must not run before onCreate or this throws.
     */
    lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    private val locationSettingViewModel: LocationSettingViewModel by viewModels()
    private val postNotificationViewModel: PostNotificationViewModel by viewModels()

    /**
     * The delegations are created at construction, before onCreate runs; the notification one
     * exists only on API 33 and later, matching the guarded request below.
     */
    init {
        LocationSettingDelegation(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PostNotificationDelegation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Setting the lifecycle owner lets observable values bound in the layout update the views.
        binding.lifecycleOwner = this
        // ToolBar Setting
        AppUIUtil.setToolbar(this, binding.appbar.toolbar)

        // BottomNavigation Setting
        binding.bottomBar.setupWithNavController(Navigation.findNavController(this, R.id.nav_host_fragment))
        //BottomNavigation AutoStop with softKeyboard
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The button opens the QR screen if any of the four lists is non-null and non-empty;
        // otherwise it shows a toast only when the user data has a ticket start date, and does
        // nothing else.
        binding.fab.setOnClickListener {
            // 数据全部为空入口按钮禁用
            if (!viewModel.olioliData.isNullOrEmpty() ||
                !viewModel.ticketData.isNullOrEmpty() ||
                !viewModel.flightData.isNullOrEmpty() ||
                !viewModel.hotelData.isNullOrEmpty()
            ) {
                startActivity(
                    QRCodeActivity.createIntent(this)
                )
            } else {
                // The start date is parsed as yyyy-MM-dd text and shown as yyyy/MM/dd; if parsing
                // yields null, the click returns without a toast.
                if (viewModel.userData?.ticketStartDate != null) {
                    // 显示吐司
                    val utilDate =
                        viewModel.userData?.ticketStartDate?.let { DateUtils.parseStringToDate(it, "yyyy-MM-dd") } ?: return@setOnClickListener
                    val localDate = DateUtils.date2LocalDate(utilDate)
                    val ticketStartDate = localDate?.let {
                        DateUtils.getFormattedDate("yyyy/MM/dd",localDate)
                    }
                    Toast.makeText(
                        this,
                        getString(R.string.home_menu_cant_use, ticketStartDate),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        //LocationSetting
        locationSettingViewModel.requestResult.onEach { result ->
            if (result == LocationSettingResult.Available) {
                locationTracker.requestLocation(this)
            } else if (result is LocationSettingResult.Denied) {
                Toast.makeText(
                    this,
                    getString(R.string.error_permission_fine_location),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The notification request follows every location result, whatever the outcome, so the
            // two prompts appear one after the other. Both collectors run in lifecycleScope, so
            // they keep collecting until the activity is destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                postNotificationViewModel.requestPostNotification()
            }
        }.launchIn(lifecycleScope)
        //PostNotification
        postNotificationViewModel.requestResult.onEach { result ->
            if (result is PostNotificationResult.Denied) {
                Toast.makeText(
                    this,
                    getString(R.string.error_permission_post_notifications),
                    Toast.LENGTH_LONG
                ).show()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Runs on every start, so coming back to the activity repeats the location setting check.
     */
    override fun onStart() {
        super.onStart()
        //LocationSetting
        locationSettingViewModel.requestLocationSetting()
    }

    override fun onResume() {
        super.onResume()
        // バッヂ更新
        checkInbox()
        viewModel.loadUserData()
        viewModel.loadUserOwnedData()
    }

    /**
     * Badges the fourth bottom menu item with the number of unread inbox messages, or removes the
     * badge when there are none.
     */
    fun checkInbox() {
        SalesForceUtil.getInboxMessages { inboxes ->
            val item = binding.bottomBar.menu.getItem(3)
            val id = item.itemId

            val unReadInbox = inboxes.filter { !it.read() }

            if (unReadInbox.isNotEmpty())
                binding.bottomBar.getOrCreateBadge(id).number = unReadInbox.count()
            else
                binding.bottomBar.removeBadge(id)
        }
    }
}
