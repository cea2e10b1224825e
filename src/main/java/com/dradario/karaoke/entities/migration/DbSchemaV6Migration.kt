/*
 * Creates the five tables of the Sing-n-Guess structure without moving any data.
 * RealmSingNGuessModel holds a list of levels, each level a list of games, each game a list of
 * rounds, and each round a list of answers. Tables are built from the leaf upward because
 * addRealmListField needs the target schema object, so reordering these blocks would fail.
 */
package com.dradario.karaoke.entities.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV6Migration : IMigration {

    override val version: Long = 6

    override val description: String = "Add tables: RealmLevelModel, RealmGameItemModel, RealmRound, RealmAnswer, RealmSingNGuessModel"

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {

        // RealmAnswer keeps the text and whether it is the correct choice; id is the primary key,
        // so each answer id appears once across all rounds.
        val answer = schema.create(TABLE_ANSWER).apply {
            addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("text", String::class.java, FieldAttribute.REQUIRED)
            addField("firstLineBold", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("isRightAnswer", Boolean::class.java, FieldAttribute.REQUIRED)
        }

        // Most round fields are nullable strings; levelId is a plain int and cannot be null.
        val round = schema.create(TABLE_ROUND).apply {
            addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("levelId", Int::class.java)
            addField("albumCover", String::class.java)
            addField("emoji", String::class.java)
            addField("music", String::class.java)
            addField("song", String::class.java)
            addRealmListField("answers", answer)
            addField("startText", String::class.java)
            addField("endText", String::class.java)
            addField("startSong", String::class.java)
            addField("endSong", String::class.java)
            addField("lyrics", String::class.java)
            addField("midiGuide", String::class.java)

        }

        // Game progress is a float and stars an int, both required; type is stored as an int.
        val game = schema.create(TABLE_GAME).apply {
            addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("isActive", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("levelId", Int::class.java, FieldAttribute.REQUIRED)
            addField("type", Int::class.java, FieldAttribute.REQUIRED)
            addField("progress", Float::class.java, FieldAttribute.REQUIRED)
            addField("stars", Int::class.java, FieldAttribute.REQUIRED)
            addRealmListField("rounds", round)
        }

        val level = schema.create(TABLE_LEVEL).apply {
            addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("isUnlocked", Boolean::class.java)
            addRealmListField("games", game)
        }

        // The root table is the only one not referenced by another, and it carries its own version
        // number next to the levels list.
        schema.create(TABLE_SING_N_GUESS).apply {
            addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("version", Int::class.java, FieldAttribute.REQUIRED)
            addRealmListField("levels", level)
        }

    }

    companion object {
        private const val TABLE_ANSWER = "RealmAnswer"
        private const val TABLE_ROUND = "RealmRound"
        private const val TABLE_GAME = "RealmGameItemModel"
        private const val TABLE_LEVEL = "RealmLevelModel"
        private const val TABLE_SING_N_GUESS = "RealmSingNGuessModel"
    }
}
