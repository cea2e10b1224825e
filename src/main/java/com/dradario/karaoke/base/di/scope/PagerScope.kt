/*
 * A Dagger scope; a binding marked with it is cached once per component that carries it.
 */
package com.dradario.karaoke.base.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PagerScope
