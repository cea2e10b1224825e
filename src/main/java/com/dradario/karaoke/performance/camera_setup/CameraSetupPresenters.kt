/*
 * Builds the five presenters the camera setup view needs from the activity, the performance
 * preferences and the blur use case. All five are created once, when this object is constructed,
 * and are then exposed through the Presenters contract.
 */
package com.dradario.karaoke.performance.camera_setup

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.performance.camera_setup.presenters.HeadphonesDialogPresenter
import com.dradario.karaoke.performance.camera_setup.presenters.NetworkDialogPresenter
import com.dradario.karaoke.performance.presenters.RxBluredImagePresenter
import com.dradario.karaoke.performance.presenters.RxImagePresenter
import com.dradario.karaoke.performance.presenters.SongCantBePlayedPresenter
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase

class CameraSetupPresenters(
        activity: KaraokeActivity,
        preference: PerformancePreferenceService,
        getBlurredDrawableUseCase: GetBlurredDrawableUseCase
) : CameraSetupContract.Presenters {

    override val networkDialog = NetworkDialogPresenter(activity)
    override val headphonesDialog = HeadphonesDialogPresenter(activity, preference)
    override val invalidContentType = SongCantBePlayedPresenter(activity)
    override val imageLoader = RxImagePresenter(activity)
    override val bluredImageLoader = RxBluredImagePresenter(getBlurredDrawableUseCase)
}
