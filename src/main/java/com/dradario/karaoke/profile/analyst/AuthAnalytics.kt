/*
 * Turns account and profile actions into named analytics events sent through the injected
 * IAnalyst. Each public method picks one event name and, when the event has parameters, builds a
 * string map through three private mappers: one for LoginType, one for the promo flag and one for
 * yes/no answers. The class holds no state apart from the analyst reference, so its methods are
 * independent and can be called in any order.
 */
package com.dradario.karaoke.profile.analyst

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.profile.authentification.LoginType
import javax.inject.Inject

private const val EVENT_ACCOUNT_SCREEN = "account_screen"
private const val EVENT_ACCOUNT_CREATED = "account_created"
private const val EVENT_ACCOUNT_CREATE_FAILED = "account_create_failed"
private const val EVENT_ACCOUNT_LOGIN = "account_login"
private const val EVENT_ACCOUNT_LOGOUT = "account_logout"
private const val EVENT_ACCOUNT_LOGIN_FAILED = "account_login_failed"
private const val EVENT_ACCOUNT_DETAILS = "account_details"
private const val EVENT_ACCOUNT_PASSWORD_RESET = "account_password_reset"
private const val EVENT_ACCOUNT_PASSWORD_CHANGED = "account_password_changed"

/**
 * The value under this key always comes from toEventSource, so it is either promo or
 * locked_profile.
 */
private const val PARAM_SOURCE_SCREEN = "source"
private const val SOURCE_PROMO = "promo"
private const val SOURCE_PROFILE = "locked_profile"

private const val EVENT_FIREBASE_REQUEST_FAILED = "firebase_request_failed"
private const val PARAM_ERROR = "error"
private const val PARAM_ERROR_TEXT = "error_text"

/**
 * Values under this key come from toEventType, where LoginType.LOGGED_OUT maps to String.EMPTY
 * rather than to a named type.
 */
private const val PARAM_TYPE = "type"
private const val TYPE_EMAIL = "email"
private const val TYPE_GOOGLE = "google"
private const val TYPE_FB = "fb"

private const val EVENT_PROFILE_EDIT = "profile_edit"
private const val EVENT_PROFILE_SAVE_CHANGES = "profile_save_changes"
private const val EVENT_PROFILE_GAME_STATS_TAP = "profile_game_stats_tap"
private const val EVENT_PROFILE_GAME_STATS_PLAY = "profile_game_stats_play"
private const val EVENT_PROFILE_MY_SONGS_TAP = "profile_my_songs_tap"

private const val PARAM_USER_ID = "user_id"

private const val PARAM_NAME_CHANGED = "name_changed"
private const val PARAM_PASSWORD_CHANGED = "password_changed"
private const val PARAM_AVATAR_CHANGED = "avatar_changed"

/**
 * These answer strings are produced only by toEventAnswer, which turns each Boolean flag of a
 * profile save into text.
 */
private const val ANSWER_YES = "yes"
private const val ANSWER_NO = "no"

class AuthAnalytics @Inject constructor(
    private val analyst: IAnalyst
) {
    /**
     * For example, isPromo = false logs account_screen with the map {source=locked_profile}.
     */
    fun sendAccountScreenEvent(isPromo: Boolean) {
        analyst.logEvent(
            EVENT_ACCOUNT_SCREEN,
            mapOf("$PARAM_SOURCE_SCREEN" to toEventSource(isPromo))
        )
    }

    fun sendCreateFailedEvent(loginType: LoginType, errorCode: String) {
        analyst.logEvent(
            EVENT_ACCOUNT_CREATE_FAILED,
            mapOf(
                "$PARAM_TYPE" to toEventType(loginType),
                "$PARAM_ERROR" to errorCode
            )
        )
    }

    /**
     * The userId is passed through unchanged, with no check for empty text, and is sent with the
     * type and source keys.
     */
    fun sendAccountCreatedEvent(loginType: LoginType, isFromPromo: Boolean, userId: String) {
        analyst.logEvent(
            EVENT_ACCOUNT_CREATED,
            mapOf(
                "$PARAM_TYPE" to toEventType(loginType),
                "$PARAM_SOURCE_SCREEN" to toEventSource(isFromPromo),
                "$PARAM_USER_ID" to userId
            )
        )
    }

    fun sendLoginFailedEvent(loginType: LoginType, errorCode: String) {
        analyst.logEvent(
            EVENT_ACCOUNT_LOGIN_FAILED,
            mapOf(
                "$PARAM_TYPE" to toEventType(loginType),
                "$PARAM_ERROR" to errorCode
            )
        )
    }

    fun sendAccountLoginEvent(loginType: LoginType, isFromPromo: Boolean, userId: String) {
        analyst.logEvent(
            EVENT_ACCOUNT_LOGIN,
            mapOf(
                "$PARAM_TYPE" to toEventType(loginType),
                "$PARAM_SOURCE_SCREEN" to toEventSource(isFromPromo),
                "$PARAM_USER_ID" to userId
            )
        )
    }

    /**
     * This event takes no LoginType, so its map has only the error code and the error text.
     */
    fun sendFirebaseRequestFailedEvent(errorCode: String, errorMessage: String) {
        analyst.logEvent(
            EVENT_FIREBASE_REQUEST_FAILED,
            mapOf(
                "$PARAM_ERROR" to errorCode,
                "$PARAM_ERROR_TEXT" to errorMessage
            )
        )
    }

    /**
     * Unlike login and create, logout carries no source key, only the type and the user id.
     */
    fun sendAccountLogoutEvent(loginType: LoginType, userId: String) {
        analyst.logEvent(
            EVENT_ACCOUNT_LOGOUT,
            mapOf(
                "$PARAM_TYPE" to toEventType(loginType),
                "$PARAM_USER_ID" to userId
            )
        )
    }

    /**
     * Parameterless events like this one go through the logEvent overload that takes only a name.
     */
    fun sendEditProfileEvent() {
        analyst.logEvent(EVENT_PROFILE_EDIT)
    }

    fun sendAccountDetailsUpdateEvent(
        loginType: LoginType,
        nameChanged: Boolean,
        passwordChanged: Boolean,
        avatarChanged: Boolean
    ) {
        // The map is mutable because the password key is added only for some login types.
        val params = mutableMapOf(
            PARAM_TYPE to toEventType(loginType),
            PARAM_NAME_CHANGED to toEventAnswer(nameChanged),
            PARAM_AVATAR_CHANGED to toEventAnswer(avatarChanged)
        )

        // Only email logins report password_changed. For example, GOOGLE with name, password and
        // avatar flags of true, true, false yields {type=google, name_changed=yes,
        // avatar_changed=no}, so the password flag is dropped.
        if (loginType == LoginType.EMAIL) {
            params[PARAM_PASSWORD_CHANGED] = toEventAnswer(passwordChanged)
        }

        analyst.logEvent(EVENT_PROFILE_SAVE_CHANGES, params)
    }

    fun sendPasswordResetEvent() {
        analyst.logEvent(EVENT_ACCOUNT_PASSWORD_RESET)
    }

    fun sendEventProfileGameStatsTap() {
        analyst.logEvent(EVENT_PROFILE_GAME_STATS_TAP)
    }

    fun sendEventProfileGameStatsPlay() {
        analyst.logEvent(EVENT_PROFILE_GAME_STATS_PLAY)
    }

    fun sendEventProfileMySongsTap() {
        analyst.logEvent(EVENT_PROFILE_MY_SONGS_TAP)
    }

    fun sendPasswordChangedEvent() {
        analyst.logEvent(EVENT_ACCOUNT_PASSWORD_CHANGED)
    }

    /**
     * The when has no else branch, so it must list every LoginType value to compile, and any new
     * LoginType value has to be mapped here.
     */
    private fun toEventType(loginType: LoginType): String {
        return when (loginType) {
            LoginType.EMAIL -> TYPE_EMAIL
            LoginType.GOOGLE -> TYPE_GOOGLE
            LoginType.FACEBOOK -> TYPE_FB
            LoginType.LOGGED_OUT -> String.EMPTY
        }
    }

    /**
     * true maps to promo and false maps to locked_profile. No third source can be reported.
     */
    private fun toEventSource(isPromo: Boolean): String {
        return if (isPromo) {
            SOURCE_PROMO
        } else {
            SOURCE_PROFILE
        }
    }

    private fun toEventAnswer(answer: Boolean): String {
        return if (answer) {
            ANSWER_YES
        } else {
            ANSWER_NO
        }
    }
}
