/*
 * Declares the base types for the avatar picker. The ViewModel takes chosen avatar paths through
 * selectedAvatarPathConsumer and exposes the avatar list and the selected path as streams. View is
 * a BaseAuthScreen typed to this ViewModel, with a no-argument constructor and a Bundle
 * constructor.
 */
package com.dradario.karaoke.profile.avatar

import android.content.Context
import android.os.Bundle
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase
import com.dradario.karaoke.profile.base.BaseAuthScreen
import com.dradario.karaoke.profile.base.BaseAuthViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface UpdateAvatarContract {

    abstract class ViewModel(
        context: Context,
        signInUseCase: SignInUseCase,
        billingService: BillingService
    ) : BaseAuthViewModel(context, signInUseCase, billingService) {

        abstract val selectedAvatarPathConsumer: Consumer<String>
        abstract val avatarInfoObserver: Observable<List<AvatarInfo>>
        abstract val selectedAvatarPathObserver: Observable<String>
    }

    abstract class View : BaseAuthScreen<ViewModel> {
        constructor() : super()
        constructor(bundle: Bundle) : super(bundle)
    }
}
