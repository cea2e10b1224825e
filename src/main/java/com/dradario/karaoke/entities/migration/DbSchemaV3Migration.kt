/*
 * Changes RealmUploadingRecord.status from an enum ordinal to the enum name.
 */
package com.dradario.karaoke.entities.migration

import com.dradario.karaoke.uploading.entity.UploadingStatus
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class DbSchemaV3Migration : IMigration {

    override val version: Long = 3

    override val description: String = "Updating RealmUploadingRecord.status to string type and launching auto uploading of existing records."

    override fun migrate(realm: DynamicRealm, schema: RealmSchema) {
        // Realm cannot change a field's type in place, so a temporary column is filled, the old
        // one dropped and the new one renamed; an int 0 becomes UploadingStatus.values()[0].name.
        schema["RealmUploadingRecord"]?.addField("tmpStatus", String::class.java, FieldAttribute.REQUIRED)
                ?.transform { realmObject -> realmObject.setString("tmpStatus", UploadingStatus.values()[realmObject.getInt("status")].name) }
                ?.removeField("status")
                ?.renameField("tmpStatus", "status")
    }
}
