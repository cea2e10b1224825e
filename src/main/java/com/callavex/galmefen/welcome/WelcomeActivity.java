/*
 * Adds Google sign-in to the welcome screen: it reveals the Google button, builds a
 * ParseGoogleHelper, and chains the login task through AfterLoginContinuation to a UI-thread
 * handler that either starts main or restores the buttons. It also forwards every activity result
 * to the Google helper and runs the sign-later path when a UserBecameVIP event arrives.
 */
package com.callavex.galmefen.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.UserBecameVIP;
import com.callavex.galmefen.usermanagement.AfterLoginContinuation;
import com.callavex.galmefen.usermanagement.ParseGoogleHelper;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.SignUpResult;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.UserAuthType;
import com.google.common.eventbus.Subscribe;

public class WelcomeActivity extends BaseWelcomeActivity {
    private static final String TAG = WelcomeActivity.class.getSimpleName();
    private ParseGoogleHelper googleHelper;

    @Override
    public void onCreate(final Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);
        findViewById(R.id.google_plus).setVisibility(View.VISIBLE);
        googleHelper = new ParseGoogleHelper(getString(2131755270));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The base onStart has already registered this instance, so this is a second registration.
        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            GalmefenApplication.getEventBus().unregister(this);
        } catch (Throwable t) {
            // the base class has already unregistered this instance
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the Google helper after the base class has handled email and
        // Facebook results, including results the base class already acted on.
        googleHelper.onActivityResult(requestCode, resultCode, data);
    }

    public void signInWithGoogle(View v) {
        reportStart(UserAuthType.GOOGLE, "Connect with Google+");

        hideButtons(null);

        AfterLoginContinuation afterLoginContinuation = new AfterLoginContinuation();

        // The last continuation runs whatever the outcome and only builds the Google sign-up
        // reporting event.
        googleHelper.logInInBackground(this).continueWith(afterLoginContinuation).
        continueWith(this::handleGoogleSignInResult, Task.UI_THREAD_EXECUTOR).continueWith(task -> new BqEvent.GoogleSignUpReporting(ContextName.APP_LAUNCH));
    }

    private Void handleGoogleSignInResult(final Task<SmartUser> task) {
        // A faulted or cancelled task, or a null user, counts as failure and brings the buttons
        // back. Only a LoginCancelled error is treated as the user backing out; any other error,
        // and a cancelled task whose error is null, shows a toast and is reported as failed.
        SmartUser user = task.getResult();
        if (task.isFaulted() || task.isCancelled() || (user == null)) {
            showButtons();
            GalmefenLog.error(TAG, task.getError());

            if (!(task.getError() instanceof AfterLoginContinuation.LoginCancelled)) {
                Toast.makeText(this, 2131755396, Toast.LENGTH_LONG).show();
                Analytics.trackEvent("Google+", "Google+ signin error");
                reportEnd(UserAuthType.GOOGLE, SignUpResult.FAILED);

            } else {
                Analytics.trackEvent("Google+", "back clicked");
                reportEnd(UserAuthType.GOOGLE, SignUpResult.CANCELLED);
            }

            return null;
        }

        GalmefenLog.info(TAG, "Logged as " +
                      (user.isNew() ? "a new" : "an existing") +
                      " user " +
                      user.getObjectId());

        // Success only logs whether the user is new and starts main; the base class finishes this
        // screen in onPause.
        startMainActivity();
        return null;
    }

    @Subscribe
    public void skipWelcomeActivityEvent(UserBecameVIP vip) {
        // Runs the same path as the sign-later button, which goes straight to main when a user
        // with an object id already exists.
        handleOnSignLaterClick();
    }
}
