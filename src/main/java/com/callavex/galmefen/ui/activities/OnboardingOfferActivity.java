/*
 * Hosts the onboarding offer fragment full screen and closes when an OnboardingDismissed event
 * arrives on the application event bus, which it listens to between onStart and onStop. When the
 * user leaves after spending at least 700 ms on the screen, it waits 500 ms. If the app is no
 * longer in the foreground and the settings flags allow, it marks the onboarding as shown and
 * posts a local notification through MessagingReceiver. Back presses go to the fragment first, and
 * results for request code 1001 go to IapDecorator.
 */
package com.callavex.galmefen.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.OnboardingDismissed;
import com.callavex.galmefen.iap.IapDecorator;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.ui.fragments.OnboardingOfferFragment;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenExecutors;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.pushnotifications.MessagingReceiver;
import com.google.common.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class OnboardingOfferActivity extends BaseActivity {

    private static String TAG = OnboardingOfferActivity.class.getSimpleName();
    /**
     * Set on every resume; onPause subtracts it from the current time to get how long the screen
     * stayed in front.
     */
    private long resumedAtMillis = 0;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OnboardingOfferActivity.class));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.showFullScreen(this);
        setContentView(R.layout.activity_onboarding_offer);
        UiUtils.attachFragment(new OnboardingOfferFragment(),
                getSupportFragmentManager(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Guava's EventBus throws when unregistering an object that is not registered, and the
            // catch swallows that and any other error.
            GalmefenApplication.getEventBus().unregister(this);
        } catch (Throwable t) {}
    }

    // Displaying Push Notifications only when closing the app - meaning User is exiting! (pressed home or closed the app)
    @Override
    protected void onResume() {
        super.onResume();
        resumedAtMillis = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // For example, resumed at 10,000 ms and paused at 10,500 ms gives 500, which is under 700,
        // so no notification is considered.
        long timeInForeground = System.currentTimeMillis() - resumedAtMillis;
        // Not enough time for this to be an actual onboarding.
        if (timeInForeground < 700) { //ms
            GalmefenLog.info(TAG, "Paused too quickly - not enough time in onboarding to consider notification");
            return;
        }
        // The 500 ms delay gives the next screen time to come up, so a move to another screen in
        // this app is seen as still in the foreground. The continuation runs on TASKS_EXECUTOR,
        // not the UI thread.
        Task.delay(500)
            .onSuccess((task) -> {
                if (FbmUtils.isAppInForeground()) {
                    GalmefenLog.info(TAG, "App is in forground, no need to send notification");
                } else {
                    GalmefenSettings settings = GalmefenSettings.getInstance();
                    // Requires the last onboarding page to have been shown and the push flag to be
                    // enabled. It also needs either the onboarding already marked as shown or the
                    // songbook-on-exit option turned off.
                    if (settings.getOnboardingLastPageShown() &&
                        (settings.getOnboardingOnboardingShown() || !settings.getGotoSongbookIfExitOnOnboardingFreeTrial())
                        && settings.getOnboardingPushNotificationOnStartFreeTrialOnboardingEnabled()) {
                        // Marked before the notification is built.
                        settings.setOnboardingOnboardingShown();
                        GalmefenExecutors.TASKS_EXECUTOR.execute(() -> {
                            Map<String, String> data = new HashMap<>();
                            data.put("title", getString(R.string.notification_offer_onboarding_title));
                            data.put("alert", getString(R.string.notification_offer_onboarding_message));
                            MessagingReceiver.createNotification(data);
                        });
                    }
                }
                // Bolts continuations must return a value; null completes the task with no result.
                return null;
            }, GalmefenExecutors.TASKS_EXECUTOR);
    }

    @Override
    public void onBackPressed() {
        // Finds the fragment by the tag equal to its simple class name. A true return from the
        // fragment lets the default back handling close the activity, and false keeps the user
        // here.
        OnboardingOfferFragment current = (OnboardingOfferFragment)getSupportFragmentManager().findFragmentByTag(OnboardingOfferFragment.class.getSimpleName());
        if (current != null) {
            boolean result = current.onBackPressed();
            if (result) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 is forwarded to IapDecorator; every other code gets the default
        // handling.
        switch (requestCode) {
            case 1001:
                IapDecorator.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onboardingDismissed(OnboardingDismissed onboardingDismissed) {
       // Runs on whichever thread posted the event, since Guava's @Subscribe delivers on the
       // poster's thread unless the bus is asynchronous.
       finish();
    }
}
