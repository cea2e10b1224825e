/*
 * Holds the list of domain in-apps produced by InAppModule, exposed read-only.
 */
package com.dradario.custompromos.config.parsing.modules

import com.dradario.custompromos.config.entities.domain.inapp.InApp

internal class InAppProvider(val inApps: List<InApp>)
