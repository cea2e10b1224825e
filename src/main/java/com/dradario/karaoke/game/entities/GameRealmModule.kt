/*
 * Realm library module that includes every Realm model class in this library.
 */
package com.dradario.karaoke.game.entities

import io.realm.annotations.RealmModule

@RealmModule(
        library = true,
        allClasses = true
)
class GameRealmModule
