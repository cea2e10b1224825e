/*
 * Decides whether a request URI needs the auth header: false when any blacklist predicate matches,
 * such as the lazy-login path, otherwise true.
 */
package com.dradario.karaoke.auth.usecase

import com.dradario.karaoke.auth.api.AuthNetworkApi
import com.dradario.karaoke.base.UseCase
import java.net.URI

// URIs that must be requested without the auth header
private val blacklist: List<(URI) -> Boolean> = listOf(
    { uri: URI -> uri.toString().contains(AuthNetworkApi.LAZY_USER_URL) }
)

class AuthHeaderRequiredUseCase : UseCase<URI, Boolean> {

    override fun execute(param: URI): Boolean {
        return blacklist.none { predicate -> predicate.invoke(param) }
    }

}
