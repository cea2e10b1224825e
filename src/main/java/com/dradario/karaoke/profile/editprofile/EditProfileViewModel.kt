/*
 * Backs the edit-profile screen: it tracks whether the entered name or chosen avatar differs from
 * the signed-in account and, on request, saves them. Name and avatar input relays set two private
 * flags, which are OR-ed into needToSaveChangesObservable. updateDetails reads the latest flags
 * and inputs, saves the avatar first and the name only if that succeeds. It then reports success
 * through analytics and exitObservable, or passes the error to handleAuthError. Inputs change the
 * flags only while authStateObservable holds a LoggedIn state.
 */
package com.dradario.karaoke.profile.editprofile

import android.content.Context
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.game.env.isUrl
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.authentification.AuthState
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class EditProfileViewModel(
    context: Context,
    signInUseCase: SignInUseCase,
    billingService: BillingService,
    authStateFlowableUseCase: AuthStateFlowableUseCase,
    private val getLoginTypeUseCase: GetLoginTypeUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
    private val authAnalytics: AuthAnalytics,
    private val updateUserNameUseCase: UpdateUserNameUseCase,
    private val updateUserAvatarUseCase: UpdateUserAvatarUseCase
) : EditProfileContract.ViewModel(context, signInUseCase, billingService) {

    /**
     * Emits true when a save starts and false once its result arrives, whether success or error.
     */
    override val progressVisibleObserver: PublishRelay<Boolean> = PublishRelay.create()

    override val updateDetailsClickConsumer: Consumer<Unit> = Consumer { updateDetails() }
    override val emailIsCorrectConsumer: Consumer<AccountCredsContainer> = Consumer {}
    override val authStateObservable: BehaviorRelay<AuthState> = BehaviorRelay.create()
    override val loginTypeObservable: Relay<LoginType> = BehaviorRelay.create()
    override val exitObservable: Relay<Boolean> = PublishRelay.create()
    override val nameIsCorrectConsumer: BehaviorRelay<AccountCredsContainer> =
        BehaviorRelay.create()
    /**
     * Starts with the stored avatar, read once at construction, and then mirrors each path given
     * to avatarConsumer.
     */
    override val avatarPathObservable: BehaviorRelay<String> =
        BehaviorRelay.createDefault(getUserAvatarUseCase.execute(Unit))
    override val avatarConsumer: BehaviorRelay<String> = BehaviorRelay.create()
    override val needToSaveChangesObservable: Relay<Boolean> = BehaviorRelay.create()
    /**
     * Both flags start false, so the combineLatest below emits false at once and the take(1) calls
     * in updateDetails always get a value.
     */
    private val needToChangeName: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val needToChangeAvatar: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Read only for the analytics event on a successful save; nothing in this class sets it.
     */
    val passwordChanged: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        authAnalytics.sendEditProfileEvent()

        authStateFlowableUseCase.execute(Unit)
            .subscribeTillDestroy { authStateObservable.accept(it) }

        loginTypeObservable.accept(getLoginTypeUseCase.execute(Unit))
        // A name counts as a change only when it is valid and differs from the logged-in name.
        // With userName Ann, valid text Anna gives true, while Ann or an invalid entry gives
        // false. Events that arrive while not LoggedIn are dropped and are not checked again
        // later.
        nameIsCorrectConsumer.subscribeTillDestroy { container ->
            val currentState = authStateObservable.value as? AuthState.LoggedIn
            currentState?.let { needToChangeName.accept(it.userName != container.text && container.isValid) }
        }

        avatarConsumer.subscribeTillDestroy { path ->
            avatarPathObservable.accept(path)
            (authStateObservable.value as? AuthState.LoggedIn)?.let {
                // Remote avatars are compared with the account photo, local ones with the stored avatar
                val avatar = with(path) {
                    // An asset path is treated as local even when isUrl accepts it.
                    if (isUrl() && !AvatarRepository.isAsset(this)) it.photoUrl else getUserAvatarUseCase.execute(Unit)
                }
                // Picking the current avatar again sets the flag back to false.
                needToChangeAvatar.accept(avatar != path)
            }
        }

        // The combined value is true while either flag is true.
        Flowable.combineLatest(
            needToChangeName.toFlowable(BackpressureStrategy.LATEST),
            needToChangeAvatar.toFlowable(BackpressureStrategy.LATEST),
            { name, avatar -> name || avatar }
        ).subscribeTillDestroy(needToSaveChangesObservable)
    }

    private fun updateDetails() {
        progressVisibleObserver.accept(true)

        // Built lazily: the name update runs only when the avatar chain below subscribes to this
        // observable. It then reads the latest entered text from the BehaviorRelay.
        val name = needToChangeName.take(1).flatMap { nameChanged ->
            if (nameChanged) nameIsCorrectConsumer
                .take(1)
                .map { it.text }
                .flatMapSingle { updateUserNameUseCase.execute(it) }
            else Observable.just(AuthResult.Success())
        }

        // The avatar is saved first, and an unchanged field counts as Success. An avatar Error is
        // passed straight through and the name chain is never subscribed, so a failed avatar save
        // leaves the name untouched.
        val avatar = needToChangeAvatar.take(1).flatMap { needToChange ->
            if (needToChange) avatarConsumer.take(1).flatMapSingle { updateUserAvatarUseCase.execute(it) }
            else Observable.just(AuthResult.Success())
        }.flatMap { avatarResult ->
            if (avatarResult is AuthResult.Error) Observable.just<AuthResult>(avatarResult) else name
        }

        avatar.subscribeTillDestroy { result ->
            if (result is AuthResult.Success) {
                // updateDetails does not reset the flags, so they still report what was saved.
                authAnalytics.sendAccountDetailsUpdateEvent(
                    loginType = getLoginTypeUseCase.execute(Unit),
                    nameChanged = needToChangeName.value ?: false,
                    passwordChanged = passwordChanged.value ?: false,
                    avatarChanged = needToChangeAvatar.value ?: false
                )
                exitObservable.accept(true)
            } else if (result is AuthResult.Error) {
                handleAuthError(result)
            }
            // A result that is neither Success nor Error skips both branches but still hides
            // progress.
            progressVisibleObserver.accept(false)
        }
    }
}
