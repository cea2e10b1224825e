package com.dradario.analytics.common

import android.app.Application
import com.dradario.analytics.Analyst
import com.dradario.analytics.ConsoleAnalyst
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalystParams
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalystParams

/**
 * A delegate for single point use of multiple [IAnalyst] instances.
 *
 * @property firebaseAnalyst [FirebaseAnalyst] instance.
 * @property facebookAnalyst [FacebookAnalyst] instance.
 * @property dradarioInhouseAnalyst [DradarioInhouseAnalyst] instance.
 * @property appsFlyerAnalyst [AppsFlyerAnalyst] instance.
 * @property consoleAnalyst [ConsoleAnalyst] instance.
 * @property analyst [Analyst] that combines all of the above analysts.
 */
class CommonAnalyst private constructor(
    val firebaseAnalyst: FirebaseAnalyst,
    val appsFlyerAnalyst: AppsFlyerAnalyst,
    val dradarioInhouseAnalyst: DradarioInhouseAnalyst,
    val facebookAnalyst: FacebookAnalyst,
    val consoleAnalyst: ConsoleAnalyst,
    private val analyst: IAnalyst =
        Analyst()
            .with(firebaseAnalyst)
            .with(appsFlyerAnalyst)
            .with(dradarioInhouseAnalyst)
            .with(facebookAnalyst)
            .with(consoleAnalyst)
            .build()
) : IAnalyst by analyst {

    /**
     * Builds each analyst from one Application. consentGranted goes to Firebase, AppsFlyer and
     * Facebook only; the in-house and console analysts never receive it. The primary constructor's
     * default then adds them to the combined analyst in the order Firebase, AppsFlyer, in-house,
     * Facebook, console.
     */
    constructor(
        app: Application,
        consentGranted: Boolean,
        appsFlyerAnalystParams: AppsFlyerAnalystParams,
        dradarioInhouseAnalystParams: DradarioInhouseAnalystParams
    ) : this(
        FirebaseAnalyst(app, consentGranted),
        AppsFlyerAnalyst(app, appsFlyerAnalystParams, consentGranted),
        DradarioInhouseAnalyst(app, dradarioInhouseAnalystParams),
        FacebookAnalyst(app, consentGranted),
        ConsoleAnalyst()
    )
}
