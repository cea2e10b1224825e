/*
 * Intent extra key under which WebActivity.open passes the URL to load.
 */
package com.dradario.karaoke.web

internal const val URL_KEY = "com.dradario.karaoke.web.WebActivity.Url"
