/*
 * Records the chosen filter in the state; this reduce makes no DeepAR call.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import com.dradario.karaoke.performance.effects.DeepArFilter

internal class SetFilterAction(
    private val filter: DeepArFilter
) : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(currentFilter = filter)
    }
}
