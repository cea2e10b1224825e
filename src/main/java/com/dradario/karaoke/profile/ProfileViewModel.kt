/*
 * Builds the profile screen's data and routes its click events through relays. updateProfileData
 * joins the max unlocked level, the total score and the first list of records whose local file
 * exists into a ProfileData, then emits it. A rebuild runs when the auth state changes, when the
 * screen turns visible, when the view attaches and after a delete. Item and share clicks first
 * pass a local-file check, which either shows the no-file dialog or goes on to playback or
 * sharing. One adapter is shared by every ProfileData, and two prev fields carry state between
 * rebuilds to decide when a full recreate is emitted.
 */
package com.dradario.karaoke.profile

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.accept
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase
import com.dradario.karaoke.game.usecase.TotalScoreUseCase
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.dradario.karaoke.profile.mysongs.adapters.MySongsAdapter
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.service.ShareService
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import com.dradario.karaoke.views.TransitionDirection
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class ProfileViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService,
        authStateFlowableUseCase: AuthStateFlowableUseCase,
        private val maxUnlockedLevelUseCase: MaxUnlockedLevelUseCase,
        getUserAvatarObservableUseCase: GetUserAvatarObservableUseCase,
        private val totalScoreUseCase: TotalScoreUseCase,
        model: ProfileContract.MySongsModel,
        shareService: ShareService,
        private val checkLocalFileUseCase: CheckLocalFileUseCase,
        configHelper: ConfigHelper
) : ProfileContract.ViewModel(
        context,
        signInUseCase,
        billingService
) {

    // No-op
    override val emailIsCorrectConsumer = Consumer<AccountCredsContainer> {

    }

    /**
     * Gets a value only when updateProfileData sets needToRecreate; as a BehaviorRelay it replays
     * the last value to late subscribers.
     */
    override val recreateProfileDelegate: Relay<ProfileData> = BehaviorRelay.create<ProfileData>()

    override val authStateObservable: Relay<AuthState> = BehaviorRelay.create<AuthState>()

    override val profileDataObservable: Relay<ProfileData> = BehaviorRelay.create<ProfileData>()

    override val avatarIdObservable: Flowable<String> = getUserAvatarObservableUseCase.execute(Unit)

    /**
     * Assigned in init, after the click relays and the delete consumer it wraps have been
     * initialized; every ProfileData built later reuses this one instance.
     */
    private val mySongsAdapter: MySongsAdapter

    override val records: Observable<List<Record>> = model.records

    override val deleteClick = Consumer<Record> {
        // The one-shot subscription is made before the delete request is pushed, so it already
        // listens when the deletion result arrives; the profile is then rebuilt on the UI thread.
        model.onRecordDeleted.firstOrError()
                .observeOnUI()
                .subscribeTillDestroy { updateProfileData() }
        model.deleteRecord.accept(it)
    }
    override val itemClick = PublishRelay.create<Record>()
    override val shareClick = PublishRelay.create<Record>()
    override val shareError = PublishRelay.create<UploadingPostStatus>()
    override val progressVisibility = PublishRelay.create<Boolean>()
    override val showNoLocalFileDialog = PublishRelay.create<Unit>()
    /**
     * A backward drag (true) maps to BACKWARD and anything else to FORWARD; the relay is read only
     * when the consumer runs, after construction.
     */
    override val onMySongsScrolled = Consumer<Boolean> { isBackwardDrag ->
        changeHeaderPosition.accept(if (isBackwardDrag) TransitionDirection.BACKWARD else TransitionDirection.FORWARD)
    }
    override val changeHeaderPosition = BehaviorRelay.create<TransitionDirection>()
    override val openPlaybackScreen = PublishRelay.create<Record>()

    /**
     * Starting at 0 means the first load with a nonzero score forces a recreate, e.g. 150 compared
     * with 0.
     */
    private var prevTotalScore = 0
    private var prevSongsListSize = 0

    init {
        mySongsAdapter = MySongsAdapter(itemClick, deleteClick, shareClick, configHelper)

        // Mirrors the auth stream into a BehaviorRelay, so the latest state is replayed to new
        // observers.
        authStateFlowableUseCase.execute(Unit)
                .subscribeTillDestroy(authStateObservable)

        // The check yields a pair whose second value says whether the local file exists; false
        // shows the dialog and stops there, true shows progress and starts sharing.
        shareClick.flatMapSingle { checkLocalFileUseCase.execute(it) }
                .doOnNext { if (!it.second) showNoLocalFileDialog.accept() }
                .filter { it.second }
                .subscribeTillDestroy { (record, _) ->
                    progressVisibility.accept(true)
                    shareService.prepareAndShare(record).safetySubscribe { status ->
                        progressVisibility.accept(false)
                        // Progress is hidden for every status, but only a status other than
                        // POST_SUCCESS reaches shareError.
                        if (status != UploadingPostStatus.POST_SUCCESS){
                            shareError.accept(status)
                        }
                    }
                }

        // Same file check as sharing, but a record that passes is forwarded to openPlaybackScreen.
        itemClick
                .flatMapSingle { checkLocalFileUseCase.execute(it) }
                .doOnNext { if (!it.second) showNoLocalFileDialog.accept() }
                .filter { it.second }
                .map { it.first }
                .subscribeTillDestroy(openPlaybackScreen)

        // distinctUntilChanged keeps a repeated identical auth state from causing another rebuild.
        authStateObservable
                .distinctUntilChanged()
                .subscribeTillDestroy {
                    updateProfileData()
                }

        // Only transitions to visible (true) cause a rebuild.
        screenVisibilityRelay
                .filter { it }
                .subscribeTillDestroy {
                    updateProfileData()
                }

        attachedRelay
                .filter { it }
                .subscribeTillDestroy {
                    updateProfileData()
                }
    }

    /**
     * Each call opens a new subscription tied to destroy, and the result goes to
     * profileDataObservable.
     */
    private fun updateProfileData() {
        // Set when the total score changes or the song list becomes empty
        var needToRecreate = false
        val newProfileData = maxUnlockedLevelUseCase.execute(Unit)
                .flatMap { level ->
                    totalScoreUseCase.execute(Unit)
                            .map { totalScore ->
                                ProfileData(
                                        ProfileMySongsProvider(adapter = mySongsAdapter),
                                        totalScore,
                                        level.id
                                ).also {
                                    // Any change of score, up or down, asks for a recreate.
                                    needToRecreate = prevTotalScore != totalScore
                                    prevTotalScore = totalScore
                                }
                            }
                }
                .flatMap { profileData ->
                    records
                            .map { records ->
                                records.filter { checkLocalFileUseCase.executeSync(it) }.also { filteredRecords ->
                                    profileData.mySongsProvider.adapter.records = filteredRecords
                                    // The adapter and the provider get the same filtered list, so
                                    // both show identical songs.
                                    profileData.mySongsProvider.songs = filteredRecords
                                    val listSize = profileData.mySongsProvider.songs.size
                                    // && binds tighter than ||, so the list only counts when it
                                    // shrank to zero: previous 3 and now 0 gives true, previous 0
                                    // and now 0 gives false.
                                    needToRecreate = needToRecreate || listSize < prevSongsListSize && listSize == 0
                                    prevSongsListSize = listSize
                                }
                                // Returns the same ProfileData object after its provider was
                                // filled in.
                                profileData
                            }.firstOrError()
                }
                .doAfterSuccess { profileData ->
                    if (needToRecreate) recreateProfileDelegate.accept(profileData)
                }

        newProfileData.subscribeTillDestroy(profileDataObservable::accept)
    }
}
