/*
 * Hook that MopubSdk.init calls with the Application to start ad revenue tracking.
 */
package com.dradario.mopub

import android.app.Application

interface AppsFlyerAdRevenueInitializer {
    fun init(app: Application)
}
