/*
 * Lets components register and unregister listeners for activity results; each listener returns a
 * Boolean from onActivityResult.
 */
package com.dradario.custompromos.compat

import android.content.Intent

public interface ActivityResultHandler {
    interface ActivityResultListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    fun addOnActivityResultListener(listener: ActivityResultListener)

    fun removeOnActivityResultListener(listener: ActivityResultListener)
}
