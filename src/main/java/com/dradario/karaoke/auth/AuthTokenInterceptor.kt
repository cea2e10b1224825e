/*
 * Adds the Dradario-Authorization header to outgoing requests that need it and do not already
 * carry it. It uses the stored user token, or a guest token from a lazy login call when none is
 * stored. The lazy login saves the new token and the guest flag, so later requests reuse the
 * stored token.
 */
package com.dradario.karaoke.auth

import com.dradario.karaoke.auth.entities.GuestTokenResponse
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

const val AUTH_HEADER = "Dradario-Authorization"

class AuthTokenInterceptor(
    private val authPreferencesService: AuthPreferencesService,
    private val isAuthHeaderRequired: AuthHeaderRequiredUseCase,
    private val gson: Gson
) : Interceptor {

    /**
     * Resolves /user/lazy/login against the current request's URL and sends it through the same
     * chain. It returns null if the URL cannot be built, the call fails, or the body is absent.
     */
    private fun obtainLazyToken(chain: Interceptor.Chain): String? {
        val lazyUrl = chain.request()
            .url
            .newBuilder("/user/lazy/login")
            ?.build()
            ?: return null

        // use closes the response whether or not a token is read.
        return chain.proceed(Request.Builder().url(lazyUrl).build()).use { response ->
            if (response.isSuccessful.not()) {
                return null
            }

            response.body?.charStream()?.let {
                gson.fromJson(it, GuestTokenResponse::class.java).token.also { token ->
                    authPreferencesService.isGuest = true
                    authPreferencesService.userToken = token
                }
            }
        }
    }

    private fun shouldAddAuthHeader(request: Request): Boolean {
        val headerValue = request.header(AUTH_HEADER)
        // Both conditions must hold: there is no non-blank header already set, and the use case
        // reports that this URL requires authentication.
        return headerValue.isNullOrBlank() && isAuthHeaderRequired.execute(request.url.toUri())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newRequest = if (shouldAddAuthHeader(request)) {
            // A null or blank stored token falls through to the lazy login. If that also yields
            // null, the request goes out without the header.
            val userToken = (authPreferencesService.userToken ?: "")
                    .takeIf { it.isNotBlank() }
                    ?: obtainLazyToken(chain)
            if (userToken != null) {
                request.newBuilder().addHeader(AUTH_HEADER, userToken).build()
            } else {
                request
            }
        } else {
            request
        }

        return chain.proceed(newRequest)
    }
}
