/*
 * Moves the schema to version 2. It marks RealmSong.id required, creates RealmSnapAuthor and
 * RealmLikedSnap, and extends RealmRecord with social fields and a snapAuthor link. It then
 * creates RealmUploadingRecord and queues one entry per existing record. Each RealmRecord change
 * is skipped when that table is absent.
 */
package com.dradario.karaoke.entities.migration

import com.dradario.karaoke.uploading.entity.UploadingStatus
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV2Migration : IMigration {

    override val version: Long = 2

    override val description: String = "Adding RealmSnapAuthor and RealmLikedSnap, and updating RealmRecord."

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        //Updating id of RealmSong schema set not nullable
        schema["RealmSong"]?.setRequired("id", true)

        //Adding schema RealmSnapAuthor
        val snapAuthorSchema = schema.create("RealmSnapAuthor")
        // RealmSnapAuthor is created before RealmRecord is changed because addRealmObjectField
        // needs its schema object.
        snapAuthorSchema.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        snapAuthorSchema.addField("profilePicture", String::class.java)
        snapAuthorSchema.addField("userName", String::class.java, FieldAttribute.REQUIRED)

        //Updating schema RealmRecord
        schema["RealmRecord"]?.also {
            it.addField("likesCounter", Int::class.javaPrimitiveType)
            it.addField("isPublic", Boolean::class.javaPrimitiveType)
            it.addField("isVip", Boolean::class.javaPrimitiveType)
            it.addField("description", String::class.java)
            it.addRealmObjectField("snapAuthor", snapAuthorSchema)
            // Existing rows get explicit values: zero likes, private, no author and no
            // description; isVip is left at the value the new column starts with.
            it.transform { realmObject ->
                realmObject.setInt("likesCounter", 0)
                realmObject.setBoolean("isPublic", false)
                realmObject.setNull("snapAuthor")
                realmObject.setNull("description")
            }
        }

        //Adding schema RealmLikedSnap
        schema.create("RealmLikedSnap").also {
            it.addField("snapId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            it.addField("timestamp", Long::class.javaPrimitiveType)
        }

        //Adding schema RealmUploadingRecord and adding each RealmRecord
        schema["RealmRecord"]?.also { recordSchema ->
            schema.create("RealmUploadingRecord").also {
                it.addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                it.addRealmObjectField("record", recordSchema)
                it.addField("status", Int::class.javaPrimitiveType)
                it.addField("timestamp", Long::class.javaPrimitiveType)
                it.addField("tryCount", Int::class.javaPrimitiveType)
                it.addField("uploadingUrl", String::class.java)
            }

            // Each record is wrapped in a RealmUploadingRecord whose primary key is the record's
            // _date, so _date values must be distinct for createObject to succeed. Status is
            // stored as the PENDING ordinal, which version 3 later turns into its name.
            realm.where("RealmRecord").findAll().forEach { row ->
                realm.createObject("RealmUploadingRecord", row.getLong("_date")).also {
                    it.setObject("record", row)
                    it.setInt("status", UploadingStatus.PENDING.ordinal)
                    it.setLong("timestamp", 0)
                    it.setInt("tryCount", 0)
                    it.setNull("uploadingUrl")
                }
            }
        }
    }
}
