/*
 * Dagger module listed in UploadComponent that declares no bindings.
 */
package com.dradario.karaoke.performance.upload.di

import dagger.Module

@Module
class UploadServices {

}
