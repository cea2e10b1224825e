/*
 * Declares what a premium screen binds to: a consumer for the model, timeout dialog events and
 * error events.
 */
package com.dradario.karaoke.base.premium

import com.dradario.karaoke.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

abstract class BasePremiumViewModel : BaseViewModel() {
    abstract val premiumScreenModelReady: Consumer<PremiumScreenModel>
    abstract val timeoutDialogShowEvents: Observable<Unit>
    abstract val showError: Observable<Unit>
}
