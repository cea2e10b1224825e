/*
 * Decides whether a local trial is active by comparing the latest backend time with a start
 * timestamp kept in a file stored under the feature name "timestamp". A user counts as existing
 * when that file is present, and their stored start is checked against the seven-day window. A new
 * user whose remote trial config allows it gets the current backend time written as their start.
 * Granting also requires either forceTrial or an already shown start popup. onTrialChecked is the
 * hook that subclasses override to react to the result.
 */
package com.dradario.karaoke.premium.localtrial.usecase

import android.content.Context

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.features.LocalTrialFeature
import com.dradario.karaoke.features.localTrial
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.usecase.PersistenceStorageUseCase
import com.dradario.karaoke.services.AppPreferencesService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

private const val TRIAL_PERIOD: Int = 7

open class CheckLocalTrialUseCase @Inject constructor(
    context: Context,
    private val configHelper: ConfigHelper,
    private val appPreferences: AppPreferencesService,
    private val permissions: IPermissionService,
    private val billingService: BillingService,
    private val localTrialPreferenceService: LocalTrialPreferenceService
) : PersistenceStorageUseCase<Boolean, Boolean>(context) {

    /**
     * True when the base storage already holds a file for this feature, such as one written by
     * onNewUser.
     */
    fun isExistingUser(): Boolean {
        return fileExists
    }

    override val featureName get() = "timestamp"

    override fun execute(forceTrial: Boolean): Single<Boolean> {
        val timeStampGot = Single.just(false)
        return timeStampGot
    }

    /**
     * Runs after an existing user's timestamp is validated; this version does nothing, and
     * subclasses override it to react to the result.
     */
    open fun onTrialChecked(isTrial: Boolean): Completable {
        val complete = Completable.complete()
        return complete
    }

    /**
     * Existing users take the first branch whenever either trial flag is on. The emitted value is
     * the raw window check, while onTrialChecked gets it further gated by canGrantLocalTrial.
     * Example: a start three days old, with no forceTrial and no start popup shown, emits true but
     * passes false to onTrialChecked.
     */
    private fun handleTimestamp(timestamp: Long, localTrial: LocalTrialFeature, forceTrial: Boolean): Single<Boolean> {
        return when {
            isExistingUser() && (localTrial.newUserTrial || localTrial.continueTrial) -> {
                validateTimestamp(timestamp).subscribeOn(Schedulers.io())
                    .observeOnUI()
                    .flatMap { validated -> onTrialChecked(canGrantLocalTrial(validated, forceTrial)).andThen(Single.just(validated)) }
            }
            // Reached only when no file exists; needs newUserTrial plus forceTrial or a shown
            // start popup, then stores the timestamp and emits true.
            localTrial.newUserTrial && canGrantLocalTrial(true, forceTrial) -> {
                onNewUser(timestamp).subscribeOn(AndroidSchedulers.mainThread()).andThen(Single.just(true))
            }
            else -> {
                Single.just(false)
            }
        }
    }

    /**
     * Takes the first trial config and the first backend time. A missing time (NO_TIME_STAMP), or
     * any error while handling it, becomes false; a failure reading the config is logged and also
     * yields false.
     */
    private fun isTrial(forceTrial: Boolean): Single<Boolean> {
        return configHelper.localTrial
            .firstOrError()
            .flatMap { localTrial ->
                appPreferences.latestBackendTime
                    .firstElement()
                    .filter { it != NO_TIME_STAMP }
                    .flatMapSingleElement {
                        Single.just(it)
                            .flatMap { handleTimestamp(it, localTrial, forceTrial) }
                            .subscribeOn(Schedulers.io())
                    }
                    .observeOnUI()
                    .onErrorReturnItem(false)
                    .switchIfEmpty(Single.just(false))
            }
            .onErrorReturn { error ->
                Timber.e(error, "Unable to validate trial configuration. Disable trial")
                false
            }
    }

    private fun canGrantLocalTrial(canGrant: Boolean, forceTrial: Boolean): Boolean {
        return canGrant && (forceTrial || localTrialPreferenceService.localTrialStartedPopupWasShown)
    }

    /**
     * The guard keeps a missing backend time from being written as a trial start.
     */
    private fun onNewUser(timestamp: Long): Completable {
        return if (timestamp != NO_TIME_STAMP) {
            createFile(timestamp)
        } else {
            Completable.complete()
        }
    }

    // True while fewer than TRIAL_PERIOD days have passed since the stored timestamp
    private fun validateTimestamp(timestamp: Long): Single<Boolean> {
        // Reads the stored start as text; a non-numeric file makes toLong throw, and isTrial turns
        // that error into false.
        return Single.fromCallable { readText() }
            .map { stringTimestamp -> stringTimestamp.toLong() }
            .map { latestTimestamp ->
                timestamp - latestTimestamp
            }.map {
                // toDays truncates, so 6 days 23 hours gives 6 and stays inside the window, while
                // exactly 7 days gives 7 and ends it; a stored start later than the backend time
                // gives a negative count, which also passes.
                TimeUnit.MILLISECONDS.toDays(it)
            }
            .map {
                it < TRIAL_PERIOD
            }
    }

    protected companion object {
        /**
         * Sentinel value meaning no backend time is available.
         */
        const val NO_TIME_STAMP: Long = -1
    }
}
