/*
 * Turns one String preference into a Flowable. Subscribing emits the current value, then registers
 * a listener that emits again whenever that key changes, using defValue for missing values.
 * dispose removes the listener kept from the latest subscription.
 */
package com.dradario.karaoke.profile.data.preferences

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class SharedPreferenceFlowableOnSubscribe(val sharedPrefs: SharedPreferences,
                                          private val key: String,
                                          private val defValue: String) : FlowableOnSubscribe<String> {

    /**
     * SharedPreferences holds registered listeners only weakly, so this field keeps the listener
     * reachable. Without it, the listener could be garbage collected and updates would stop.
     */
    private var listener: OnSharedPreferenceChangeListener? = null

    private fun createListener(emitter: FlowableEmitter<String>): OnSharedPreferenceChangeListener {
        return OnSharedPreferenceChangeListener { _, changedKey ->
            if (key == changedKey) {
                val value = sharedPrefs.getString(changedKey, defValue)
                emitter.onNext(value ?: defValue)
            }
        }
    }

    fun dispose() {
        listener?.run { sharedPrefs.unregisterOnSharedPreferenceChangeListener(this) }
    }

    override fun subscribe(emitter: FlowableEmitter<String>) {
        val value = sharedPrefs.getString(key, defValue)
        emitter.onNext(value ?: defValue)
        val listener = createListener(emitter)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
        this.listener = listener
    }
}
