/*
 * Turns each exit dialog feature emitted by the exitDialog extension on ConfigHelper into an
 * ExitDialogData. Each one is paired with a fixed exit-app model and the injected analyst. The
 * Unit input is ignored, and the result emits once per upstream emission.
 */
package com.dradario.karaoke.dashboard

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.exitdialog.ExitAppModel
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.exitDialog
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class GetExitDialogDataUseCase @Inject constructor(
        private val configHelper: ConfigHelper,
        private val analyst: IAnalyst
) : UseCase<Unit, Observable<ExitDialogData>> {

    override fun execute(input: Unit): Observable<ExitDialogData> {
        return configHelper.exitDialog
                .map {
                    ExitDialogData(
                            exitAppModel = ExitAppModel.BEATMAKER_GO,
                            exitDialogFeature = it,
                            analyst = analyst
                    )
                }
    }
}
