/*
 * A record identified by recordId that carries a count of likes.
 */
package com.dradario.karaoke.entities

interface Likable {
    val recordId: String
    val likesCounter: Int
}
