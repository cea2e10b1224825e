/*
 * Contract for prefetching HTML by URL and fetching it later, with results delivered through
 * Callbacks instead of a return value.
 */
package com.dradario.custompromos.promos.cache

interface HtmlPreCache {

    interface Callbacks {
        fun onReceive(htmlSourceString: String)
        fun onError(e: Throwable)
    }

    fun addToQueue(url: String)
    fun addToQueue(urls: List<String>)
    fun getHtml(url: String, callbacks: Callbacks)
    fun isCached(url: String): Boolean
}
