/*
 * Reports whether the device has a Wi-Fi, cellular or Ethernet network and, as a lifecycle
 * observer, registers a default-network callback while its owner is started. A caller must assign
 * callback before onStart for registration to happen. onStop unregisters it and drops the
 * ConnectivityManager, which onStart fetches again. isOnline does not depend on the observer
 * state.
 */
package jp.torravo.jtbhawaiiapp.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ConnectionChecker @Inject constructor(@ApplicationContext val context: Context) : DefaultLifecycleObserver {
    var lifecycleObservedConnectionManager: ConnectivityManager? = null
    var callback: ConnectivityManager.NetworkCallback? = null

    fun isOnline(): Boolean {
        val connMgr = context.getSystemService(Context
            .CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null manager or no active network leaves the capabilities null, so isOnline returns
        // false.
        val networkCapabilities = connMgr?.getNetworkCapabilities(connMgr.activeNetwork)
        var result = false
        networkCapabilities?.let {
            when {
                // Transports other than these three, such as Bluetooth, leave the result false.
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    result = true
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = true
                }
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    result = true
                }
            }
        }
        return result
    }

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleObservedConnectionManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    override fun onStart(owner: LifecycleOwner) {
        if (lifecycleObservedConnectionManager == null) {
            lifecycleObservedConnectionManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }
        // With no callback set, the elvis return leaves onStart without registering anything.
        lifecycleObservedConnectionManager?.let { manager ->
            manager.registerDefaultNetworkCallback(callback ?: return)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Without a callback the manager is kept as it is
        lifecycleObservedConnectionManager?.let { manager ->
            manager.unregisterNetworkCallback(callback ?: return)
        }
        // The manager is then cleared, and a later onStart obtains it again before
        // registering.
        lifecycleObservedConnectionManager = null
    }
}
