/*
 * Empty Dagger module with no bindings, still seeded by the drum component's builder.
 */
package com.dradario.karaoke.game.di.chorus.drum

import dagger.Module

@Module
class ChorusDrumServices
