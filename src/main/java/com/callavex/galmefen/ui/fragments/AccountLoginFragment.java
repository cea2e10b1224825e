/*
 * Login fragment that adds a Google sign-in button to the base account login screen. A click
 * reports the start, shows a loading animation and starts a background Parse Google login. The
 * returned task is chained through AfterLoginContinuation and then a handler that stops the
 * animation and reports a cancelled, failed or successful outcome. A separate reporting
 * continuation hangs off the raw login task. Activity results are forwarded to the helper created
 * by the latest attempt.
 */
package com.callavex.galmefen.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bolts.Continuation;
import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.usermanagement.AfterLoginContinuation;
import com.callavex.galmefen.usermanagement.ParseGoogleHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.SignUpResult;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.UserAuthType;

public class AccountLoginFragment extends BaseAccountLoginFragment {

    private ParseGoogleHelper googleHelper;
    private View googleButton;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the layout, which must contain the sign_in_google view for the
        // listener below to be attached.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            throw new IllegalStateException("view cannot be null");
        }
        googleButton = view.findViewById(R.id.sign_in_google);

        googleButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the Google button is handled here. Every other click goes to the base fragment's
        // handler.
        if (v == googleButton) {
            signInWithGoogle();
        } else {
            super.onClick(v);
        }
    }

    private void signInWithGoogle() {

        reportStart(UserAuthType.GOOGLE, "Connect with Google+", "Connect with Google+");
        startLoadingAnimation();

        AfterLoginContinuation afterLogin = new AfterLoginContinuation();
        // Each click creates a new helper that replaces the earlier one, so only the latest
        // attempt receives activity results.
        googleHelper = new ParseGoogleHelper(getString(R.string.default_web_client_id));
        Task task = googleHelper.logInInBackground(getActivity());


        task.continueWith(afterLogin).continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                stopLoadingAnimation();
                // A cancellation shows either on the task itself or as a LoginCancelled error from
                // AfterLoginContinuation. This check comes before isFaulted because in Bolts any
                // task error also makes the task faulted.
                if (task.isCancelled() || (task.getError() instanceof AfterLoginContinuation.LoginCancelled)) {
                    reportEnd(UserAuthType.GOOGLE, SignUpResult.CANCELLED);
                } else if (task.isFaulted()) {
                    reportEnd(UserAuthType.GOOGLE, SignUpResult.FAILED);
                    UiUtils.showToast(getContext(), R.string.google_signin_error);
                } else { // no error
                    reportEnd(UserAuthType.GOOGLE, SignUpResult.SUCCESS);
                    onLoginSuccessful();
                }

                return null;
            }
        });

        // Attached to the original login task rather than to the after-login chain. It therefore
        // sees the raw Google login outcome, independently of the UI handling above.
        task.continueWith(new BqEvent.GoogleSignUpReporting(ContextName.ACCOUNT_PAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * for google+ sign in
         */
        if (googleHelper != null)
            googleHelper.onActivityResult(requestCode, resultCode, data);
    }

}
