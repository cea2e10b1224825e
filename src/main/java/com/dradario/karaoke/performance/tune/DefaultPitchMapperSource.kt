/*
 * Supplies one GoneWhenFalse instance as the required (Boolean) -> Int pitch mapper.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.adapter.GoneWhenFalse

class DefaultPitchMapperSource : PitchTuneContract.PitchMapperSource {

    override val pitchMapper: GoneWhenFalse = GoneWhenFalse()
}
