/*
 * Exposes a single identifier for the current user.
 */
package com.dradario.custompromos.resolver

interface UserInfoResolver {

    val userId: String
}
