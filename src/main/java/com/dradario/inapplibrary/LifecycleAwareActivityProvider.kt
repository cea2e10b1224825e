package com.dradario.inapplibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Provide an actual [Activity] using lifecycle callbacks.
 *
 * @param activity The given base activity which will be provided at the first call
 * of [getActivity]. Default value is null.
 */
class LifecycleAwareActivityProvider(activity: Activity? = null) : ActivityProvider,
  Application.ActivityLifecycleCallbacks {

  /**
   * Held weakly so the activity can still be collected once gone. getActivity may then return
   * null.
   */
  private var activityRef: WeakReference<Activity?> = WeakReference(activity)

  override fun getActivity() = activityRef.get()

  /**
   * Each resumed activity replaces the last one, so this tracks the most recently resumed
   * activity, but only after register has been called.
   */
  override fun onActivityResumed(activity: Activity) {
    activityRef = WeakReference(activity)
  }

  fun register(application: Application) {
    application.registerActivityLifecycleCallbacks(this)
  }

  fun unregister(application: Application) {
    application.unregisterActivityLifecycleCallbacks(this)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  /**
   * The reference is not cleared here. The weak reference alone allows collection.
   */
  override fun onActivityDestroyed(activity: Activity) {}

}
