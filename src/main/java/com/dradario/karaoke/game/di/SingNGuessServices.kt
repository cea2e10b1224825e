/*
 * Dagger module with no bindings that is passed to the subcomponent builder.
 */
package com.dradario.karaoke.game.di

import dagger.Module

@Module
class SingNGuessServices
