/*
 * Defines the profile screen contract between the screen and its view model. The view model takes
 * inputs as Rx Consumers that the screen pushes events into, and gives outputs as Observables or a
 * Flowable that the screen subscribes to. The screen is a BaseAuthScreen typed on this view model.
 * The view model extends BaseAuthViewModel and forwards its three constructor arguments unchanged.
 */
package com.dradario.karaoke.profile

import android.content.Context
import android.os.Bundle
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.views.TransitionDirection
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Silences naming-style warnings on the declarations inside this contract.
 */
@Suppress("PropertyName")
interface ProfileContract {

    /**
     * Groups the my-songs list data: a stream of records, a delete input, and a stream of each
     * record once it is deleted.
     */
    interface MySongsModel {

        val records: Observable<List<Record>>
        val deleteRecord: Consumer<Record>
        val onRecordDeleted: Observable<Record>
    }

    abstract class View : BaseAuthScreen<ViewModel> {

        /**
         * Both constructors only delegate to the matching BaseAuthScreen constructor, so the
         * bundle and no-argument forms stay available.
         */
        constructor(bundle: Bundle) : super(bundle)

        constructor() : super()
    }

    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(
        context,
        signInUseCase,
        billingService
    ) {

        abstract val records: Observable<List<Record>>

        abstract val itemClick: Consumer<Record>

        abstract val openPlaybackScreen: Observable<Record>

        abstract val onMySongsScrolled: Consumer<Boolean>

        abstract val changeHeaderPosition: Observable<TransitionDirection>

        abstract val deleteClick: Consumer<Record>

        abstract val shareClick: Consumer<Record>

        abstract val shareError: Observable<UploadingPostStatus>

        abstract val recreateProfileDelegate: Observable<ProfileData>

        abstract val profileDataObservable: Observable<ProfileData>

        abstract val avatarIdObservable: Flowable<String>

        abstract val authStateObservable: Observable<AuthState>

        abstract val progressVisibility: Observable<Boolean>

        abstract val showNoLocalFileDialog: Observable<Unit>
    }
}
