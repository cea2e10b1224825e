/*
 * Bridges ConsentController callbacks into Rx streams. One listener is registered when the object
 * is constructed. Each permission change it reports is pushed into a subject that holds the latest
 * value and replays it to new subscribers. Support requests are forwarded as one-off events.
 * Flow-state changes are ignored.
 */
package com.dradario.karaoke.gdpr

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentListener
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ConsentRepositoryImpl : ConsentRepository {

  /**
   * BehaviorSubjects are created without a default, so subscribers get nothing until the
   * controller reports a first value, then always the latest one.
   */
  private val analyticsEnabledSubject = BehaviorSubject.create<Boolean>()
  private val advertisingEnabledSubject = BehaviorSubject.create<Boolean>()
  /**
   * A PublishSubject, so a new subscriber receives only support requests emitted after it
   * subscribes.
   */
  private val openSupportEventsSubject = PublishSubject.create<Unit>()

  /**
   * The subjects are exposed only as Observable, so callers of the interface see no onNext to push
   * values themselves.
   */
  override val isAnalyticsDataEnabled: Observable<Boolean> = analyticsEnabledSubject
  override val isAdvertisingDataEnabled: Observable<Boolean> = advertisingEnabledSubject
  override val openSupportEvents: Observable<Unit> = openSupportEventsSubject

  init {
    ConsentController.addConsentListener(object : ConsentListener {
      override fun onConsentFlowStateChanged(completed: Boolean) {
        /* do nothing */
      }

      override fun onAnalyticsDataCollectPermissionChanged(enabled: Boolean) {
        analyticsEnabledSubject.onNext(enabled)
      }

      override fun onAdvertisingDataCollectPermissionChanged(enabled: Boolean) {
        advertisingEnabledSubject.onNext(enabled)
      }

      override fun contactSupport() {
        openSupportEventsSubject.onNext(Unit)
      }
    }, true)
  }

}
