/*
 * Empty Dagger module, registered in ResultComponent and supplied by its builder.
 */
package com.dradario.karaoke.performance.result.di

import dagger.Module

@Module
internal class ResultServices
