/*
 * Install-source event named appsflyer_source that carries the current session number.
 */
package com.dradario.analytics.common.web2app

import com.dradario.analytics.common.event.InstallSourceEvent

class AppsFlyerSourceEvent(val sessionNumber: Int) : InstallSourceEvent {

    override val name: String
        get() = "appsflyer_source"
}
