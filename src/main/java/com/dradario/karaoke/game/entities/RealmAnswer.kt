/*
 * Realm-persisted form of an Answer, keyed by id. The Answer constructor and fromRealm copy the
 * same four fields in each direction, and the FIELD constants name the stored fields for queries.
 */
package com.dradario.karaoke.game.entities

import com.dradario.karaoke.game.env.Answer
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmAnswer(@PrimaryKey var id: Int = -1,
                       var isRightAnswer: Boolean,
                       var text: String,
                       var firstLineBold: Boolean) : RealmObject() {

    companion object {

        const val FIELD_ID = "id"
        const val FIELD_IS_RIGHT_ANSWER = "isRightAnswer"
        const val FIELD_EMOJI = "text"
        const val FIELD_FIRST_LINE_BOLD = "firstLineBold"

    }

    /**
     * Realm needs a no-argument constructor to create objects; this one gives id -1, false flags
     * and empty text.
     */
    constructor() : this(-1, false, "", false)

    constructor(answer: Answer) : this(
            answer.id,
            answer.isRightAnswer,
            answer.text,
            answer.firstLineBold
    )

    fun fromRealm(): Answer = Answer(id, isRightAnswer, text,firstLineBold)

}
