/*
 * Records the chosen effect in the state; this reduce makes no DeepAR call.
 */
package com.dradario.karaoke.performance.services.impls.recording.actions

import com.dradario.karaoke.performance.effects.DeepArEffect

internal class SetEffectAction(
    private val effect: DeepArEffect
) : DeepArAction() {

    override fun reduce(state: State): State {
        return state.copy(currentEffect = effect)
    }
}
