/*
 * Turns Android connectivity callbacks into a shared Boolean stream. The relay is seeded with the
 * state at construction, the network callback pushes true or false into it, and the callback stays
 * registered only while subscribers to state remain. getNetworkUpdates uses that stream as a
 * trigger to re-read the active network's details.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class NetworkAccessibilityService(context: Context) {

    /**
     * Must be declared before stateObs, because stateObs's initializer calls
     * getCurrentConnectionState, which reads the manager.
     */
    private val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val stateObs: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(getCurrentConnectionState())
    private val networkRequest: NetworkRequest = NetworkRequest.Builder().build()

    /**
     * Prevents the same callback from being registered twice.
     */
    private var isCallbackRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            stateObs.accept(true)
        }

        override fun onLost(network: Network) {
            stateObs.accept(false)
        }
    }

    private fun registerForNetworkChangesIfNeeded() {
        if (!isCallbackRegistered) {
            isCallbackRegistered = true
            manager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    private fun unregisterFromNetworkChangesIfNeeded() {
        // Called from doFinally after a subscriber's relay subscription has ended, so hasObservers
        // counts only the subscribers still attached.
        if (isCallbackRegistered && !stateObs.hasObservers()) {
            isCallbackRegistered = false
            manager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * hide stops callers from casting back to the relay and pushing values; each subscriber gets
     * its own duplicate filtering.
     */
    val state: Observable<Boolean>
        get() = stateObs.distinctUntilChanged()
            .doOnSubscribe { registerForNetworkChangesIfNeeded() }
            .doFinally { unregisterFromNetworkChangesIfNeeded() }
            .hide()

    fun getCurrentConnectionState(): Boolean {
        val info = manager.activeNetworkInfo
        return info != null && info.isConnectedOrConnecting
    }

    fun getNetworkUpdates(): Observable<NetworkStateUpdate> {
        // The emitted Boolean is ignored. Each change triggers a fresh read, and when no network
        // is active every field is false.
        return state.map {
            val info = manager.activeNetworkInfo

            if (info == null) {
                NetworkStateUpdate()
            } else {
                NetworkStateUpdate(
                    isConnected = info.isConnected,
                    isMobile = info.type == ConnectivityManager.TYPE_MOBILE,
                    isRoaming = info.isRoaming
                )
            }
        }
    }
}
