/*
 * Stores app-level flags and counters in one private SharedPreferences file, using the base
 * class's typed getters and putters: install time, session and consent-dialog counters, cached
 * endpoint, cutout and intro state, and a string timestamp. Cutout state depends on call order.
 * detectCutouts must run once before hasCutouts reflects the device, and that first run also sets
 * the intro flag, which setIntroShown clears. latestBackendTime is an in-memory relay that holds
 * UNKNOWN_TIMESTAMP until a value is pushed.
 */
package com.dradario.karaoke.services

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.extensions.hasAnyCutout
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlin.LazyThreadSafetyMode.NONE

class AppPreferencesService(context: Context, private val clockService: IClockService) : BasePreferencesService() {

    companion object {
        const val PREFERENCES_NAME = "KaraokeAppLevelPreferences"
        const val DEFAULT_INSTALL_TIMESTAMP = -1L

        const val UPDATE_TIME_KEY = "LastUpdateTime"
        const val ENDPOINT_KEY = "EndpointKey"
        const val UNKNOWN_TIMESTAMP = -1L
    }

    /**
     * Opened on first access rather than at construction; NONE mode adds no locking.
     */
    override val sharedPrefs by lazy(NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
    }

    val latestBackendTime: BehaviorRelay<Long> = BehaviorRelay.createDefault(UNKNOWN_TIMESTAMP)

    /**
     * Reads -1 (DEFAULT_INSTALL_TIMESTAMP) while putInstallTimestamp has never been called.
     */
    val installTimestamp: Long
        get() = getLong(INSTALL_TIMESTAMP_KEY, DEFAULT_INSTALL_TIMESTAMP)

    var sessionCount: Int
        get() = getInt(SESSION_COUNTER, 0)
        set(counter) {
            putInt(SESSION_COUNTER, counter)
        }

    var lastGDPRDialogSession: Int
        get() = getInt(GDPR_DIALOG_COUNTER, 0)
        set(value) {
            putInt(GDPR_DIALOG_COUNTER, value)
        }

    val cachedEndpoint: String?
        get() = getString(ENDPOINT_KEY, null)

    fun putInstallTimestamp(installTime: Long) {
        putLong(INSTALL_TIMESTAMP_KEY, installTime)
    }

    /**
     * A read-modify-write through the property, so a stored 3 becomes 4.
     */
    fun increaseSessionCount() {
        sessionCount += 1
    }

    fun putEndpoint(endpoint: String) {
        putString(ENDPOINT_KEY, endpoint)
    }

    fun saveUpdateTime() {
        putLong(UPDATE_TIME_KEY, clockService.getCurrentTime())
    }

    fun cutoutsDetected(): Boolean {
        return getBoolean(CUTOUTS_DETECTED, false)
    }

    /**
     * Queries the activity only on the first call. That call marks the intro to be shown, records
     * that detection ran and stores the activity's answer. Every later call returns the stored
     * answer without asking the activity, so a device first found to have a cutout keeps returning
     * true.
     */
    fun detectCutouts(activity: KaraokeActivity): Boolean {
        // Starting from the stored value is what lets later calls skip the activity query.
        var result = hasCutouts()
        if (!cutoutsDetected()) {
            putBoolean(SHOULD_SHOW_INTRO, true)
            putBoolean(CUTOUTS_DETECTED, true)
            result = activity.hasAnyCutout()
            putBoolean(HAS_CUTOUTS, result)
        }

        return result
    }

    fun setShouldShowSpecialOffer(shouldShow: Boolean) {
        putBoolean(SHOW_SPECIAL_OFFER, shouldShow)
    }

    fun hasCutouts(): Boolean {
        return getBoolean(HAS_CUTOUTS, false)
    }

    fun shouldShowIntro(): Boolean {
        return getBoolean(SHOULD_SHOW_INTRO, false)
    }

    fun shouldShowSpecialOffer(): Boolean {
        return getBoolean(SHOW_SPECIAL_OFFER, false)
    }

    fun getCutoutHeight(): Int {
        return getInt(CUTOUT_HEIGHT, 0)
    }

    fun setIntroShown() {
        putBoolean(SHOULD_SHOW_INTRO, false)
    }

    fun setCutoutHeight(value: Int) {
        putInt(CUTOUT_HEIGHT, value)
    }

    fun putTimestamp(timespamp: String) {
        putString(TIMESTAMP_KEY, timespamp)
    }

    fun getTimestamp() = getString(TIMESTAMP_KEY, null)

    fun dropTimestamp() {
        // Removes the key rather than storing a value, so getTimestamp falls back to its null
        // default; apply writes asynchronously.
        sharedPrefs.edit().remove(TIMESTAMP_KEY).apply()
    }
}

private const val INSTALL_TIMESTAMP_KEY = "InstallTimestampKey"
private const val SHOULD_SHOW_INTRO = "KaraokeIntroShouldShow"
private const val SHOW_SPECIAL_OFFER = "KaraokeSpecialOfferShouldShow"
private const val CUTOUT_HEIGHT = "KaraokeCutOutHeight"
private const val CUTOUTS_DETECTED = "KaraokeCutOutsDetected"
private const val HAS_CUTOUTS = "KaraokeHasCutOut"
private const val SESSION_COUNTER = "SessionCounter"
private const val TIMESTAMP_KEY = "Timestamp.Key"
private const val GDPR_DIALOG_COUNTER = "GdprDialogCounter"
