/*
 * Reports whether wired headphones are connected as the ready signal. The activity lifecycle
 * registers a broadcast receiver on START and unregisters it on STOP. The receiver feeds plug
 * events into a behavior subject. Each registration also seeds the subject from the audio manager,
 * so subscribers get a value before any plug event.
 */
package com.dradario.karaoke.performance.services.impls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dradario.karaoke.performance.services.ReadySource
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class AudioService(context: Context, lifecycle: Observable<ActivityEvent>) : ReadySource {

    private class HeadphonesConnectReceiver(private val observer: Observer<Boolean>) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                // A missing state extra gives -1, which falls to the logging branch and emits
                // nothing.
                when (intent.getIntExtra("state", -1)) {
                    0 -> observer.onNext(false) // Headphones were unplugged.
                    1 -> observer.onNext(true)  // Headphones were plugged in.
                    else -> Timber.d("unresolved headphones events")
                }
            }
        }
    }

    private val headphonesState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Register and unregister must receive the same receiver instance, which this single lazy
     * property provides.
     */
    private val receiver: HeadphonesConnectReceiver by lazy(LazyThreadSafetyMode.NONE) {
        HeadphonesConnectReceiver(headphonesState as Observer<Boolean>)
    }

    init {
        // startWith registers at construction; distinctUntilChanged then drops an immediate
        // lifecycle START, so the receiver is not registered twice in a row.
        lifecycle
                .startWith(ActivityEvent.START)
                .distinctUntilChanged()
                .subscribe {
                    when (it) {
                        ActivityEvent.START -> registerReceiver(context)
                        ActivityEvent.STOP -> unregisterReceiver(context)
                        else -> Timber.d("unused lifecycle event : " + it)
                    }
                }
    }

    override fun observeReady(): Observable<Boolean> {
        // The subject replays its latest value to new subscribers; a seeded true followed by a
        // plug broadcast of true is emitted once.
        return headphonesState.distinctUntilChanged()
    }

    private fun registerReceiver(context: Context) {
        IntentFilter(Intent.ACTION_HEADSET_PLUG).also {
            context.registerReceiver(receiver, it)
        }
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        headphonesState.onNext(audioManager.isWiredHeadsetOn)
    }

    private fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(receiver)
    }
}
