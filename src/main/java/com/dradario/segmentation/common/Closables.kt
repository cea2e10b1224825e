package com.dradario.segmentation.common

/**
 * Executes the given [block] function on this resource and then closes it whether an exception
 * is thrown or not. Returns null if [block] throws.
 */
@Throws(Exception::class)
inline fun <T : AutoCloseable, R> T.use(block: (T) -> R): R? {
    // Any Throwable from the block, Errors included, becomes a null result, and close still runs.
    try {
        return block(this)
    } catch (e: Throwable) {
        return null
    } finally {
        close()
    }
}
