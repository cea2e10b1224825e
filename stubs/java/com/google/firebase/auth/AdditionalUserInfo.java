/* Stand-in for Firebase Authentication's sign-in details (see FirebaseAuth): whether the account is new. */
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();
}
