/*
 * Supplies empty context and debug hooks for Analyst implementations, leaving event tracking to
 * subclasses.
 */
package com.dradario.karaoke.analytics2

import com.dradario.analytics.Analyst

abstract class AbstractLogger : Analyst {

    override fun startContext(context: Any?) {}

    override fun stopContext(context: Any?) {}

    override fun setDebug(debug: Boolean) {}
}
