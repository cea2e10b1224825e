/*
 * Answers app metadata questions from the package manager and two persisted holders, one for the
 * first-seen version name and one for the last reset time. Each setup method writes its holder
 * only while it is null, so the first call fixes the value. Until then the getters fall back to
 * the current version name and the current time, which makes daysSinceLastAppReset read 0.
 */
package com.dradario.custompromos.resolver

import android.content.Context
import android.content.pm.PackageInfo
import com.dradario.custompromos.valueholder.ValueHolder
import java.util.concurrent.TimeUnit

internal class AppInfoResolverImpl(
        private val context: Context,
        private val initialAppVersionNameHolder: ValueHolder<String?>,
        private val appResetTimeMillisHolder: ValueHolder<Long?>
) : AppInfoResolver {

    /**
     * Fetched from the package manager on every access, so each property that reads it makes a
     * fresh query.
     */
    @Suppress("DEPRECATION")
    private val appPackageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(appPackageName, 0)

    override val appInstallTimeMillis: Long
        get() = appPackageInfo.firstInstallTime

    override val appPackageName: String
        get() = context.packageName

    override val appVersionCode: Int
        get() = appPackageInfo.versionCode

    override val appVersionName: String
        get() = appPackageInfo.versionName

    override val daysSinceLastAppReset: Int
        get() {
            val appResetTimeDiffMillis = System.currentTimeMillis() - lastAppResetTimeMillis
            // toDays truncates, so a gap of 47 hours counts as 1 day.
            return TimeUnit.MILLISECONDS.toDays(appResetTimeDiffMillis).toInt()
        }

    override val initialAppVersionName: String
        get() = initialAppVersionNameHolder.value ?: appVersionName

    override val lastAppResetTimeMillis: Long
        get() = appResetTimeMillisHolder.value ?: System.currentTimeMillis()

    override fun setupInitialAppVersionNameIfNeeded() {
        if (initialAppVersionNameHolder.value == null) {
            initialAppVersionNameHolder.value = appVersionName
        }
    }

    override fun setupLastAppResetTimeIfNeeded() {
        if (appResetTimeMillisHolder.value == null) {
            appResetTimeMillisHolder.value = System.currentTimeMillis()
        }
    }
}
