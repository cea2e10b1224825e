/*
 * Contract for starting and stopping common-event tracking and exposing its handler.
 */
package com.dradario.karaoke.analytics.common

import com.dradario.analytics.common.handler.CommonEventHandler

interface CommonEventsPresenter {
    val handler: CommonEventHandler

    fun start()
    fun stop()
}
