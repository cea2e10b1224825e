/*
 * Dagger module for the unlock-level component that declares no bindings.
 */
package com.dradario.karaoke.game.di.unlock

import dagger.Module

@Module
class UnlockLevelServices
