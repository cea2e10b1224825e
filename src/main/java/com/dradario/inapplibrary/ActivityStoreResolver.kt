/*
 * Base for store resolvers tied to an Activity, held weakly so the resolver does not keep it
 * alive; subclasses must handle activity results.
 */
package com.dradario.inapplibrary

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

abstract class ActivityStoreResolver(activity: Activity) : SkuDetailsSource {
    protected var activityRef = WeakReference(activity)
        private set

    fun setActivity(activity: Activity) {
        activityRef.clear()
        activityRef = WeakReference(activity)
    }

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    companion object

}
