/*
 * Dagger module for the web activity, reusing the ads controller built around it.
 */
package com.dradario.karaoke.web.di

import com.dradario.karaoke.base.AdsController
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import dagger.Module

@Module
internal class WebActivityModule(activity: RxAppCompatActivity) : AdsController(activity)
