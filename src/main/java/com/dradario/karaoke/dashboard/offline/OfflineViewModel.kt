/*
 * Maps each back click to exit dialog data from the use case and pushes it onto
 * exitDialogVisibility.
 */
package com.dradario.karaoke.dashboard.offline

import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class OfflineViewModel(
        private val getExitDialogDataUseCase: GetExitDialogDataUseCase
) : OfflineScreenContract.ViewModel() {
    override val backButtonClicks: Relay<Unit> = PublishRelay.create<Unit>()

    override val exitDialogVisibility: Relay<ExitDialogData> = PublishRelay.create()

    init {
        // switchMap drops a pending request when a newer click arrives, so only the latest click's
        // data reaches the dialog.
        backButtonClicks.switchMap { getExitDialogDataUseCase.execute(Unit) }
                .subscribeTillDestroy { exitDialogVisibility.accept(it) }
    }

}
