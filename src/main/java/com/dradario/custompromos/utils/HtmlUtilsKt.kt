/*
 * Replaces each non-word character with an underscore, so "a/b.html" gives "a_b_html".
 */
@file:JvmName("HtmlUtilsKt")

package com.dradario.custompromos.utils

internal fun getHtmlCacheName(path: String): String {
    return path.replace("(\\W)".toRegex(), "_")
}
