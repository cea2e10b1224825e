/*
 * Reads a boolean will_pay value from Firebase Remote Config and reports it to Firebase Analytics
 * as a predicted_payer event. The constructor sets a zero minimum fetch interval.
 * sendWillPayPrediction fetches and activates asynchronously, then on success checks that the key
 * exists, reads it and logs the event. Failures go to the optional logger, which stays silent
 * until setLogger is called.
 */
package com.dradario.firebaseprediction

import android.app.Application
import android.os.Bundle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebasePredictionManager(application: Application) {

    companion object {
        private const val EVENT_NAME_PREDICTED_PAYER = "predicted_payer"
        private const val EVENT_PARAM_PREDICTION_WILL_PAY = "will_pay"

        private const val TAG = "FirebasePredictionManager"
    }

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Null by default, so every log call is skipped until setLogger runs.
     */
    private var logger: Logger? = null

    init {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        // A zero interval lets each fetchAndActivate call go to the server instead of reusing
        // recently fetched values.
        config.setConfigSettingsAsync(remoteConfigSettings)
    }

    fun sendWillPayPrediction() {
        config.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                if (task.isSuccessful) {
                    // The prefix search can also return longer keys such as will_pay_extra, so the
                    // exact key is checked next.
                    val keysByPrefix = config.getKeysByPrefix(EVENT_PARAM_PREDICTION_WILL_PAY)
                    if (!keysByPrefix.contains(EVENT_PARAM_PREDICTION_WILL_PAY)) {
                        logger?.e(TAG, IllegalArgumentException("Not found will_pay key in remote config"))
                        return
                    }

                    val willPayPrediction = config.getBoolean(EVENT_PARAM_PREDICTION_WILL_PAY)
                    logger?.d(TAG, "willPayPrediction - $willPayPrediction")

                    val bundle = Bundle()
                    // The value is sent as the string "true" or "false", not as a boolean
                    // parameter.
                    bundle.putString(EVENT_PARAM_PREDICTION_WILL_PAY, willPayPrediction.toString())
                    firebaseAnalytics.logEvent(EVENT_NAME_PREDICTED_PAYER, bundle)
                } else {
                    logger?.e(TAG, task.exception)
                }
            }
        })
    }

    fun setLogger(logger: Logger) {
        this.logger = logger
    }
}
