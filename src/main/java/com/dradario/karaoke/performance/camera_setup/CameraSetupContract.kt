/*
 * Declares the contracts the camera setup screen is built from: a model that loads and checks a
 * song, an abstract view bound to a view model, presenters that turn flags or URLs into dialogs
 * and drawables, and a view model that exposes Rx streams and consumers. The view subscribes to
 * the view model's Observables and Singles and pushes clicks, tab choices and its camera view into
 * the Consumers. The view model owns screen state, recording services and navigation.
 */
package com.dradario.karaoke.performance.camera_setup

import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.dradario.karaoke.base.BaseView
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.segmentation.opengl.SegmentationGlView

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer

class CameraSetupContract {

    /**
     * Song access plus a content check; CameraSetupModel feeds both observables from one
     * validation flag that load() updates.
     */
    interface Model : SongDesc {
        val isContentValidObs: Single<Boolean>
        fun load()
        val songValidatedObs: Maybe<Song>
    }

    abstract class View(bundle: Bundle?) : BaseView<ViewModel>(bundle)

    /**
     * Each presenter maps a flag or URL to an Observable, and the view switchMaps view model
     * streams through them, so a newer value drops the previous inner stream.
     */
    interface Presenters {
        val networkDialog: (Boolean) -> Observable<Unit>
        val headphonesDialog: (Boolean) -> Observable<Unit>
        val invalidContentType: (Boolean) -> Observable<Unit>
        val imageLoader: (String) -> Observable<Drawable>
        val bluredImageLoader: (String) -> Observable<Drawable>
    }

    abstract class ViewModel : BaseViewModel() {
        enum class RecordOrientation {
            PORTRAIT, LANDSCAPE
        }

        abstract val source: Consumer<String>
        abstract val invalidContentVisibility: Observable<Boolean>
        abstract val headPhonesDialogVisibility: Observable<Boolean>
        abstract val headPhonesDialogClicks: Consumer<Unit>
        abstract val progressBarVisibilityConsumer: Consumer<Boolean>
        abstract val progressBarVisibility: Observable<Boolean>
        abstract val errorDialogClicks: Consumer<Unit>
        abstract val backgroundUrl: Observable<String>
        abstract val audioRecordingService: SuperpoweredAudioRecordingService
        abstract val videoRecordingService: KaraokeVideoRecordingService
        abstract val coverVisibility: Observable<Boolean>
        abstract val cameraVisibility: Observable<Boolean>
        /**
         * The preview view and the lifecycle owner the camera is tied to; the view sends this pair
         * once, on the first CAMERA_ON.
         */
        abstract val cameraConsumer: Consumer<Pair<SegmentationGlView, LifecycleOwner>>
        abstract val titleText: Single<String>
        abstract val subtitleText: Single<String>
        abstract val cameraFacingClicks: Consumer<Unit>
        /**
         * Asks for the camera rather than setting CAMERA_ON: the implementation checks the camera
         * permission first, so the result can be CAMERA_OFF.
         */
        abstract val tryToCameraEnable: Consumer<Unit>
        abstract val startButtonText: Observable<Int>
        abstract val okButtonClicksObserver: Consumer<Unit>
        abstract val okButtonEnabled: Observable<Boolean>
        abstract val screenStateObservable: Observable<ScreenState>
        /**
         * In CameraSetupViewModel this is the same relay object as screenStateObservable, so
         * whatever is accepted here is emitted there.
         */
        abstract val screenStateConsumer: Consumer<ScreenState>
        abstract val tuneFilterClicked: Consumer<Int>
        abstract val tuneVideoBgClicked: Consumer<Int>

        /**
         * LANDSCAPE_ON does not only change layout: the view model treats it as a press of the
         * start button.
         */
        enum class ScreenState {
            CAMERA_ON, CAMERA_OFF, LANDSCAPE_ON,
        }
    }
}
