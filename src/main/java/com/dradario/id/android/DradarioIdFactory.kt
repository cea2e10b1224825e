/*
 * Makes a new DradarioId from a random UUID and the current wall-clock time.
 */
package com.dradario.id.android

import java.util.UUID

internal class DradarioIdFactory {

    fun createNewId() = DradarioId(
        uuid = UUID.randomUUID().toString(),
        timeCreatedInMillis = System.currentTimeMillis()
    )

}
