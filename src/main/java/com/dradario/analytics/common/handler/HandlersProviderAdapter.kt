/*
 * Holds six handler instances fixed at construction and returns the same instance on every call,
 * so repeated calls never build new handlers.
 */
package com.dradario.analytics.common.handler

internal class HandlersProviderAdapter(
    private val boardingPass: CommonEventHandler,
    private val boardingPage: CommonEventHandler,
    private val sessionStartNumber: CommonEventHandler,
    private val sessionDay: CommonEventHandler,
    private val biInstall: CommonEventHandler,
    private val biInstallAso: CommonEventHandler
) : HandlersProvider {

    override fun boardingPass(): CommonEventHandler = boardingPass

    override fun boardingPage(): CommonEventHandler = boardingPage

    /**
     * Backed by the sessionStartNumber parameter; the names differ only here.
     */
    override fun sessionStart(): CommonEventHandler = sessionStartNumber

    override fun sessionDay(): CommonEventHandler = sessionDay

    override fun biInstall(): CommonEventHandler = biInstall

    override fun biInstallAso(): CommonEventHandler = biInstallAso
}
