/*
 * Opens a support email from the given Activity, tagged with the user's premium status and user
 * ID. The ID is fetched on the IO scheduler, then the email is composed on the UI thread whether
 * that fetch succeeded or failed, so the user can always reach support. A missing, failed or blank
 * ID is replaced by the placeholder "N/A".
 */
package com.dradario.karaoke.dashboard.usecase

import android.app.Activity
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase
import com.dradario.support.SupportTools
import com.dradario.support.mail.EmailParams
import com.dradario.support.mail.UserParams
import io.reactivex.schedulers.Schedulers

private const val EMAIL_TOPIC = "Karaoke"
private const val EMAIL_TO_SEND_TO = "support@company.example"
private const val USER_ID_UNAVAILABLE = "N/A"

class ContactSupportUseCase(
    private val obtainUserIdUseCase: ObtainUserIdUseCase,
    private val billingService: BillingService
) : UseCase<Activity, Unit> {

    override fun execute(param: Activity) {
        // doOnEvent fires on both outcomes: on failure userId is null and becomes "N/A". The empty
        // error handler in subscribe keeps the failure from reaching RxJava's global error
        // handler.
        obtainUserIdUseCase.execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .doOnEvent { userId, _ ->
                SupportTools.sendEmail(
                    param,
                    EmailParams(
                        EMAIL_TO_SEND_TO,
                        EMAIL_TOPIC
                    ),
                    UserParams(
                        billingService.hasPremium(),
                        mapOf(
                            "ID" to getUserIdOrNA(userId ?: USER_ID_UNAVAILABLE)
                        )
                    )
                )
            }
            .subscribe({ }, { })
    }

    /**
     * Catches an ID that was delivered but is empty or whitespace only, for example "  ", which
     * becomes "N/A".
     */
    private fun getUserIdOrNA(userId: String): String = if (userId.isBlank()) {
        USER_ID_UNAVAILABLE
    } else {
        userId
    }
}
