/*
 * Empty Dagger module listed by VoiceGameCompleteComponent; it adds no bindings.
 */
package com.dradario.karaoke.game.voice.di.complete

import dagger.Module

@Module
class VoiceGameCompleteServices
