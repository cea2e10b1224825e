/*
 * A FirebaseException with a fixed message, signaling that the account does not exist.
 */
package com.dradario.karaoke.profile.authentification

import com.google.firebase.FirebaseException

class FirebaseAccountNotFoundException : FirebaseException("Firebase account does not exist")
