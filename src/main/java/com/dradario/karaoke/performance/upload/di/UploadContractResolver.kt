/*
 * Supplies the upload screen's view model as an UploadViewModel wired to the UploadRouter from
 * UploadCoordinatorModule.
 */
package com.dradario.karaoke.performance.upload.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.completion.UploadContract
import com.dradario.karaoke.performance.upload.UploadViewModel
import dagger.Module
import dagger.Provides

@Module
class UploadContractResolver {

    /**
     * ScreenScope makes each UploadComponent reuse one view model.
     */
    @Provides
    @ScreenScope
    fun providesViewModel(backActionRouter: UploadRouter): UploadContract.ViewModel {
        return UploadViewModel(backActionRouter)
    }

}
