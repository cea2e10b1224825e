package com.dradario.karaoke.performance.upload

import android.os.Bundle
import android.view.View
import com.dradario.karaoke.R
import com.dradario.karaoke.performance.completion.UploadContract
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.screen_upload.view.uploadFinishBt

class UploadScreen : UploadContract.View(Bundle()) {

    override val viewId: Int = R.layout.screen_upload

    override val screenName: String = "upload"

    override fun bindToVM(view: View): List<Disposable> {
        val finishClicks: Observable<Unit> = view.uploadFinishBt.clicks()
        // Reading viewModel throws ClassCastException if the injected view model is not an
        // UploadContract.ViewModel. Each finish click is forwarded to its finishClicks consumer.
        return listOf(finishClicks.subscribe(viewModel.finishClicks))
    }
}
