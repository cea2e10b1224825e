/* Stand-in for Firebase Authentication's answer to which sign-in methods an e-mail address has (see FirebaseAuth). */
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
