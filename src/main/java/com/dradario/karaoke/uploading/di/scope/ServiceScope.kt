/*
 * Dagger scope for bindings kept once per component that carries it.
 */
package com.dradario.karaoke.uploading.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
