/*
 * Singleton hub that passes permission-request results to registered listeners and reports whether
 * any of them handled the result.
 */
package com.dradario.karaoke

import com.dradario.custompromos.compat.RequestPermissionResultHandler

internal object AppRequestPermissionResultHandler : RequestPermissionResultHandler,
    RequestPermissionResultHandler.RequestPermissionsResultListener {

    private val listeners = HashSet<RequestPermissionResultHandler.RequestPermissionsResultListener>()

    /**
     * any stops at the first listener that returns true, so later listeners are skipped. HashSet
     * iteration order decides which listeners run.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) = listeners.any { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }

    override fun addRequestPermissionsResultListener(
            listener: RequestPermissionResultHandler.RequestPermissionsResultListener
    ) {
        listeners.add(listener)
    }

    override fun removeRequestPermissionsResultListener(
            listener: RequestPermissionResultHandler.RequestPermissionsResultListener
    ) {
        listeners.remove(listener)
    }
}
