/*
 * Publishes whether wired headphones are connected, tied to an activity lifecycle: on start it
 * registers a headset-plug receiver, seeds the state from AudioManager and runs checkBluetooth; on
 * stop it unregisters the receiver. Broadcasts then push plug and unplug events into the same
 * subject that callers observe.
 */
package com.dradario.karaoke.services.impls.audio

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dradario.karaoke.services.HeadphonesService
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class KaraokeHeadphonesService(
    context: Context,
    lifecycle: Observable<ActivityEvent>
) : HeadphonesService {
    private val headphonesState = BehaviorSubject.create<Boolean>()

    /**
     * Lazy so every start and stop registers and unregisters this single instance.
     */
    private val receiver: HeadphonesConnectReceiver by lazy(LazyThreadSafetyMode.NONE) {
        HeadphonesConnectReceiver(headphonesState)
    }

    // Turns off Bluetooth SCO routing while a Bluetooth headset is connected
    private fun checkBluetooth(context: Context) {
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        if (null != defaultAdapter && BluetoothHeadset.STATE_CONNECTED == defaultAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            @Suppress("DEPRECATION")
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
            audioManager.isSpeakerphoneOn = false
        }
    }

    init {
        // The synthetic START makes the service register right away on construction, and
        // distinctUntilChanged drops a real START arriving next, so the receiver is not registered
        // twice in a row.
        lifecycle.startWith(ActivityEvent.START).distinctUntilChanged().subscribe { event ->
            when (event) {
                ActivityEvent.START -> onActivityStart(context)
                ActivityEvent.STOP -> onActivityStop(context)
                else -> Timber.d("unused lifecycle event : $event")
            }
        }
    }

    private fun onActivityStart(context: Context) {
        val filterHeadphones = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        context.registerReceiver(receiver, filterHeadphones)
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        headphonesState.onNext(audioManager.isWiredHeadsetOn)
        checkBluetooth(context)
    }

    private fun onActivityStop(context: Context) {
        context.unregisterReceiver(receiver)
    }

    override fun headphonesConnection(): Observable<Boolean> {
        // The subject replays the latest value to new subscribers; distinctUntilChanged hides
        // repeats such as the seeded true followed by the plug broadcast reporting the same state.
        return headphonesState.distinctUntilChanged()
    }

    private inner class HeadphonesConnectReceiver(val observer: Observer<Boolean>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                // The extra is 0 when unplugged and 1 when plugged; a missing extra reads as -1
                // and is only logged.
                when (intent.getIntExtra("state", -1)) {
                    0 -> observer.onNext(false)
                    1 -> {
                        checkBluetooth(context)
                        observer.onNext(true)
                    }
                    else -> Timber.d("unresolved headphones events")
                }
            }
        }
    }

}
