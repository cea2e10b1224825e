/*
 * Realm copy of a SnapAuthor keyed by id, where the constructor and fromRealm copy the same three
 * fields in each direction.
 */
package com.dradario.karaoke.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmSnapAuthor(@PrimaryKey var id: String = "",
                      var profilePicture: String? = "",
                      var userName: String = "") : RealmObject() {

    constructor(author: SnapAuthor): this(author.id, author.profilePicture, author.userName)

    fun fromRealm()= SnapAuthor(id, profilePicture, userName)
}
