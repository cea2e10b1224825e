/*
 * Adds a Google+ connect and disconnect toggle to the settings preferences; every other preference
 * click goes to the base fragment. A click on the Google+ preference either signs an existing
 * Google+ user out, or starts a background login through ParseGoogleHelper. That login task feeds
 * two separate chains: one runs AfterLoginContinuation and then refreshes the screen, the other
 * reports the sign-up to BqEvent. The helper is kept in a field because the sign-in round trip
 * comes back through onActivityResult, which forwards the result to it.
 */
package com.callavex.galmefen.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.usermanagement.AfterLoginContinuation;
import com.callavex.galmefen.usermanagement.ParseGoogleHelper;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.yokeeobjects.LoginScreen;

public class GalmefenPreferencesFragment extends BaseGalmefenPreferencesFragment implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, LoginScreen {

    /**
     * Read from the application singleton while the field is initialised, so that instance must
     * already exist when the fragment is constructed.
     */
    private final String googlePlusKey = GalmefenApplication.getInstance().getApplicationContext().getResources().getString(R.string.connect_google_plus);
    /**
     * Stays null until the first connect click, which is why onActivityResult checks it before
     * forwarding.
     */
    private ParseGoogleHelper googleHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showRestrictAdsDialog();
    }

    private void showRestrictAdsDialog() {
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        if (preference.getKey().equals(googlePlusKey)) {
            final String googleActionCategory = "Settings";
            if (ParseUserFactory.getUser().isGooglePlusUser()) {
                AnalyticsWrapper.getAnalytics().trackEvent(googleActionCategory, "Disconnect with Google+", "", 0L);
                signOut();
            } else {
                startLoadingAnimation();
                AnalyticsWrapper.getAnalytics().trackEvent(googleActionCategory, "Connect with Google+", "", 0L);
                AnalyticsWrapper.getAnalytics().trackEvent("Account-login", "Google+ signin clicked", "", 0L);

                AfterLoginContinuation fbTask = new AfterLoginContinuation();
                googleHelper = new ParseGoogleHelper(this.getString(R.string.server_client_id));

                // Both continuation chains below hang off this same login task, so the sign-up
                // report does not wait on the UI chain.
                final Task resultTask = googleHelper.logInInBackground(getActivity());

                resultTask
                    .continueWith(fbTask)
                        .continueWith(new bolts.Continuation<Object, Boolean>() {
                            @Override
                            public Boolean then(Task<Object> task) throws Exception {
                                // The animation is stopped on success, failure and cancellation
                                // alike, because continueWith runs whatever the outcome of the
                                // previous task.
                                stopLoadingAnimation();

                                if (task.isCancelled() || task.isFaulted()) {
                                    return null;
                                }

                                updateUI();
                                return null;
                            }
                        });

                resultTask
                    .continueWith(new BqEvent.GoogleSignUpReporting(ContextName.SETTINGS));
            }
        } else {
            super.onPreferenceClick(preference);
        }

        // Returns false for every key, including the Google+ one.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(googleHelper != null) {
            googleHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void updateAccount() {
        super.updateAccount();
        showRestrictAdsDialog();
    }
}
