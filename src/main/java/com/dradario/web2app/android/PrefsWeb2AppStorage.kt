package com.dradario.web2app.android

import android.content.Context
import android.content.SharedPreferences
import com.dradario.web2app.base.Web2AppData
import com.dradario.web2app.base.Web2AppStorage

private const val PREFS_NAME = "web2app"
private const val KEY_TOKEN = "token"
private const val KEY_MEDIA_SOURCE = "media_source"
private const val KEY_CAMPAIGN = "campaign"
private const val KEY_STORE_COUNTRY = "store_country"
private const val KEY_REVENUE_PREFIX = "revenue_"

/**
 * [Web2AppStorage] in one private preferences file, so every instance sees the same data.
 */
class PrefsWeb2AppStorage(context: Context) : Web2AppStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Held here because the preferences keep their listeners only weakly.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun getWeb2AppToken(): String? = prefs.getString(KEY_TOKEN, null)

    override fun getWeb2AppData(): Web2AppData? {
        val token = getWeb2AppToken()?.takeUnless { it.isEmpty() } ?: return null
        return Web2AppData(
            token,
            prefs.getString(KEY_MEDIA_SOURCE, null).orEmpty(),
            prefs.getString(KEY_CAMPAIGN, null).orEmpty(),
            prefs.getString(KEY_STORE_COUNTRY, null).orEmpty()
        )
    }

    override fun getRevenueForProduct(productId: String): Float? =
        (KEY_REVENUE_PREFIX + productId).takeIf(prefs::contains)?.let { prefs.getFloat(it, 0f) }

    override fun setTokenChangeListener(listener: Web2AppStorage.OnTokenDataChangedListener) {
        prefsListener?.let(prefs::unregisterOnSharedPreferenceChangeListener)
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_TOKEN) getWeb2AppData()?.let(listener::onTokenDataChanged)
        }.also(prefs::registerOnSharedPreferenceChangeListener)
    }

    /**
     * Stores the attribution, and the revenue of the product chosen on the web when there is one.
     */
    fun saveWeb2AppData(data: Web2AppData, productId: String?, revenue: Float?) {
        prefs.edit().apply {
            putString(KEY_MEDIA_SOURCE, data.mediaSource)
            putString(KEY_CAMPAIGN, data.campaign)
            putString(KEY_STORE_COUNTRY, data.storeCountry)
            if (!productId.isNullOrEmpty() && revenue != null) putFloat(KEY_REVENUE_PREFIX + productId, revenue)
            putString(KEY_TOKEN, data.token)
        }.apply()
    }
}
