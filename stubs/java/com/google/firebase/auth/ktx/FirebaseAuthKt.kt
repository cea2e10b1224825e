/*
 * Stand-in for the Kotlin extension of Firebase Authentication (firebase-auth-ktx, not served): hands
 * on to the FirebaseAuth stand-in.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
