/*
 * Empty Dagger module that fills the game-start component's services slot.
 */
package com.dradario.karaoke.game.di.start

import dagger.Module

@Module
class GameStartServices
