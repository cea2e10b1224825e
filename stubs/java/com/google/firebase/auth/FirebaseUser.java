/*
 * Stand-in for Firebase Authentication's user (see FirebaseAuth): one account of the in-memory
 * store, with its profile, e-mail and password changes and reauthentication.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    private volatile String email;
    volatile String password;
    private volatile String displayName;
    private volatile Uri photoUri;

    FirebaseUser(FirebaseAuth auth, String uid, String email, String password) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUri;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayNameSet) displayName = request.displayName;
        if (request.photoUriSet) photoUri = request.photoUri;
        return Tasks.forResult(null);
    }

    /**
     * No recent sign-in is required here, whereas Firebase fails with ERROR_REQUIRES_RECENT_LOGIN
     * after a stale one.
     */
    public Task<Void> updatePassword(String password) {
        FirebaseAuthException invalid = FirebaseAuth.checkPassword(password);
        if (invalid != null) return Tasks.forException(invalid);
        this.password = password;
        return Tasks.forResult(null);
    }

    /**
     * The address changes at once, with no recent sign-in required as Firebase requires.
     */
    public Task<Void> updateEmail(String email) {
        FirebaseAuthException invalid = FirebaseAuth.checkEmail(email);
        if (invalid != null) return Tasks.forException(invalid);
        synchronized (auth.emailAccounts) {
            FirebaseUser other = auth.emailAccounts.get(FirebaseAuth.key(email));
            if (other != null && other != this) {
                return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            if (this.email != null) auth.emailAccounts.remove(FirebaseAuth.key(this.email));
            this.email = email.trim();
            if (password != null) auth.emailAccounts.put(FirebaseAuth.key(email), this);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        // Only e-mail credentials reauthenticate here; Firebase also takes a provider credential
        // of the same user.
        if (!EmailAuthProvider.PROVIDER_ID.equals(credential.provider) || email == null
                || !FirebaseAuth.key(email).equals(FirebaseAuth.key(credential.id))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user."));
        }
        if (password == null || !password.equals(credential.secret)) {
            return Tasks.forException(FirebaseAuth.wrongPassword());
        }
        return Tasks.forResult(null);
    }
}
