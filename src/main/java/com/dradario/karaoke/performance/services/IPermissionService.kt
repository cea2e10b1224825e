/*
 * Contract for checking and requesting runtime permissions by permission string, both
 * synchronously and through RxJava types. The observe and request variants each take two string
 * resource IDs alongside the permission code.
 */
package com.dradario.karaoke.performance.services

import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.Single

interface IPermissionService {
    fun isGranted(permissionCode: String): Boolean
    fun isGrantedObs(permissionCode: String): Single<Boolean>
    fun observePermission(
        permissionCode: String,
        @StringRes permissionMessage: Int,
        @StringRes cancelMsg: Int
    ): Observable<Boolean>

    fun requestPermission(
        permissionCode: String,
        @StringRes permissionMessageRes: Int,
        @StringRes cancelMsgCode: Int
    ): Observable<Boolean>
}
