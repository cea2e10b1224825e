/*
 * Stand-in for Firebase Authentication's client (firebase-auth isn't served and Google's sign-in
 * service can't be reached): the accounts live in memory for the run. E-mail accounts are created,
 * signed in (a wrong password or an unknown address fails), sent a reset mail (nothing is mailed),
 * updated and reauthenticated; a Google or Facebook credential signs in to the account of its token,
 * made on its first sign-in. Auth state listeners hear the state when added and at each sign-in and
 * sign-out. Every call answers with a completed Task, as the real client's do once done.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static FirebaseAuth instance;

    /** E-mail accounts by address; provider accounts by provider and token. */
    final Map<String, FirebaseUser> emailAccounts = new ConcurrentHashMap<>();
    private final Map<String, FirebaseUser> providerAccounts = new ConcurrentHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Kept in memory only, so a restart signs the user out, unlike Firebase, which keeps the
     * session on the device.
     */
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Mails would be written in the device's language; none is sent here. */
    public void useAppLanguage() {
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        FirebaseAuthException invalid = checkEmail(email);
        if (invalid != null) return Tasks.forException(invalid);
        final List<String> methods = emailAccounts.containsKey(key(email))
                ? Collections.singletonList(EmailAuthProvider.PROVIDER_ID) : Collections.<String>emptyList();
        return Tasks.forResult(() -> methods);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseAuthException invalid = checkEmail(email);
        if (invalid == null) invalid = checkPassword(password);
        if (invalid != null) return Tasks.forException(invalid);
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString(), email.trim(), password);
        if (emailAccounts.putIfAbsent(key(email), user) != null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        return signedIn(user, true);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseAuthException invalid = checkEmail(email);
        if (invalid != null) return Tasks.forException(invalid);
        FirebaseUser user = emailAccounts.get(key(email));
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!user.password.equals(password)) {
            return Tasks.forException(wrongPassword());
        }
        return signedIn(user, false);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.id, credential.secret);
        }
        // Any non-empty token is taken without verification, whereas Firebase checks it with
        // Google or Facebook first.
        if (credential.id == null || credential.id.isEmpty()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        // Provider accounts get no e-mail, name or photo here, though Firebase fills them from the
        // provider's profile.
        FirebaseUser created = new FirebaseUser(this, UUID.randomUUID().toString(), null, null);
        FirebaseUser user = providerAccounts.putIfAbsent(credential.provider + ":" + credential.id, created);
        return signedIn(user == null ? created : user, user == null);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        FirebaseAuthException invalid = checkEmail(email);
        if (invalid != null) return Tasks.forException(invalid);
        if (!emailAccounts.containsKey(key(email))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private Task<AuthResult> signedIn(final FirebaseUser user, final boolean isNewUser) {
        currentUser = user;
        notifyListeners();
        final AdditionalUserInfo info = () -> isNewUser;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return info;
            }
        });
    }

    private void notifyListeners() {
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            listener.onAuthStateChanged(this);
        }
    }

    static String key(String email) {
        return email.trim().toLowerCase();
    }

    static FirebaseAuthException checkEmail(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        return null;
    }

    static FirebaseAuthException checkPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        return null;
    }

    static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }
}
