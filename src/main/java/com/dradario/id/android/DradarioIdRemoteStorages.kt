/*
 * Collects DradarioIds from the content providers of installed apps that share this app's
 * signature. getIds lists the visible packages with their providers and keeps those that pass
 * isSignedLikeThisApp. It queries each authority that starts with the prefix through
 * getIdsWithAuthority and merges all rows into one list. Failures give empty results, not
 * exceptions.
 */
package com.dradario.id.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri

private const val AUTHORITY_PREFIX = "com.dradario.id.provider"

internal class DradarioIdRemoteStorages(
    private val application: Application
) {

    @SuppressLint("QueryPermissionsNeeded")
    fun getIds(): List<DradarioId> {
        val packageManager = application.packageManager
        // Android's package-visibility rules limit which packages appear. This app matches its own
        // signature, so its own matching provider, if it declares one, is queried too.
        return packageManager
            .getInstalledPackages(PackageManager.GET_PROVIDERS)
            .filter { packageInfo -> isSignedLikeThisApp(packageManager, packageInfo.packageName) }
            .map { packageInfo ->
                packageInfo.providers
                    .orEmpty()
                    .map { providerInfo -> providerInfo.authority }
                    .filterNotNull()
                    .flatMap { authority ->
                        if (authority.startsWith(AUTHORITY_PREFIX)) {
                            getIdsWithAuthority(authority)
                        } else {
                            emptyList()
                        }
                    }
            }
            .fold(mutableListOf()) { acc: MutableList<DradarioId>, list ->
                acc.addAll(list)
                // The fold joins the per-package lists in package order and removes no duplicates.
                acc
            }
    }

    private fun isSignedLikeThisApp(packageManager: PackageManager, packageName: String?): Boolean {
        if (packageName == null) return false
        return try {
            // Only SIGNATURE_MATCH counts. Packages with any other result, or whose check throws,
            // are left out.
            packageManager.checkSignatures(application.packageName, packageName) ==
                PackageManager.SIGNATURE_MATCH
        } catch (ignored: Throwable) {
            false
        }
    }

    private fun getIdsWithAuthority(authority: String): List<DradarioId> {
        return try {
            application.contentResolver.query(
                Uri.Builder().authority(authority).scheme("content").build(),
                arrayOf(KEY_UUID, KEY_TIME_CREATED),
                null,
                null,
                null
            )?.use {
                mutableListOf<DradarioId>().apply {
                    val uuidIndex = it.getColumnIndex(KEY_UUID)
                    val timeIndex = it.getColumnIndex(KEY_TIME_CREATED)
                    // Each row becomes one DradarioId. Any exception while querying or reading
                    // drops every row from that authority.
                    while (it.moveToNext()) {
                        val uuid = it.getString(uuidIndex)
                        val time = it.getLong(timeIndex)
                        add(DradarioId(uuid, time))
                    }
                }
            } ?: emptyList()
        } catch (ignored: Throwable) {
            emptyList()
        }
    }

}
