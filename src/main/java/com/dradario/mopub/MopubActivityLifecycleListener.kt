/*
 * Forwards each activity lifecycle callback in the app to MoPub's matching static method;
 * MopubSdk.init registers it on the Application. Saved-state events are not forwarded.
 */
package com.dradario.mopub

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mopub.common.MoPub

class MopubActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) = MoPub.onPause(activity)

    override fun onActivityResumed(activity: Activity) = MoPub.onResume(activity)

    override fun onActivityStarted(activity: Activity) = MoPub.onStart(activity)

    override fun onActivityDestroyed(activity: Activity) = MoPub.onDestroy(activity)

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityStopped(activity: Activity) = MoPub.onStop(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = MoPub.onCreate(activity)

}
