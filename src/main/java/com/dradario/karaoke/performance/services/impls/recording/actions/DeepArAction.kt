/*
 * Sealed base for the actions; each reduce maps one State to the next.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import ai.deepar.ar.e

internal sealed class DeepArAction {

    protected val resolution: e = e.P1280x720

    abstract fun reduce(state: State): State
}
