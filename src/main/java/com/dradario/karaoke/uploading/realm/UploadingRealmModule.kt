/*
 * Registers a Realm library schema module covering all model classes compiled here.
 */
package com.dradario.karaoke.uploading.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class UploadingRealmModule
