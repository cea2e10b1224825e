/*
 * Empty Dagger module that fills the game-complete component's services slot.
 */
package com.dradario.karaoke.game.di.complete

import dagger.Module

@Module
class GameCompleteServices
