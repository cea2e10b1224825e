/*
 * Keeps the session counter in private SharedPreferences through an int property delegate. It
 * exposes reads as SessionNumberProvider and increments as SessionNumberHandler. The migration
 * strategy supplies the default value handed to the delegate.
 */
package com.dradario.session.handler

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.dradario.session.migration.PromoLibSessionNumberProvider
import com.dradario.session.migration.SessionNumberMigrationStrategy
import com.dradario.session.provider.SessionNumberProvider
import com.dradario.session.util.prefs.IntPrefsDelegate

internal class PrefsSessionNumberHandler(
    private val application: Application,
    sessionNumberMigrationStrategy: SessionNumberMigrationStrategy
) : SessionNumberHandler, SessionNumberProvider {
    private val preferences: SharedPreferences = application.getSharedPreferences(SESSION_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The legacy number is evaluated once at construction as an argument, even when a stored value
     * already exists.
     */
    private var prefsSessionNumber by IntPrefsDelegate(preferences, KEY_SESSION_NUMBER, getLegacySessionNumber(sessionNumberMigrationStrategy))

    /**
     * The when covers every strategy, so None yields 0 and the other two read their source.
     */
    private fun getLegacySessionNumber(strategy: SessionNumberMigrationStrategy): Int = when (strategy) {
        SessionNumberMigrationStrategy.None -> 0
        SessionNumberMigrationStrategy.FromPromoLib -> PromoLibSessionNumberProvider(application).legacySessionNumber
        is SessionNumberMigrationStrategy.FromCustomSessionCounter -> strategy.sessionNumber
    }

    override val sessionNumber: Int get() = prefsSessionNumber

    /**
     * The pre-increment reads through the delegate, adds one, writes the sum back and returns it;
     * a stored 4 gives 5.
     */
    override fun incrementAndGetSessionNumber(): Int = ++prefsSessionNumber
}
