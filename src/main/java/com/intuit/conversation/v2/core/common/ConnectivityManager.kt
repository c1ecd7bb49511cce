/*
 * Wraps the platform connectivity service to report whether a network is available and what kind
 * of link is in use. networkAvailableObservable listens through a default-network callback on API
 * 24 and later, or a connectivity broadcast before that, and first emits the current connected
 * state. networkConnection reads network capabilities on API 21 and later, or the legacy network
 * type before that, and maps the result to a Connection value. Each platform query goes through a
 * private helper that turns any exception into null.
 */
package com.intuit.conversation.v2.core.common

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import io.reactivex.Observable

class ConnectivityManager(
    private val context: Context
) {

    /**
     * Resolved once at construction; every query and registration below uses this instance.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    fun networkAvailableObservable(): Observable<Boolean> {
        val networkObservable: Observable<Boolean> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkCallbackObservable()
            } else {
                networkBroadcastReceiverObservable()
            }
        // Subscribers get this value before any callback fires; it is false when the active
        // network info is missing or its query throws.
        return networkObservable.startWith((getActiveNetworkInfo()?.isConnected) ?: false)
    }

    private fun networkCallbackObservable(): Observable<Boolean> {
        // The block runs once per subscriber, so each subscription registers its own callback and
        // disposing it unregisters that callback.
        return Observable.create<Boolean> { emitter ->
            val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    emitter.onNext(true)
                }

                override fun onLost(network: Network) {
                    emitter.onNext(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            emitter.setCancellable {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    private fun networkBroadcastReceiverObservable(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The broadcast's extras are not read; the active network info is queried
                    // again on each intent.
                    emitter.onNext(getActiveNetworkInfo()?.isConnected ?: false)
                }
            }
            context.registerReceiver(
                networkReceiver,
                IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
            )
            emitter.setCancellable { context.unregisterReceiver(networkReceiver) }
        }

    fun networkConnection(): Connection {
        val activeInfo = getActiveNetworkInfo()
        // Both branches build a list in the order ethernet, Wi-Fi, cellular, which this
        // destructuring relies on.
        val (isEthernet, isWifi, isCellular) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val networks = mutableListOf<Network>()
            // From API 23 only the active network is checked; on API 21 and 22 every known network
            // is checked, so an idle cellular network can still set isCellular there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActiveNetwork()?.let { networks.add(it) }
            } else {
                getNetworks()?.let { networks.addAll(it) }
            }

            val capabilities =
                networks.mapNotNull { getNetworkCapabilities(it) }
            listOf(
                capabilities.any { capability ->
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                },
                capabilities.any { capability ->
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                },
                capabilities.any { capability ->
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            )
        } else {
            listOf(
                activeInfo?.type == android.net.ConnectivityManager.TYPE_ETHERNET,
                activeInfo?.type == android.net.ConnectivityManager.TYPE_WIFI,
                activeInfo?.type == android.net.ConnectivityManager.TYPE_MOBILE
            )
        }
        // The order of checks sets precedence: a network with both Wi-Fi and cellular transports
        // yields WIFI. UNKNOWN means connected over some other transport, and NONE means no info
        // or no connection.
        return when {
            isEthernet -> Connection.ETHERNET
            isWifi -> Connection.WIFI
            isCellular -> Connection.CELLULAR
            activeInfo?.isConnected == true -> Connection.UNKNOWN
            else -> Connection.NONE
        }
    }

    /**
     * Yields null instead of throwing, which both observables and networkConnection read as not
     * connected.
     */
    @Suppress("DEPRECATION")
    private fun getActiveNetworkInfo(): NetworkInfo? =
        try {
            connectivityManager.activeNetworkInfo
        } catch (ex: Exception) {
            null
        }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getNetworkCapabilities(network: Network): NetworkCapabilities? =
        try {
            connectivityManager.getNetworkCapabilities(network)
        } catch (ex: Exception) {
            null
        }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getNetworks(): Array<Network>? =
        try {
            connectivityManager.allNetworks
        } catch (ex: Exception) {
            null
        }

    @TargetApi(Build.VERSION_CODES.M)
    private fun getActiveNetwork(): Network? =
        try {
            connectivityManager.activeNetwork
        } catch (ex: Exception) {
            null
        }

    enum class Connection {
        ETHERNET,
        WIFI,
        CELLULAR,
        UNKNOWN,
        NONE
    }
}
