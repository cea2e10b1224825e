package com.dradario.karaoke.web.di

import com.dradario.karaoke.base.AdsController
import com.trello.rxlifecycle2.b.a.a_2
import dagger.Module

/**
 * It has no no-arg constructor, so the subcomponent builder supplies it.
 */
@Module
internal class WebActivityModule(activity: a_2) : AdsController(activity)
