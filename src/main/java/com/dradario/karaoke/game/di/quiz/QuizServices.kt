/*
 * Empty Dagger module that fills the quiz component's services slot.
 */
package com.dradario.karaoke.game.di.quiz

import dagger.Module

@Module
class QuizServices
