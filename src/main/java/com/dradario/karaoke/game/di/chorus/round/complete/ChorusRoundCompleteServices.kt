/*
 * Empty Dagger module with no bindings, still seeded by the completion component's builder.
 */
package com.dradario.karaoke.game.di.chorus.round.complete

import dagger.Module

@Module
class ChorusRoundCompleteServices
