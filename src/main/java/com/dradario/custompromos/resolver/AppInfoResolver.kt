package com.dradario.custompromos.resolver

interface AppInfoResolver {
    val appInstallTimeMillis: Long
    val appPackageName: String
    val appVersionCode: Int
    val appVersionName: String

    /**
     * Number of days since last app reset
     */
    val daysSinceLastAppReset: Int

    /**
     * App version name when it was firstly installed or reseted
     *
     * @see daysSinceLastAppReset
     * @see lastAppResetTimeMillis
     */
    val initialAppVersionName: String
    /**
     * Epoch milliseconds of the last reset; daysSinceLastAppReset counts whole days from this
     * time.
     */
    val lastAppResetTimeMillis: Long

    fun setupInitialAppVersionNameIfNeeded()
    fun setupLastAppResetTimeIfNeeded()
}
