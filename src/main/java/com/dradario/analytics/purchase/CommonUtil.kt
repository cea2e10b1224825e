package com.dradario.analytics.purchase

/**
 * Case-sensitive: only "true" gives true, so "True", "1" and null give false.
 */
internal fun String?.getBooleanValue(): Boolean {
    return this == true.toString()
}

internal fun <K, V> MutableMap<K, V>.putAll(from: Map<K, V>?): MutableMap<K, V> {
    // Calls the member putAll, since members win over extensions. A null map leaves the receiver
    // unchanged, and the receiver is returned for chaining.
    from?.let { putAll(it) }
    return this
}
