/*
 * Realm library module bundling all model classes of its own library.
 */
package com.dradario.karaoke.db.core.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class SongbookRealmModule
