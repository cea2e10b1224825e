/*
 * Lets callers add and remove listeners for permission request results. Each listener gets the
 * request code, the requested permissions and their grant results, and returns a Boolean whose
 * meaning this interface does not fix.
 */
package com.dradario.custompromos.compat

/**
 * Registers listeners for permission request results.
 */
interface RequestPermissionResultHandler {

    /**
     * Add a new permission result listener.
     */
    fun addRequestPermissionsResultListener(listener: RequestPermissionsResultListener)

    /**
     * Remove permission result listener.
     */
    fun removeRequestPermissionsResultListener(listener: RequestPermissionsResultListener)

    /**
     * Receives the result of a permission request.
     */
    interface RequestPermissionsResultListener {

        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ): Boolean
    }
}
