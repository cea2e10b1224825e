package com.dradario.analytics.common.biinstall

import com.dradario.analytics.common.event.NamedCommonEvent

/**
 * Event that asks for the one-time install log, carrying only its name.
 */
class BiInstallEvent : NamedCommonEvent {
    override val name = "bi_install"
}
