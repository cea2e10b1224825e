/*
 * Forwards each finish click to the injected UploadRouter as BackToSonglist, leaving the activity
 * to decide what that route does.
 */
package com.dradario.karaoke.performance.upload

import com.dradario.karaoke.performance.completion.UploadContract
import com.dradario.karaoke.performance.upload.di.BackToSonglist
import com.dradario.karaoke.performance.upload.di.UploadRouter
import io.reactivex.functions.Consumer

class UploadViewModel(
    uploadRouter: UploadRouter
) : UploadContract.ViewModel() {

    override val finishClicks = Consumer<Unit> {
        uploadRouter(BackToSonglist)
    }

}
