package com.dradario.custompromos.loader

abstract class ConfigLoader {

    /**
     * Both values are set only through setAppConfigParams and stay null until it is called; a null
     * one is written as the text "null" in the user agent.
     */
    protected var appId: String? = null
        private set
    protected var appVersion: String? = null
        private set

    /**
     * Returns load timeout for connection requests
     */
    abstract val loadTimeoutSec: Long

    /**
     * Returns url for connection
     */
    protected abstract val url: String

    /**
     * Sets app parameters for http requests
     * @param id - app id
     * @param version - app's version
     */
    fun setAppConfigParams(id: String, version: String) {
        appId = id
        appVersion = version
    }

    /**
     * Forces a configuration update. Depending on settings and previous loading results this could be a fresh request to the remote server or last good cached configuration
     */
    fun updateConfig(listener: ConfigLoaderListener) {
        // Passes this loader's own url and timeout; implementations receive them as arguments.
        loadConfig(url, loadTimeoutSec, listener)
    }

    /**
     * Use it only if you sure that it's called in subThread
     * @return the ConfigResponse that was last cached or that came from a previous request to the remote server. Otherwise, returns the default configuration that came bundled with the app.
     */
    abstract fun getConfigFromCacheOrDefault(): ConfigResponse

    /**
     * @return the local plain configuration that came bundled with the app
     */
    abstract fun getDefaultConfig(): ConfigResponse

    /**
     * Loads remote configuration
     */
    protected abstract fun loadConfig(url: String, loadTimeoutSec: Long, listener: ConfigLoaderListener)
}
