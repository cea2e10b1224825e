/*
 * Manages the app's Parse-backed user: anonymous temporary users, email sign-up and login,
 * Facebook login or linking, sign-out, detection of server-side deletion, and merging or deleting
 * through cloud functions. Each login path ends by passing its task through an
 * AfterLoginContinuation, which yields the Task<SmartUser> result. The single instance holds a
 * cached SmartUser wrapper, which resolveCurrentSmartUser rebuilds whenever the current Parse
 * user's object id changes. Sign-out clears that cache and replaces the user with a fresh
 * anonymous one, and getOrCreateUser runs the deletion check before returning or creating a user.
 */
package com.callavex.galmefen.usermanagement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import bolts.Task;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.NoUserError;
import com.callavex.galmefen.events.UserUpdated;
import com.callavex.galmefen.iap.vouchers.VouchersHelper;
import com.callavex.galmefen.provider.songbookpopup.PopupType;
import com.callavex.galmefen.songs.entries.RecentEntry;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class ParseUserFactory {

  private static final String logTag = ParseUserFactory.class.getSimpleName();
  public static final String KEY_FBMNAME = "fbmname";
  private static ParseUserFactory instance = new ParseUserFactory();
  /**
   * Wrapper around the current Parse user, shared by getUser and getOrCreateUser; it is reset
   * whenever the current user may have changed.
   */
  private SmartUser cachedUser;
  /**
   * The in-flight background lookup, so concurrent getUserEventually callers share one polling
   * task.
   */
  private Task<SmartUser> eventualUserTask;


  private ParseUserFactory() {
    // Singleton
  }

  public static ParseUserFactory getInstance() {
    return instance;
  }

  public Task<SmartUser> createTemporaryUser() {
    final AfterLoginContinuation continuation = new AfterLoginContinuation();
    // Anonymous login creates a new server-side user with no credentials, which becomes the
    // current Parse user.
    return ParseAnonymousUtils.logInInBackground().continueWith(continuation);
  }

  /**
   * Signs up only when no account of any kind uses the email; the email serves as both username
   * and address, and the stage name and optional image are saved after sign-up succeeds.
   */
  public Task<SmartUser> createSignedUpUser(@NonNull final String stageName, @NonNull String email,
      @NonNull String password, @Nullable Bitmap userImage) {

    final AfterLoginContinuation continuation = new AfterLoginContinuation();
    try {
      final ParseUser newParseUser = new ParseUser();
      newParseUser.setUsername(email);
      newParseUser.setPassword(password);
      newParseUser.setEmail(email);

      return ParseUserHelper.isEmailTaken(email).continueWithTask(task -> {
        EmailFoundResponse response = task.getResult();
        // For example, an email already registered through Google sets googleFound, so the call
        // fails with EmailExistsException and no sign-up is attempted.
        if(!task.isFaulted() && !task.isCancelled() && (response.facebookFound || response.googleFound || response.emailFound)){
          return Task.forError(new EmailExistsException(response));
        }
        if (!task.isFaulted() && !task.isCancelled()) {
          return newParseUser.signUpInBackground().onSuccessTask(task1 -> {
            // Sign-up replaced the current Parse user, so dropping the cache makes getUser wrap
            // the new user rather than the previous anonymous one.
            cachedUser = null;

            final SmartUser smartUser = getUser();
            GalmefenLog.debug(logTag, "Updating additional user data");
            smartUser.setStageName(stageName);

            // The image must be set successfully before the save, which then persists both the
            // stage name and the image in one request.
            return smartUser.setUserImage(userImage).onSuccess(task11 -> smartUser.saveInBackground());
          }).continueWithTask(task12 -> {
            if (task12.isFaulted() || task12.isCancelled()) {
              Exception exception = task12.getError();

              GalmefenLog.error(logTag, "saveInBackgroundFailed", exception);
              // Passes the failed or cancelled task on, so the continuation receives the error
              // instead of a user.
              return task12.cast();
            }
            return Task.forResult(ParseUser.getCurrentUser());
          }).continueWith(continuation);
        }
        // Reached when the email lookup failed or was cancelled; its error is wrapped and
        // returned.
        return Task.forError(new Exception(task.getError()));
      });
    } catch (Exception e) {
      GalmefenLog.error(logTag, e);
      // Exceptions thrown while building the ParseUser are returned as a failed task rather than
      // thrown to the caller.
      return Task.forError(e);
    }
  }

  /**
   * Clears the cache and the application's user before logging out. The previous user is captured
   * first because the current user changes after logout.
   */
  public Task<SmartUser> signout() {

    cachedUser = null;
    final ParseUser localUser = ParseUser.getCurrentUser();
    GalmefenApplication.getInstance().unsetUser();

    // continueWithTask runs each step even if the one before failed, so local recordings, recent
    // entries and the pinned old user are cleared whatever the outcome. The final task carries the
    // new anonymous user from createTemporaryUser.
    return ParseUser.logOutInBackground().continueWithTask(task -> RecordingEntry.clearAllLocal())
        .continueWithTask(task -> RecentEntry.deleteAll())
        .continueWithTask(task -> localUser.unpinInBackground())
        .continueWithTask(task -> createTemporaryUser())
        .continueWithTask(task -> {
          VouchersHelper.getInstance().checkVoucherForUser();
          GalmefenSettings.getInstance().setShouldShowCredentialsError(false);
          GalmefenSettings.getInstance().resetPopupItem(PopupType.targeted_ads_consent);
          return task;
        })
        .continueWithTask(task -> {
          GalmefenSettings.getInstance().resetPopupItem(PopupType.targeted_ads_consent);
          return task;
        });
  }

  public Task<SmartUser> loginExistingUser(
      @NonNull String email, @NonNull String password) {

    final AfterLoginContinuation continuation = new AfterLoginContinuation();
    // Empty input fails at once with IllegalArgumentException, without any server lookup.
    if (!Strings.isNullOrEmpty(email) && !Strings.isNullOrEmpty(password)) {
      return ParseUserHelper.isEmailTaken(email).continueWithTask(task -> {
            if (!task.isFaulted() && !task.isCancelled()) {
              // Only accounts registered with email and password can log in here. Facebook- or
              // Google-only accounts get EmailExistsException, and unknown emails get
              // EmailDoesNotExistException.
              if (task.getResult().emailFound) {
                return ParseUser.logInInBackground(email, password).continueWith(continuation);
              } else if (task.getResult().facebookFound || task.getResult().googleFound) {
                return Task.forError(new EmailExistsException(task.getResult()));
              } else {
                GalmefenLog.debug(logTag, "account for the email not found");
                return Task.forError(new EmailDoesNotExistException());
              }
            } else {
              GalmefenLog.info(logTag, "login failure - isFaulted: " + task.isFaulted());
              return Task.forError(task.getError());
            }
          });
    } else {
      return Task.forError(new IllegalArgumentException("email or password is empty"));
    }
  }

  public Task<SmartUser> createFacebookUser(@NonNull final Activity activity) {

    final AfterLoginContinuation continuation = new AfterLoginContinuation();

    final ParseUser currentUser = ParseUser.getCurrentUser();
    final Task<AccessToken> token = FacebookHelper.getToken(activity);
    // Chain: Facebook access token, then the profile JSON, then a server check of the profile's
    // email, then login or linking, then the Facebook data is copied onto the user.
    final Task<JSONObject> json = token.onSuccessTask(task -> FacebookHelper.getMeObject(task.getResult()));
    final Task<EmailFoundResponse> existInServer = json.onSuccessTask(task -> {
      String email = task.getResult().optString("email");
      // A profile without an email skips the server check, so the flow goes straight to login.
      if (Strings.isNullOrEmpty(email)) {
        return Task.forResult(new EmailFoundResponse());
      }
      return ParseUserHelper.isEmailTaken(email);
    }).onSuccess(task -> {
      EmailFoundResponse result = task.getResult();
      // For example, an email held by a password or Google account that is not already linked to
      // Facebook ends the Facebook session and fails. If facebookFound is also set, the flow
      // continues.
      if ((result.emailFound || result.googleFound) && !result.facebookFound) {
        LoginManager.getInstance().logOut();
        throw new EmailExistsException(result);
      }
      return null;
    });

    final Task<ParseUser> parseUser = existInServer.onSuccessTask(task -> {
          // A user with no object id was never saved, so it is replaced by a Facebook login. A
          // saved user gets the token linked to it instead.
          if (currentUser.getObjectId() == null) { // current user not saved yet
            return ParseFacebookUtils
                    .logInInBackground(token.getResult());
          } else {
            return ParseFacebookUtils
                    .linkInBackground(currentUser, token.getResult())
                    .continueWithTask(task2 -> {
                      if (task2.isFaulted()) {
                        Exception exception = task2.getError();
                        // If the token already belongs to another account, that account is logged
                        // in rather than failing.
                        if (exception instanceof ParseException &&
                                ((ParseException) exception).getCode() == ParseException.ACCOUNT_ALREADY_LINKED) {

                          return ParseFacebookUtils.logInInBackground(token
                                  .getResult());
                        } else {
                          throw exception;
                        }
                      }
                      return Task.forResult(currentUser);
                    });
          }
        })
            .onSuccessTask(task -> {
              // json has already succeeded here, because this chain only runs after existInServer,
              // which depends on it.
              return ParseUserHelper.updateFacebookInfo(task.getResult(), json.getResult());
            });

    // show toast if user waits too long
    Task.delay(60 * 1000).onSuccess(
            task -> {
              // After 60 seconds, a toast is shown on the UI thread if the flow is still pending;
              // the flow itself is not cancelled.
              if (!parseUser.isCompleted()) {
                Toast.makeText(activity, R.string.toast_facebook_signup_no_connection, Toast.LENGTH_LONG).show();
              }
              return null;
            }, Task.UI_THREAD_EXECUTOR);

    return parseUser.continueWith(continuation);
  }


  /**
   * Fetches the current user from the server and signs out if it carries a deletionDate or its
   * session token is rejected. Any other fetch error is ignored, and the resulting task completes
   * with null.
   */
  private static Task<Void> signOutIfDeleted() {
    ParseUser user = ParseUser.getCurrentUser();
    if (null == user) {
      return Task.forResult(null);
    }
    return ParseUser.getQuery().getInBackground(user.getObjectId()).continueWith(
        task -> {

          ParseUser user1 = task.getResult();
          boolean deleteByDate = !task.isFaulted() && user1 != null && user1.getDate("deletionDate") != null;
          boolean remoteDeleteByTokenException = task.isFaulted() &&
              task.getError() instanceof ParseException &&
              ((ParseException) task.getError()).getCode() == ParseException.INVALID_SESSION_TOKEN;

          if (deleteByDate || remoteDeleteByTokenException) {
            GalmefenLog.warning(logTag, "remote delete - signing out user " + user.getObjectId() +
                " deleteByDate:" + deleteByDate + " remoteDeleteByTokenException:" + remoteDeleteByTokenException);
            return getInstance().signout().continueWith(signoutTask -> {
              // Listeners receive the new anonymous user that sign-out created.
              GalmefenApplication.getEventBus().post(new UserUpdated(signoutTask.getResult()));
              return null;
            });
          }
          return null;
        }).makeVoid();
  }


  /**
   * First tries to fetch/get a user that is already logged in, and if it can not find one, then
   * this method will create a new temporary user and set that user as the current logged in user.
   *
   * @return the current user or a Task with a new fresh and temporary one.
   */
  public static Task<SmartUser> getOrCreateUser() {
    // continueWithTask lets startup continue even if the deletion check failed.
    return signOutIfDeleted().continueWithTask(__ -> {
      final ParseUserFactory instance = ParseUserFactory.getInstance();
      SmartUser user = instance.resolveCurrentSmartUser();

      final Task<SmartUser> task;
      // A user without an object id has not been saved to the server, so a new anonymous login is
      // made instead.
      if (null == user || user.getObjectId() == null) {
        task = instance.createTemporaryUser();
      } else {
        task = Task.forResult(user);
      }

      // Only a successful result is registered with the application; it also has its run counter
      // increased and its server data fetched.
      return task.onSuccess(task1 -> {
        SmartUser user1 = task1.getResult();
        GalmefenApplication.getInstance().setUser(user1);
        user1.increaseRunCounter();
        user1.fetchDataFromServer();
        return user1;
      });
    });

  }

  /**
   * Returns null when there is no current Parse user.
   */
  public static SmartUser getUser() {
    ParseUserFactory instance = ParseUserFactory.getInstance();
    return instance.resolveCurrentSmartUser();
  }

  /**
   * Return a smart user for the current Parse user, reusing the cached one while it refers to the
   * same object id.
   *
   * @return A smart user or null if there is no current Parse user
   */
  private synchronized SmartUser resolveCurrentSmartUser() {
    ParseUser user = ParseUser.getCurrentUser();
    if (null == user) {
      return null;
    }

    if (cachedUser != null) {
      String cachedId = cachedUser.getObjectId();
      String userId = user.getObjectId();
      // Both ids null counts as the same unsaved user and keeps the cache. Cached "a" against
      // current "b" drops it. Cached null against current "x" drops it and sets the
      // credentials-error flag, which is set whenever the new id is non-null.
      if ((cachedId != null || userId != null) && !TextUtils.equals(cachedId, userId)) {
        cachedUser = null;
        if (userId != null) {
          GalmefenSettings.getInstance().setShouldShowCredentialsError(true);
        }
      }
    }
    if (cachedUser == null) {
      cachedUser = new SmartParseUser(user);
    }
    try {
      // Called only to detect a ClassCastException. On that exception, sign-out starts
      // asynchronously and the existing wrapper is still returned.
      user.getSessionToken();
    } catch (ClassCastException e) {
      ParseUserFactory.getInstance().signout();
      GalmefenLog.error(logTag, e);
    }

    return cachedUser;
  }

  /***
   * Merge current user with another user
   * @param fromSecondUserId the id of the second user to merge from
   */
  public static Task<Object> mergeFromUser(String fromSecondUserId) {
    HashMap<String, String> params = new HashMap<>();
    params.put("id", fromSecondUserId);
    // Runs the server function with the other user's id; its result is returned untyped.
    return ParseCloud.callFunctionInBackground("mergeUsers", params);
  }

  public static Task<Void> deleteMyUser() {
    Task<Void> result = ParseCloud.callFunctionInBackground("deleteMyUser", new HashMap<String, Object>());
    // Local terms-acceptance and age-group data are cleared, and the user signed out, only after
    // the server deletion succeeds.
    result = result.onSuccessTask(task -> {
      getUser().clearTosAccepted();
      getUser().clearAgeGroup();
      return ParseUserFactory.getInstance().signout().makeVoid();
    });
    return result;
  }

  /**
   * @return Eventually the user, either temporary or actually logged in;
   * if it fails - NoUserError is sent on the EventBus
   */
  public Task<SmartUser> getUserEventually() {
    // A new lookup starts only when none exists or the last one has finished.
    if (null == eventualUserTask || eventualUserTask.isCompleted()) {
      eventualUserTask = Task.callInBackground(userFetcher);
    }
    return eventualUserTask;
  }

  private Callable<SmartUser> userFetcher = () -> {
    SmartUser user = getUser();

    // retry a few times until a user is available
    for (int retriesCounter = 10; retriesCounter > 0 && user == null; --retriesCounter) {
      FbmUtils.sleepNoException(500);
      user = getUser();
    }
    if (user == null) {
      GalmefenApplication.getEventBus().post(new NoUserError());
    }
    return user;
  };

}
