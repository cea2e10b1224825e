/*
 * Supplies the custom promo user id: each read of userId calls DradarioIdProvider.getIdBlocking
 * afresh and caches nothing.
 */
package com.dradario.id.st

import com.dradario.custompromos.resolver.UserInfoResolver
import com.dradario.id.android.DradarioIdProvider

class DradarioIdUserInfoResolver : UserInfoResolver {

    override val userId: String
        get() = DradarioIdProvider.getIdBlocking()
}
