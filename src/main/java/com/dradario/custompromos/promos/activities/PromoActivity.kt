/*
 * Base activity for promo screens. Dependencies are pushed in through injectDependencies and kept
 * in a BehaviorSubject, and subclasses read them from dependenciesObservable, which replays the
 * latest value to late subscribers. A subclass ends itself through one of the three close methods,
 * which all report the outcome the same way. Each activity result the activity receives is
 * forwarded to every registered listener after the framework's own handling.
 */
package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity

import com.dradario.custompromos.compat.ActivityResultHandler
import com.dradario.custompromos.dependencies.promo.PromosDependencies

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * This {@link Activity} is a base for all promo`s and has
 * {@link injectDependencies(PromosDependencies)} to provide its dependencies.
 */
abstract class PromoActivity : AppCompatActivity(), ActivityResultHandler {

    /**
     * These codes travel in the EXTRA_PROMO_RESULT int extra, while the activity result code is
     * always RESULT_OK, so a caller must read the extra to tell a cancel from a click or a failed
     * show.
     */
    companion object {
        const val RESULT_ACTION_CANCEL = 0
        const val RESULT_ACTION_CLICK = 4541
        const val RESULT_SHOW_FAILED = 5567
        const val EXTRA_PROMO_RESULT = "PromoActivity.Result"
    }

    /**
     * A BehaviorSubject keeps the last injected value, so a subscriber that arrives after
     * injectDependencies still gets it.
     */
    internal val dependencies: BehaviorSubject<PromosDependencies> = BehaviorSubject.create()

    /**
     * Held in a set, so registering the same listener twice adds it only once and a single remove
     * drops it.
     */
    private val activityResultHandlers: MutableSet<ActivityResultHandler.ActivityResultListener>
            = mutableSetOf()

    /**
     * hide() exposes the subject only as an Observable, so subclasses can read dependencies but
     * cannot push new ones.
     */
    protected val dependenciesObservable: Observable<PromosDependencies> = dependencies.hide()

    private fun finishWithResult(promoActionCode: Int) {
        val bundle = Bundle().apply {
            putInt(EXTRA_PROMO_RESULT, promoActionCode)
        }
        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    override fun addOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
        activityResultHandlers.add(listener)
    }

    protected fun closePromoWithCancelAction() {
        finishWithResult(RESULT_ACTION_CANCEL)
    }

    protected fun closePromoWithClickAction() {
        finishWithResult(RESULT_ACTION_CLICK)
    }

    protected fun closePromoWithShowError() {
        finishWithResult(RESULT_SHOW_FAILED)
    }

    fun injectDependencies(provider: PromosDependencies) = dependencies.onNext(provider)

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded after super, so listeners run once the framework has handled the result
        // itself.
        for (handler in activityResultHandlers)
            handler.onActivityResult(requestCode, resultCode, data)
    }

    override fun removeOnActivityResultListener(listener: ActivityResultHandler.ActivityResultListener) {
        activityResultHandlers.remove(listener)
    }
}
