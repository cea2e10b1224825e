/*
 * Stores and updates per-user profile fields in a Firestore "users" collection, with one document
 * per user id. Each call returns a Single<Boolean> that reports success instead of emitting
 * errors. Saving overwrites the whole document with email, display name and photo URL. Each
 * single-field update first reads the document and writes only if it exists. All calls share one
 * lazily created Firestore instance held in the companion object.
 */
package com.dradario.karaoke.profile.data.repositories

import com.dradario.karaoke.profile.authentification.await
import com.dradario.karaoke.profile.data.entities.UserData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import io.reactivex.Single

class KaraokeUserRepository : UserRepository {

    /**
     * Uses set, which replaces the document's contents, so any field not in this map is dropped
     * from an existing document.
     */
    override fun saveUserData(data: UserData): Single<Boolean> {
        val dataFields = mapOf(
            KEY_EMAIL to data.email,
            KEY_PARAM_DISPLAY_NAME to data.name,
            KEY_PHOTO_URL to data.photoUrl
        )
        return firestoreInstance
            .collection(USERS_PATH)
            .document(data.userId)
            .set(dataFields)
            .await()
            .map { true }
            .onErrorReturn { false }
    }

    override fun updateUserAvatar(userId: String, avatarUrl: String): Single<Boolean> {
        // Firestore's update fails on a missing document, so checking first returns false without
        // attempting a write; for example, updateUserAvatar("u1", url) reads users/u1 and, only if
        // it exists, writes photoURL and emits true.
        return userEntryExists(userId)
            .flatMap { userEntryExists ->
                if (userEntryExists) {
                    val dataFields = mapOf(KEY_PHOTO_URL to avatarUrl)
                    firestoreInstance
                        .collection(USERS_PATH)
                        .document(userId)
                        .update(dataFields)
                        .await()
                        .map { true }
                        .onErrorReturn { false }
                } else {
                    Single.just(false)
                }
            }
    }

    override fun updateUserEmail(userId: String, email: String): Single<Boolean> {
        return userEntryExists(userId)
            .flatMap { userEntryExists ->
                if (userEntryExists) {
                    val dataFields = mapOf(KEY_EMAIL to email)
                    firestoreInstance
                        .collection(USERS_PATH)
                        .document(userId)
                        .update(dataFields)
                        .await()
                        .map { true }
                        .onErrorReturn { false }
                } else {
                    Single.just(false)
                }
            }
    }

    override fun updateUserName(userId: String, name: String): Single<Boolean> {
        return userEntryExists(userId)
            .flatMap { userEntryExists ->
                if (userEntryExists) {
                    val dataFields = mapOf(KEY_PARAM_DISPLAY_NAME to name)
                    firestoreInstance
                        .collection(USERS_PATH)
                        .document(userId)
                        .update(dataFields)
                        .await()
                        .map { true }
                        .onErrorReturn { false }
                } else {
                    Single.just(false)
                }
            }
    }

    /**
     * Emits false both when the document is absent and when the read itself fails, so the update
     * methods cannot tell these cases apart.
     */
    private fun userEntryExists(userId: String): Single<Boolean> =
        firestoreInstance
            .collection(USERS_PATH)
            .document(userId)
            .get()
            .await()
            .map { it.exists() }
            .onErrorReturn { false }

    companion object {
        private const val USERS_PATH = "users"

        private const val KEY_PHOTO_URL = "photoURL"
        private const val KEY_PARAM_DISPLAY_NAME = "displayName"
        private const val KEY_EMAIL = "email"

        /**
         * Returns null when FirebaseAuth has no signed-in user.
         */
        fun firebaseUserId(): String? {
            val currentUser = FirebaseAuth.getInstance().currentUser
            return currentUser?.uid
        }

        /**
         * Created on first access and shared by every repository instance, since it lives in the
         * companion object.
         */
        private val firestoreInstance by lazy { Firebase.firestore }
    }
}
