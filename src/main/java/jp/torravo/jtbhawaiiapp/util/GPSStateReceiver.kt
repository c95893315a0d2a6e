package jp.torravo.jtbhawaiiapp.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GPSStateReceiver : BroadcastReceiver {

    private var localCallBack: Callback? = null

    interface Callback {
        /**
         * @param isEnabled : the state of GPS
         * true : GPS is already Turned ON by the user
         * false : GPS is turned off by the user
         */
        fun onCatch(isEnabled: Boolean)
    }

    /**
     * The no-arg constructor lets the system create the receiver. With no callback, events are
     * ignored.
     */
    constructor() : super()

    constructor(callback: Callback) : super() {
        this.localCallBack = callback
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "android.location.PROVIDERS_CHANGED" -> {
                val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                // Every provider change re-reads the GPS state. false is also reported when the
                // context or LocationManager is unavailable.
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    localCallBack?.onCatch(true)
                } else {
                    localCallBack?.onCatch(false)
                }
            }
        }
    }

}
