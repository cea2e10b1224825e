/*
 * Turns a Firebase dynamic link from a launch intent into a stored premium expiration time and
 * notifies listeners. init fetches the link asynchronously. The success callback skips links
 * lacking an authority or path, and sends unrecognized links to the additional handling listeners.
 * Otherwise it writes the expiry to DynamicLinkPreferences. Premium state is always recomputed
 * from the stored timestamp, both in the callback and in setListener.
 */
package com.dradario.promo.dynamiclink.firebase

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradario.promo.dynamiclink.core.AdditionalHandlingListener
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler
import com.dradario.promo.dynamiclink.core.EventLogger
import com.dradario.promo.dynamiclink.core.PremiumStateChangeListener
import com.dradario.promo.dynamiclink.firebase.UnlockPremiumLinkValidator.Companion.DYNAMIC_LINK_PARAM_DURATION
import com.dradario.promo.dynamiclink.firebase.analytics.FirebaseAnalyticsHelper
import com.dradario.promo.dynamiclink.firebase.preferences.DynamicLinkPreferences
import com.dradario.promo.dynamiclink.firebase.preferences.FirebaseDynamicLinkPreferences
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

/**
 * Handles custom Firebase dynamic links.
 *
 * @constructor takes [DynamicLinkPreferences] to store the premium expiration timestamp.
 * @property listener called when state have been changed as a result of new received link and can be changed.
 * @property lastReceivedLink last link that [DynamicLinkHandler] has got.
 * @property analyticsHelper helper used to log dynamic link recognition.
 */
class FirebasePremiumDynamicLinkHandler(
    private val preferences: DynamicLinkPreferences,
    private val logger: EventLogger
) : DynamicLinkHandler {

    constructor(
        context: Context,
        logger: EventLogger
    ) : this(
        FirebaseDynamicLinkPreferences(context),
        logger
    )

    private lateinit var analyticsHelper: FirebaseAnalyticsHelper
    /**
     * Set before validation, so both unrecognized and premium links are kept and replayed to
     * listeners added later.
     */
    private var lastReceivedLink: Uri? = null
    private var listener: PremiumStateChangeListener? = null
    /**
     * A set, so adding the same listener twice registers it once, though each add replays the last
     * link again.
     */
    private val additionalHandlingListeners = mutableSetOf<AdditionalHandlingListener>()

    /**
     * Returns duration of given [Uri].
     * Returns 0 if given [Uri] is null or doesn't contain a numeric 'duration' parameter.
     *
     * @param link [Uri] to extract duration from.
     */
    private fun getPremiumDuration(link: Uri?): Long = link?.getQueryParameter(DYNAMIC_LINK_PARAM_DURATION)?.toLongOrNull() ?: 0


    /**
     * Checks whether premium is enabled, depending on [DynamicLinkPreferences.premiumExpirationTimestamp].
     */
    private fun isPremiumEnabled(preferences: DynamicLinkPreferences) =
        System.currentTimeMillis() <= preferences.premiumExpirationTimestamp

    /**
     * Stores premium expiration timestamp in [DynamicLinkPreferences]
     * @param timeInMillis time in milliseconds
     */
    private fun setExpirationTimeStamp(timeInMillis: Long) {
        preferences.premiumExpirationTimestamp = timeInMillis
    }

    override fun addAdditionalHandlingListener(listener: AdditionalHandlingListener) {
        additionalHandlingListeners.add(listener)
        lastReceivedLink?.let { listener.onLinkReceived(lastReceivedLink) }
    }

    override fun init(intent: Intent) {
        // Recreated on each init; the success callback below relies on it.
        analyticsHelper = FirebaseAnalyticsHelper(logger)
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (UnlockPremiumLinkValidator.shouldProcessLink(pendingDynamicLinkData?.link)) return@addOnSuccessListener
                lastReceivedLink = pendingDynamicLinkData?.link
                // Prefers the intent's own data URI and falls back to an id in the Firebase
                // extensions bundle.
                val universalLink = UniversalLinkExtractor.extractUniversalLink(
                    intent = intent,
                    data = pendingDynamicLinkData!!
                )
                val serverLink = pendingDynamicLinkData?.link.toString()
                // A wrong authority or path, or a missing or non-numeric duration, logs a failure
                // and notifies additional listeners without touching preferences or the premium
                // listener.
                if (!UnlockPremiumLinkValidator.linkIsValid(pendingDynamicLinkData?.link)) {
                    analyticsHelper.logDynamicLinkRecognized(
                        success = false,
                        params = FirebaseAnalyticsHelper.Params(
                            universalLink = universalLink,
                            serverLink = serverLink
                        )
                    )
                    additionalHandlingListeners.forEach { listener -> listener.onLinkReceived(lastReceivedLink) }
                    return@addOnSuccessListener
                }
                // Validation already ensured this parses, so only zero or negative durations reach
                // the else branch.
                val duration = getPremiumDuration(pendingDynamicLinkData?.link)
                if (duration > 0) {
                    // Duration is in seconds: duration=3600 stores now plus 3,600,000
                    // milliseconds, and a later link overwrites the earlier expiry rather than
                    // extending it.
                    setExpirationTimeStamp(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(duration))
                    analyticsHelper.logDynamicLinkRecognized(
                        success = true,
                        params = FirebaseAnalyticsHelper.Params(
                            universalLink = universalLink,
                            serverLink = serverLink
                        )
                    )
                } else {
                    // 0 is earlier than any current clock reading, so the listener below gets
                    // false.
                    setExpirationTimeStamp(0)
                }
                // True while the current time is at or before the stored expiry.
                listener?.stateChanged(isPremiumEnabled(preferences))
            }
    }

    override fun removeAdditionalHandlingListener(listener: AdditionalHandlingListener) {
        additionalHandlingListeners.remove(listener)
    }

    override fun setListener(listener: PremiumStateChangeListener) {
        this.listener = listener
        // Immediately reports the stored state, so a late listener still learns whether premium is
        // active.
        listener.stateChanged(isPremiumEnabled(preferences))
    }

}
