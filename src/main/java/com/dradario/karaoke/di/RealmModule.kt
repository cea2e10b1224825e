/*
 * Dagger module that initializes Realm with a named, versioned default configuration and shares
 * one Realm instance across the component.
 */
package com.dradario.karaoke.di

import android.content.Context

import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Singleton

@Module
class RealmModule {

    @Singleton
    @Provides
    fun provideRealm(context: Context): Realm {
        // Init must run before the default configuration is set and the instance is opened.
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name(REALM_NAME).schemaVersion(REALM_VERSION).build())
        return Realm.getDefaultInstance()
    }

    companion object {
        private const val REALM_NAME = "com.dradario.karaoke"
        private const val REALM_VERSION = 1L
    }

}
