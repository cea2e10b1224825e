/*
 * Runtime-retained scope annotation for bindings tied to a single pager item.
 */
package com.dradario.karaoke.dashboard.songbook.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PagerItemScope
