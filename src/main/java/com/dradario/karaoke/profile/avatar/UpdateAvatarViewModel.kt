/*
 * Keeps the avatar list in step with the current selection. One BehaviorRelay holds the selected
 * id, seeded with the user's avatar, and is exposed as both observer and consumer. Each id on it
 * triggers a fresh avatar load whose list is marked and pushed to avatarInfoObserver.
 */
package com.dradario.karaoke.profile.avatar

import android.content.Context

import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.base.AccountCredsContainer
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.functions.Consumer

class UpdateAvatarViewModel(
    context: Context,
    signInUseCase: SignInUseCase,
    billingService: BillingService,
    avatarRepository: AvatarRepository,
    getUserAvatarUseCase: GetUserAvatarUseCase
) : UpdateAvatarContract.ViewModel(
    context,
    signInUseCase,
    billingService
) {

    override val emailIsCorrectConsumer = Consumer<AccountCredsContainer> {

    }

    override val selectedAvatarPathObserver: BehaviorRelay<String> =
        BehaviorRelay.createDefault(getUserAvatarUseCase.execute(Unit))
    /**
     * Same relay instance, so an id pushed through the consumer side reaches the pipeline in init
     * and is replayed to new observers.
     */
    override val selectedAvatarPathConsumer = selectedAvatarPathObserver
    /**
     * Created without a default, so observers get nothing until the first avatar load completes.
     */
    override val avatarInfoObserver: BehaviorRelay<List<AvatarInfo>> = BehaviorRelay.create()

    init {
        selectedAvatarPathConsumer
            .flatMapSingle { selectedId ->
                avatarRepository.provideAvatars().map {
                    // Marks only the avatar whose id equals the selection: with selection "b" and
                    // avatars a, b, c, only b is selected. The flag is set on each element and
                    // that same object is returned.
                    it.map { avatar ->
                        avatar.selected = avatar.id == selectedId
                        avatar
                    }
                }
            }
            .subscribeTillDestroy(avatarInfoObserver)

    }
}
