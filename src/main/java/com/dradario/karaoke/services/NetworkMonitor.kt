/*
 * Reports network connectivity both as a one-off check and as an RxJava stream of booleans. The
 * stream is built once per instance but deferred, so each subscriber registers its own
 * NetworkCallback, first receives the current state, and then gets true or false as networks
 * appear and are lost, with repeated values dropped. Disposing the subscription unregisters that
 * subscriber's callback.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

class NetworkMonitor(private val context: Context) {

    val connectivityObservable get() = connectivity

    /**
     * Created in the constructor after context is set; nothing touches the system until someone
     * subscribes.
     */
    private val connectivity: Observable<Boolean> = createConnectivityObservable()

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as disconnected; a network that is still connecting counts as
        // connected.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    private fun createConnectivityObservable(): Observable<Boolean> {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Inside defer, isConnected is read at subscription time rather than when the monitor is
        // built.
        return Observable.defer<Boolean> {
        // Held outside create so doOnDispose can reach the callback made for this subscription.
        var callback: ConnectivityManager.NetworkCallback? = null
        Observable.create<Boolean> { emmiter ->
            callback = createNetworkCallback(emmiter)
            val request = NetworkRequest.Builder()
                    .build()
            connectivityManager.registerNetworkCallback(request, callback)
        }
                .doOnDispose {
                    // Any exception while unregistering is logged and swallowed so disposal still
                    // completes.
                    try {
                        connectivityManager.unregisterNetworkCallback(callback)
                    } catch (e: Exception) {
                        Timber.e("could not unregister network callback")
                    }
                }
                // emit the current state first, then only real changes
                .startWith(isConnected())
                .distinctUntilChanged()
        }
    }

    private fun createNetworkCallback(emitter: ObservableEmitter<Boolean>): NetworkStateCallback = NetworkStateCallback(emitter)

    class NetworkStateCallback(private val emitter: ObservableEmitter<Boolean>) : ConnectivityManager.NetworkCallback() {
        // Each network that becomes available emits true and each lost one emits false;
        // distinctUntilChanged then drops a true that follows a true.
        override fun onAvailable(network: Network?) {
            emitter.onNext(true)
        }

        override fun onLost(network: Network?) {
            emitter.onNext(false)
        }
    }
}
