/*
 * Supplies a user id backed by a persisted holder. The first read generates a random UUID and
 * stores it, so later reads return that same value.
 */
package com.dradario.custompromos.resolver

import com.dradario.custompromos.valueholder.ValueHolder
import java.util.UUID

internal class UserInfoResolverImpl(
        private val userUuidHolder: ValueHolder<String?>
) : UserInfoResolver {

    private fun createUserUuid(): String = UUID.randomUUID().toString()

    private fun getOrCreateUserUuid(): String {
        return userUuidHolder.value ?: run {
            createUserUuid().also { userUuidHolder.value = it }
        }
    }

    override val userId: String
        get() = getOrCreateUserUuid()
}
