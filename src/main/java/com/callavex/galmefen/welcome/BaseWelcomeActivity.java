/*
 * Drives the welcome screen where a user picks Facebook, email login, email signup or continuing
 * without an account, over a looping background video. Each path reports its start and end to
 * analytics, hides the buttons behind a loading view while work runs, and on success calls
 * startMainActivity, which sets mainStarted so onPause then finishes this activity. Failures bring
 * the buttons back with showButtons. Between onStart and onStop the activity is registered on the
 * app event bus, which is how onNoUserError arrives. Subclasses can change the layout and add
 * login options.
 */
package com.callavex.galmefen.welcome;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.NoUserError;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.ui.activities.BaseActivity;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.activities.popup.LoginPopupActivity;
import com.callavex.galmefen.ui.activities.popup.SignupPopupActivity;
import com.callavex.galmefen.ui.widgets.LoadingView;
import com.callavex.galmefen.usermanagement.AfterLoginContinuation;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.SignUpResult;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.UserAuthType;
import com.callavex.galmefen.wrappers.parse.ParseHelper;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.common.eventbus.Subscribe;

public abstract class BaseWelcomeActivity extends BaseActivity implements View.OnClickListener {

    private VideoView videoView;
    private View facebookButton;
    private View signLaterButton;
    private View loginButton;
    private View signupButton;
    private LoadingView loadingView;
    /**
     * Set once main has been launched; onPause checks it so this screen finishes once main covers
     * it.
     */
    private boolean mainStarted;
    private IBrandWelcomeHelper brandHelper;

    @Override
    public void onClick(final View button) {
        if (!GalmefenApplication.isNetworkConnected()) {
            Toast.makeText(this, 2131755086, Toast.LENGTH_LONG).show();
            return;
        }

        if (button == facebookButton) {
            startFacebookLogin();

        } else if (button == signLaterButton) {
            handleOnSignLaterClick();

        } else if (button == loginButton) {
            startEmailLogin();

        } else if (button == signupButton) {
            startEmailSignup();
        }else{
            Toast.makeText(getBaseContext(), 2131755534, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        // initScreen must run here, before onStart, because onStart and onStop use the video view
        // and brand helper it creates.
        super.onCreate(aSavedInstanceState);
        UiUtils.showFullScreen(this);
        mainStarted = false;
        AnalyticsWrapper.getAnalytics().trackScreen("Login Screen");
        initScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LanguageUtils.setLanguage(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so events are only received while started.
        GalmefenApplication.getEventBus().register(this);

        // The video only starts when there is a connection at start time; there is no retry if it
        // comes back later.
        if (GalmefenApplication.isNetworkConnected()) {
            playBackgroundVideo();
        }

        brandHelper.onStart();

        LanguageUtils.setLanguage(this);
        LanguageUtils.checkConfigurationChanges(this);

        // The flag is cleared before the dialog is shown, so the credentials error appears once
        // and not on every start; both dialog callbacks do nothing.
        if (GalmefenSettings.getInstance().shouldShowCredentialsError()) {
            GalmefenSettings.getInstance().setShouldShowCredentialsError(false);
            final Resources resources = GalmefenApplication.getInstance().getResources();
            UiUtils.executeInUi(() -> DialogHelper.showInfoDialog(resources.getString(2131755585),
                                                                  resources.getString(2131755566),
                                                                  resources.getString(2131755512),
                                                                  BaseWelcomeActivity.this,
                                                                  v -> {}, 
                                                                  dialog -> {}));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        GalmefenApplication.getEventBus().unregister(this);

        brandHelper.onStop();

        // Suspends playback; playBackgroundVideo sets the URI and starts again on the next
        // onStart.
        videoView.suspend();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only after startMainActivity: finishing here removes the welcome screen once main is in
        // front; the finish is handed to UiUtils.executeInUi.
        if (mainStarted) {
            UiUtils.executeInUi(() -> {
                GalmefenLog.info("WelcomeActivity", "finishing");
                finish();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen and finishes this activity.
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 and 400 are the request codes used by startEmailLogin and startEmailSignup. A
        // successful result returns before FacebookHelper sees it; a failed email result, and any
        // other request code, fall through to FacebookHelper.onActivityResult.
        if (requestCode == 200 ||
            requestCode == 400) {

            if (resultCode == Activity.RESULT_OK) {
                reportEnd(UserAuthType.EMAIL, SignUpResult.SUCCESS);
                // Shows a message on the loading view, with a duration of 6000, while main starts.
                showTextWhileLoading(2131755758, 6000);

                startMainActivity();
                return;
            } else {
                reportEnd(UserAuthType.EMAIL, SignUpResult.FAILED);
            }
        }

        FacebookHelper.onActivityResult(requestCode, resultCode, data);
    }

    protected void initScreen() {
        // The layout comes from getActivityLayout so subclasses can swap it; all four buttons
        // share this activity as click listener, which onClick relies on.
        setContentView(getActivityLayout());
        videoView = (VideoView) findViewById(R.id.video);
        brandHelper = new BrandWelcomeHelper(this);
        brandHelper.initBrandSpecificUI();

        facebookButton = findViewById(R.id.facebook);
        facebookButton.setOnClickListener(this);
        signLaterButton = findViewById(R.id.sign_later);
        signLaterButton.setOnClickListener(this);
        loginButton = findViewById(R.id.email_login);
        loginButton.setOnClickListener(this);
        signupButton = findViewById(R.id.sign_up);
        signupButton.setOnClickListener(this);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
    }

    protected void startMainActivity() {
        mainStarted = true;
        Intent intent = new Intent(this, MainActivity.class);
        // Copies Parse data from the intent that opened this screen so main receives it. This
        // screen is not finished here; onPause does that once mainStarted is set.
        ParseHelper.passIntentDataToAnotherIntent(getIntent(), intent);
        startActivity(intent);
    }

    private void showLoading() {
        // Loading view calls go through runOnUiThread so these helpers can be called from
        // animation callbacks or task continuations on any thread.
        runOnUiThread(() -> loadingView.startLoading());
    }

    private void hideLoading() {
        runOnUiThread(() -> loadingView.stopLoading());
    }

    protected void showTextWhileLoading(final int stringId, final int duration) {
        runOnUiThread(() -> loadingView.showText(stringId, duration));
    }

    private void playBackgroundVideo() {
        // Fills a format string resource with this app's package name to build the video URI, and
        // loops the clip once it is prepared.
        final String uri = String.format(getString(2131755461), 
                                         getApplicationContext().getPackageName());
        videoView.setVideoURI(Uri.parse(uri));
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.start();
    }

    private void startEmailSignup() {
        GalmefenLog.info("WelcomeActivity", "Sign up with email clicked");
        reportStart(UserAuthType.EMAIL, "Signup with email clicked");
        startActivityForResult(new Intent(this, SignupPopupActivity.class),
                               400);
    }

    private void startEmailLogin() {
        GalmefenLog.info("WelcomeActivity", "Login with email clicked");
        reportStart(UserAuthType.EMAIL, "login clicked");
        startActivityForResult(new Intent(this, LoginPopupActivity.class),
                               200);
    }

    private void startFacebookLogin() {
        GalmefenLog.info("WelcomeActivity", "connect with facebook clicked");

        // Buttons are hidden first and only return if the Facebook task fails. The continuation
        // runs on the UI thread because it touches views and may start an activity. A
        // LoginCancelled error is reported as cancelled with no dialog; any other error is
        // reported as failed and shown.
        reportStart(UserAuthType.FACEBOOK, "connect to facebook button clicked");

        hideButtons(null);

        ParseUserFactory.getInstance().createFacebookUser(this)
            .continueWith(task -> {

                if (task.isFaulted()) {
                    showButtons();

                    if (!(task.getError() instanceof AfterLoginContinuation.LoginCancelled)) {
                        reportEnd(UserAuthType.FACEBOOK, SignUpResult.FAILED);
                        DialogHelper.showFacebookLoginError(BaseWelcomeActivity.this, 
                                                            task.getError());

                    } else {
                        reportEnd(UserAuthType.FACEBOOK, SignUpResult.CANCELLED);
                    }
                } else {
                    reportEnd(UserAuthType.FACEBOOK, SignUpResult.SUCCESS);
                    startMainActivity();
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
    }

    protected void showButtons() {
        // Reverses hideButtons: the buttons fade in and rise 150 over 150, then the loading view
        // fades out and drops 150 over 200, and it is stopped and made transparent when done.
        ViewAnimator
            .animate(findViewById(R.id.buttons_container))
            .alpha(0, 1)
            .translationY(150, 0)
            .accelerate()
            .duration(150)
            .thenAnimate(loadingView)
            .alpha(1, 0)
            .translationY(0, 150)
            .decelerate()
            .duration(200)
            .onStart(() -> loadingView.setAlpha(1))
            .onStop(() -> {
                        hideLoading();
                        loadingView.setAlpha(0);
                    })
            .start();
    }

    protected void hideButtons(final AnimationListener.Stop animationListener) {
        // The buttons fade out and drop 150 over 250, then the loading view fades in and rises
        // over 500. The optional listener runs when the whole chain stops, so callers can wait
        // until the buttons are gone.
        ViewAnimator newAnimator = ViewAnimator
            .animate(findViewById(R.id.buttons_container))
            .alpha(1, 0)
            .translationY(0, 150)
            .accelerate()
            .duration(250)
            .thenAnimate(loadingView)
            .alpha(0, 1)
            .translationY(150, 0)
            .decelerate()
            .duration(500)
            .onStart(() -> {
                        showLoading();
                        loadingView.setAlpha(0);
                    });
        if (animationListener != null) {
            newAnimator.onStop(animationListener);
        }
               
        newAnimator.start();
    }

    protected void handleOnSignLaterClick() {
        GalmefenLog.info("WelcomeActivity", "sign in later clicked");

        // The user check waits until the buttons have finished hiding. A current user with an
        // object id goes straight to main without creating anything; otherwise a temporary user is
        // created, and a failure restores the buttons, shows an error and logs it.
        hideButtons(() -> {
                if (ParseUserFactory.getUser().getObjectId() != null) {
                    // a user already exists
                    AnalyticsWrapper.getAnalytics().trackEvent("Account", 
                                                               "Sign up later", 
                                                               "user exists", 
                                                               0);
                    startMainActivity();

                } else {
                    reportStart(UserAuthType.ANONYMOUS, "Sign up later");

                    ParseUserFactory.getInstance().createTemporaryUser().continueWith(task -> {
                            if (task.isFaulted()) {
                                showButtons();
                                reportEnd(UserAuthType.ANONYMOUS, SignUpResult.FAILED);
                                Exception error = task.getError();
                                DialogHelper.showAnonymousUserSigninError(BaseWelcomeActivity.this, 
                                                                          error);
                                GalmefenLog.error("WelcomeActivity", 
                                               "failed to create temp user", error);
                            } else {
                                reportEnd(UserAuthType.ANONYMOUS, SignUpResult.SUCCESS);
                                startMainActivity();
                            }
                            return null;
                        }, Task.UI_THREAD_EXECUTOR);
                }
            });
    }

    protected void reportStart(UserAuthType authType, String message) {
        // Sends a generic analytics event with the given message plus a sign-up start event for
        // the launch context; reportEnd sends only the matching end event.
        AnalyticsWrapper.getAnalytics().trackEvent("Account", message, "", 0);
        BqEvent.signUpStart(ContextName.APP_LAUNCH, authType);
    }

    protected void reportEnd(UserAuthType authType, SignUpResult result) {
        BqEvent.signUpEnd(ContextName.APP_LAUNCH, authType, result);
    }

    @Subscribe
    public void onNoUserError(final NoUserError ev) {
        // Delivered only while registered, between onStart and onStop; hands off to
        // FbmUtils.finishGracefully with a message built with the app name.
        FbmUtils.finishGracefully(this, 
                                  null, 
                                  LanguageUtils.stringWithAppName(this, 2131755593));
    }

    protected int getActivityLayout() {
        // Subclasses overriding this must keep every view id that initScreen looks up, since
        // initScreen calls setOnClickListener on each result without a null check.
        return 2131558438;
    }
}
