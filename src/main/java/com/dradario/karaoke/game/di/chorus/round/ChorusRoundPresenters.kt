/*
 * Bundles the round screen's formatting helpers behind the contract, holding one TimePresenter
 * created with each instance.
 */
package com.dradario.karaoke.game.di.chorus.round

import com.dradario.karaoke.game.chorus.round.ChorusRoundContract
import com.dradario.karaoke.presenters.TimePresenter

class ChorusRoundPresenters : ChorusRoundContract.Presenters {

    override val timeFormat: TimePresenter = TimePresenter()

}
