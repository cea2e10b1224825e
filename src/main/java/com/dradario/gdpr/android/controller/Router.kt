/*
 * Routes the consent flow's screens to one tracked host FragmentActivity, held through a weak
 * reference. updateActivity must run before any show or close call has an effect; while nothing is
 * tracked, or the activity has been collected, those calls do nothing. All UI work goes through
 * runOnUiThread so it happens on the main thread. closeAllScreens dismisses consent dialogs and
 * relaunches the host with an extra that recreatedFromConsent reads back.
 */
package com.dradario.gdpr.android.controller

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.ConsentBundleArguments
import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.ConfirmationActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.dradario.gdpr.android.dialog.ConsentDialog
import com.dradario.gdpr.base.ConsentResult
import java.lang.ref.WeakReference

/**
 * Written by closeAllScreens on the relaunch intent and read by recreatedFromConsent.
 */
private const val EXTRA_CLOSED_FROM_CONSENT = "extra_closed_from_consent"

class Router {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Weak so the router does not keep a destroyed activity alive.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * On the main thread the action runs synchronously before returning; from any other thread it
     * is posted to the main looper and runs later.
     */
    private fun runOnUiThread(action: () -> Unit) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            mainHandler.post { action() }
        } else {
            action()
        }
    }

    /**
     * Clears only when the given activity is the tracked one, so tearing down another activity
     * keeps the current host.
     */
    fun clearActivity(activity: FragmentActivity) {
        if (activity == activityRef?.get()) {
            activityRef = null
        }
    }

    fun closeAllScreens() = runOnUiThread {
        activityRef?.get()?.let { activity ->
            activity.supportFragmentManager
                .fragments.filterIsInstance<ConsentDialog>().forEach {
                    (it as? DialogFragment)?.dismissAllowingStateLoss()
                }
        }

        // Restarts the host's own class with CLEAR_TOP, which closes activities stacked above it
        // if it is already in the task.
        activityRef?.get()?.let { context ->
            (Intent(context, context::class.java)).apply {
                // CLEAR_TOP flag to delete the current activity
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_CLOSED_FROM_CONSENT, true)
            }.run { context.startActivity(this) }
        }
    }

    fun openWebView(title: String, url: String, screenOrientation: ConsentScreenOrientation) = runOnUiThread {
        try {
            activityRef?.get()?.apply {
                startActivity(WebActivity.buildIntent(this, title, url, screenOrientation))
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * True only for intents built by closeAllScreens; false otherwise.
     */
    fun recreatedFromConsent(intent: Intent) = intent.getBooleanExtra(EXTRA_CLOSED_FROM_CONSENT, false)

    fun showAnalyticsSettingsDialog(
        withContactSupport: Boolean,
        @StyleRes themeResId: Int,
        screenOrientation: ConsentScreenOrientation
    ) {
        runOnUiThread {
            activityRef?.get()?.let {
                if (withContactSupport) {
                    PrivacySettingsWithContactActivity.show(it, themeResId, screenOrientation)
                } else {
                    PrivacySettingsActivity.show(it, themeResId, screenOrientation)
                }
            }
        }
    }

    fun showConsent(
        params: DialogParams,
        consentResult: ConsentResult,
        @StyleRes themeResId: Int
    ) = runOnUiThread {
        // Merges the caller's dialog parameters with the dialog type and minimum age from the
        // consent result.
        ConsentBundleArguments(
            params.customDialogParams,
            consentResult.dialogType,
            params.appName,
            consentResult.minAge,
            themeResId,
            params.accessMode,
            params.appLegalInfo
        ).run {
            activityRef?.get()?.apply { ConsentDialog.show(this, this@run) }
        }
    }

    fun showDoNotShareConfirmationDialog(@StyleRes themeResId: Int, screenOrientation: ConsentScreenOrientation) {
        runOnUiThread {
            activityRef?.get()?.let { DataShareConfirmationActivity.show(it, themeResId, screenOrientation) }
        }
    }

    fun updateActivity(activity: FragmentActivity) {
        // Activities of type ConfirmationActivity or WebActivity are never tracked, so opening
        // them keeps the earlier host, which closeAllScreens then relaunches.
        if (activity == activityRef?.get() ||
            activity is ConfirmationActivity ||
            activity is WebActivity
        ) {
            return
        }
        activityRef = WeakReference(activity)
    }
}
