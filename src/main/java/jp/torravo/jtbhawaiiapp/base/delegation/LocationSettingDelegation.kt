/*
 * Drives the location flow for one activity. Each request from the activity-shared view model
 * starts a permission check, sometimes behind an explanation dialog, and then asks for both
 * location permissions. It then checks the device location settings through Play services and
 * launches the system resolution screen when the failure allows it. Outcomes go back through the
 * same view model as Available or as Denied with a PERMISSION or SETTING type, while settings
 * failures that cannot be resolved only show a toast.
 */
package jp.torravo.jtbhawaiiapp.base.delegation

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ActivityResultKey
import jp.torravo.jtbhawaiiapp.base.LocationSettingResult
import jp.torravo.jtbhawaiiapp.base.LocationSettingViewModel
import jp.torravo.jtbhawaiiapp.base.ext.register
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LocationSettingDelegation(
    activity: AppCompatActivity,
) {
    /**
     * Resolved through the activity's viewModels, so this delegation and other code of the same
     * activity share one instance for requests and results.
     */
    private val locationSettingViewModel: LocationSettingViewModel by activity.viewModels()

    /**
     * Both permissions must be granted to continue. For example, granting only approximate
     * location gives {FINE=false, COARSE=true}, so all() fails and Denied(PERMISSION) is emitted.
     * An empty result map passes all() and goes on to the settings check.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.register(
            key = ActivityResultKey.LOCATION_PERMISSION,
            from = activity,
            contract = ActivityResultContracts.RequestMultiplePermissions(),
        ) { isGranted: Map<String, Boolean> ->
            if (isGranted.all { it.value }) {
                // The coroutine runs in lifecycleScope, so if the activity is destroyed during the
                // delay, the settings check never runs.
                activity.lifecycleScope.launch {
                    // 権限許可後、少し待ってから位置情報の設定を確認する
                    delay(DELAY_CHECK_SETTING_AFTER_LOCATION_PERMISSION_GRANTED)
                    handleSettingEvent(activity)
                }
            } else {
                locationSettingViewModel.emitSettingResult(
                    locationSettingResult = LocationSettingResult.Denied(
                        type = LocationSettingResult.Denied.Type.PERMISSION,
                    ),
                )
            }
        }

    /**
     * RESULT_OK from the resolution screen maps to Available. Any other code, including the user
     * backing out, maps to Denied(SETTING).
     */
    private val locationSettingLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.register(
            key = ActivityResultKey.LOCATION_SETTING,
            from = activity,
            contract = ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            locationSettingViewModel.emitSettingResult(
                locationSettingResult = if (result.resultCode == Activity.RESULT_OK) {
                    LocationSettingResult.Available
                } else {
                    LocationSettingResult.Denied(
                        type = LocationSettingResult.Denied.Type.SETTING,
                    )
                },
            )
        }

    private fun requestLocationPermissions() {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    }

    /**
     * The explanation dialog appears if either permission needs a rationale. Otherwise the system
     * prompt opens at once.
     */
    private fun requestLocationPermission(activity: AppCompatActivity) {
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
            activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            MaterialDialog(activity).apply {
                message(
                    text = "機能を利用するためには正確な位置情報の権限が必要です。" +
                            "継続して利用するために、次のウィンドウを許可してください",
                )
                // OK goes on to the same system prompt used when no rationale is needed.
                positiveButton(R.string.common_ok) {
                    requestLocationPermissions()
                }
                // Cancelling the explanation reports Denied with type PERMISSION.
                negativeButton(R.string.common_cancel) {
                    locationSettingViewModel.emitSettingResult(
                        locationSettingResult = LocationSettingResult.Denied(
                            type = LocationSettingResult.Denied.Type.PERMISSION,
                        ),
                    )
                }
            }.show()
        } else {
            requestLocationPermissions()
        }
    }

    /**
     * Asks for high-accuracy updates every 1000 ms. setAlwaysShow(true) requests that the
     * resolution dialog be shown to the user.
     */
    private fun handleSettingEvent(
        activity: AppCompatActivity,
    ) {
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            1000L,
        ).build()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(activity)
        client.checkLocationSettings(builder.build())
            .addOnSuccessListener {
                locationSettingViewModel.emitSettingResult(
                    locationSettingResult = LocationSettingResult.Available,
                )
            }.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        // On a destroyed activity, nothing is launched and no result is emitted.
                        if (!activity.isDestroyed) {
                            locationSettingLauncher.launch(
                                IntentSenderRequest.Builder(exception.resolution.intentSender).build(),
                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.error_permission_fine_location),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_permission_fine_location),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
    }

    init {
        activity.lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            // The subscription starts in onCreate and lives in lifecycleScope, so it ends when the
            // activity is destroyed. An observer added after onCreate still receives onCreate from
            // the lifecycle, so the subscription is made either way.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // 位置情報の要求を受けるたびに権限を確認する
                locationSettingViewModel.locationRequest
                    .onEach { requestLocationPermission(activity) }
                    .launchIn(activity.lifecycleScope)
            }
        })
    }

    companion object {
        /**
         * The pause in milliseconds between a granted permission result and the settings check.
         */
        private const val DELAY_CHECK_SETTING_AFTER_LOCATION_PERMISSION_GRANTED: Long = 50L
    }
}
