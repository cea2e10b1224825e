/*
 * Lifecycle contract for promo interceptor setup, driven per KaraokeActivity, with initialiseObs
 * reporting whether setup has finished.
 */
package com.dradario.karaoke.promos.helper

import com.dradario.karaoke.base.KaraokeActivity
import io.reactivex.Observable

interface PromoInterceptorsHelper {

    val initialiseObs: Observable<Boolean>

    fun onCreate()

    fun onStart(activity: KaraokeActivity)

    fun onResume(activity: KaraokeActivity)

    fun onPause(activity: KaraokeActivity)

    fun onStop(activity: KaraokeActivity)

    fun onDestroy(activity: KaraokeActivity)

}
