/*
 * Exposes analytics and advertising consent flags and support-open requests as observable streams.
 */
package com.dradario.karaoke.gdpr

import io.reactivex.Observable

interface ConsentRepository {

  val isAnalyticsDataEnabled: Observable<Boolean>

  val isAdvertisingDataEnabled: Observable<Boolean>

  val openSupportEvents: Observable<Unit>

}
