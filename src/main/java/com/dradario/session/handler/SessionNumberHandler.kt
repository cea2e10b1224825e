package com.dradario.session.handler

/**
 * Write side only; reads go through SessionNumberProvider.
 */
internal interface SessionNumberHandler {

    /**
     * Increments session number and returns it.
     *
     * @return incremented session number.
     */
    fun incrementAndGetSessionNumber(): Int
}
