/* Stand-in for Firebase Authentication's credential (see FirebaseAuth): a provider, an id (e-mail or token) and a secret. */
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String id;
    final String secret;

    AuthCredential(String provider, String id, String secret) {
        this.provider = provider;
        this.id = id;
        this.secret = secret;
    }
}
