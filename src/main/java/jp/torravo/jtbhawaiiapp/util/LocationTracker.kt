/*
 * Tracks the device location for the app. Once both location permissions are held, the class
 * registers itself as a fused-provider callback. Each result is saved to preferences, kept for
 * lastLocation, and passed through a range check to lastLocationEmitter. Without permission, a
 * coroutine rechecks every minute and starts updates once permission is granted. As a lifecycle
 * observer it removes updates, cancels that wait and drops the emitter on stop, then restarts on
 * resume. Separate helpers run the Dexter permission request, its rationale dialog and the system
 * prompt to turn on location settings.
 */
package jp.torravo.jtbhawaiiapp.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

class LocationTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesService: PreferencesService,
) : LocationCallback(), DefaultLifecycleObserver {

    /**
     * Starts as a no-op. onStop sets it to null, so a caller must assign it again after each stop
     * or later results are not emitted.
     */
    var lastLocationEmitter: ((Coordinate) -> Unit)? = {}
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Computed on each read from fetchedLocation. Before the first result, or when the stored fix
     * is outside the accepted box, it returns the fallback center with its flag set.
     */
    val lastLocation: Coordinate
        get() {
            return checkInHawaii(fetchedLocation)
        }

    /**
     * Uses the same 40-second interval for normal and fastest updates. Updates are also only
     * delivered after the device moves at least 15 meters.
     */
    private val locationRequest =
        LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(LOCATION_INTERVAL).setFastestInterval(LOCATION_INTERVAL)
            .setSmallestDisplacement(LOCATION_MIN_DISTANCE)

    private var fetchedLocation: Location? = null

    /** The one wait for permission; onStop cancels it and onResume starts it again. */
    private var waitJob: Job? = null

    /**
     * Starts fused-provider updates only. Unlike the two-argument overload, it does not prompt
     * about device location settings.
     */
    fun requestLocation() {
        startLocationRequest()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Restarts on resume on API 30 and above when permission is already held, and restarts a
        // wait for permission that onStop cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && hasGpsPermission(context) || waitJob?.isCancelled == true) {
            startLocationRequest()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        stopLocationRequest()
        waitJob?.cancel()
        lastLocationEmitter = null
    }

    /**
     * withContext(coroutineContext) keeps the caller's context, so cancelling waitJob interrupts
     * delay(). Once permission appears, startLocationRequest registers updates and clears waitJob.
     */
    private suspend fun waitToStartLocationRequestUntilPermissionGranted() =
        withContext(coroutineContext) {
            while (true) {
                if (!isActive) {
                    break
                }
                delay(TimeUnit.MINUTES.toMillis(1))
                if (!hasGpsPermission(context)) {
                    continue
                }

                startLocationRequest()
                break
            }
        }

    @SuppressLint("MissingPermission")
    @Synchronized
    private fun startLocationRequest() {
        // Without permission, no updates are requested. Such a call starts the polling loop unless
        // one is already waiting, and clears the stored location.
        if (!hasGpsPermission(context)) {
            // 権限が付与されるまで待機してから取得を開始する
            if (waitJob?.isActive != true) waitJob = MainScope().launch { waitToStartLocationRequestUntilPermissionGranted() }
            preferencesService.lastLocation = null
            return
        }
        waitJob = null
        // Removing this callback first means repeated calls leave a single registration. Updates
        // then arrive on the calling thread's looper, which is the main looper when called from
        // MainScope.
        stopLocationRequest()
        preferencesService.lastLocation = null
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, this, Looper.myLooper())
    }

    override fun onLocationResult(locationResult: LocationResult) {
        Timber.d("ON_LOCATION_RESULT")
        // A result without a fix clears both fetchedLocation and the saved preference. It then
        // returns before emitting, through the elvis return below.
        val lastLocation = locationResult.lastLocation
        this.fetchedLocation = lastLocation
        // Preferences get the raw coordinate. Only the emitter and lastLocation get the
        // range-checked one.
        preferencesService.lastLocation = lastLocation?.let {
            Coordinate(it.latitude, it.longitude)
        }
        lastLocationEmitter?.invoke(checkInHawaii(this.fetchedLocation ?: return))
    }

    private fun stopLocationRequest() {
        fusedLocationProviderClient.removeLocationUpdates(this)
    }

    /**
     * Also requires the GPS provider to be enabled, unlike hasGpsPermission, which looks only at
     * permissions.
     */
    fun canUseGps(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return hasGpsPermission(context) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Both fine and coarse must be granted. Coarse alone returns false.
     */
    fun hasGpsPermission(context: Context): Boolean {
        val isFineGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val isCoarseGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return isFineGranted && isCoarseGranted
    }

    /**
     * onDenied receives the Dexter token when a rationale is due. showRational shows a dialog that
     * continues or cancels that request.
     */
    fun checkPermission(
        onPermissionChecked: (MultiplePermissionsReport) -> Unit = {},
        onDenied: (List<PermissionRequest>, PermissionToken) -> Unit = { _, _ -> },
    ) {
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    onPermissionChecked(report)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken,
                ) {
                    onDenied(permissions, token)
                }
            }).check()
    }

    fun showToast() {
        Toast.makeText(
            context,
            "機能を利用するためには正確な位置情報の権限が必要です",
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Example: latitude 21.3, longitude -157.8 lies inside both ranges and is returned as is.
     * Latitude 35.7, longitude 139.7 fails the longitude range and yields the fallback center with
     * true.
     */
    private fun checkInHawaii(location: Location?): Coordinate =
        if (location == null || location.latitude !in 18.0..46.0 || location.longitude !in -180.0..-124.0) {
            // 位置情報が取れない場合や、範囲外に居る場合は仮の中心位置を使う
            Coordinate(
                MapHelper.TEMP_CENTER_LOCATION.latitude,
                MapHelper.TEMP_CENTER_LOCATION.longitude,
                true
            )
        } else {
            Coordinate(location.latitude, location.longitude)
        }


    /**
     * Checks settings for a high-accuracy request, and setAlwaysShow asks for the prompt to be
     * shown. The user's answer comes back with REQUEST_LOCATION to the fragment's result callback
     * when a fragment is given, otherwise to the activity's.
     */
    fun requestLocation(activity: FragmentActivity, fragment: Fragment? = null) {
        val mLocationRequest: LocationRequest = LocationRequest.create()
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(activity)
        val task: Task<*> = client.checkLocationSettings(builder.build())
        task.addOnCompleteListener {
            try {
                // On success nothing else happens. Failures other than RESOLUTION_REQUIRED are
                // dropped without any prompt.
                task.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    val resolvable = exception as ResolvableApiException
                    if (fragment != null) {
                        fragment.startIntentSenderForResult(
                            resolvable.resolution.intentSender, REQUEST_LOCATION, null, 0, 0, 0, null
                        )
                    } else {
                        resolvable.startResolutionForResult(activity, REQUEST_LOCATION)
                    }
                }
            }
        }
    }

    /**
     * OK continues the pending Dexter request and Cancel ends it with a toast.
     * cancelOnTouchOutside(false) stops a tap outside from closing the dialog while the token is
     * still unresolved.
     */
    fun showRational(
        token: PermissionToken,
        activity: FragmentActivity,
    ) {
        MaterialDialog(activity).apply {
            message(text = "機能を利用するためには正確な位置情報の権限が必要です。継続して利用するために、次のウィンドウを許可してください")
            positiveButton(R.string.common_ok) {
                token.continuePermissionRequest()
            }
            negativeButton(R.string.common_cancel) {
                token.cancelPermissionRequest()
                Toast.makeText(
                    activity, "機能を利用するためには正確な位置情報の権限が必要です", Toast.LENGTH_SHORT
                ).show()
            }
            show()
            cancelOnTouchOutside(false)
        }
    }

    /**
     * Example: [GRANTED, DENIED] returns false at the second entry, and [GRANTED, GRANTED] returns
     * true.
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        // At least one result must be checked.
        if (grantResults.isEmpty()) {
            return false
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    companion object {
        private const val LOCATION_INTERVAL = 40 * 1000L
        private const val LOCATION_REQUEST_PRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        private const val LOCATION_MIN_DISTANCE = 15F

        /**
         * Request code passed to both resolution paths in requestLocation(activity, fragment).
         * Result handlers match on it.
         */
        const val REQUEST_LOCATION = 20
    }

}
