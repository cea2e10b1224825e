/*
 * A FirebaseException with a fixed message, raised for a canceled Google sign-in.
 */
package com.dradario.karaoke.profile.authentification

import com.google.firebase.FirebaseException

class GoogleAuthCanceledFirebaseException : FirebaseException("Auth with google canceled")
