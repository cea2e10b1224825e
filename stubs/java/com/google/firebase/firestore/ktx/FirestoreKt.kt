/*
 * Stand-in for the Kotlin extension of Cloud Firestore (firebase-firestore-ktx, not served): hands on
 * to the FirebaseFirestore stand-in.
 */
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
