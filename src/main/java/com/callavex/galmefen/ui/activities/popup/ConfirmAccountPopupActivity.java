/*
 * Shows a stage name, email and thumbnail passed as Intent extras under the KEY_ constants, and
 * asks the user to confirm them. onCreate binds the views before filling them, because
 * showReceivedData writes into the bound fields. Confirm finishes with RESULT_OK. Cancel and back
 * both log a "No" analytics event and end cancelled.
 */
package com.callavex.galmefen.ui.activities.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.activities.BaseActivity;
import com.callavex.galmefen.utils.RoundedCornersTransform;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.squareup.picasso.Picasso;

/**
 * account confirmation screen class
 *
 */
public class ConfirmAccountPopupActivity extends BaseActivity {

    private static final String TAG = ConfirmAccountPopupActivity.class.getSimpleName();

    /**
     * Extra keys the launching code must use; a missing extra leaves that part of the layout
     * unchanged.
     */
    public static final String KEY_STAGE_NAME = "stageName";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_THUMBNAIL_URL = "thumbnailUrl";

    private TextView stageNameView;
    private TextView emailView;
    private ImageView thumbnailView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        GalmefenLog.info(TAG, " >> onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_facebook_account_popup_view);
        bindViews();
        showReceivedData();
        GalmefenLog.info(TAG, " << onCreate");
    }

    @Override
    protected void onStart() {
        // Runs on every start, so coming back to the popup logs the screen again.
        AnalyticsWrapper.getAnalytics().trackScreen("Confirm Identity screen");
        super.onStart();
    }

    private void bindViews(){
        stageNameView = findViewById(R.id.username);
        emailView = findViewById(R.id.userEmailText);
        thumbnailView = findViewById(R.id.thumbnail);
    }


    private void showReceivedData() {
        Intent intent = getIntent();

        String stageName = intent.getStringExtra(KEY_STAGE_NAME);
        GalmefenLog.info(TAG, "received stage name " + stageName);
        if ( stageName != null ){
            stageNameView.setText(stageName);
        }

        String email = intent.getStringExtra(KEY_EMAIL);
        GalmefenLog.info(TAG, "received email " + email);
        if ( email != null ){
            emailView.setText(email);
        }

        String thumbnailUrl = intent.getStringExtra(KEY_THUMBNAIL_URL);
        GalmefenLog.info(TAG, "received thumbnailUrl " + thumbnailUrl);
        // An empty URL is skipped as well as null; Picasso loads the image asynchronously and
        // rounds its corners before display.
        if ( thumbnailUrl != null && ! thumbnailUrl.isEmpty() ){
            Picasso.with(this)
                    .load(thumbnailUrl)
                    .transform(new RoundedCornersTransform())
                    .into(thumbnailView);
        }
    }

    public void onCancelClick(View v) {
        GalmefenLog.info(TAG, "onCancelClick");
        AnalyticsWrapper.getAnalytics().trackEvent("Confirm Identity", "No", "", 0);
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onConfirmClick(View v) {
        GalmefenLog.info(TAG, "onConfirmClick");
        AnalyticsWrapper.getAnalytics().trackEvent("Confirm Identity", "Yes", "", 0);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        GalmefenLog.info(TAG, "onBackPressed");
        // Counted as a refusal with the same event as onCancelClick; no result is set, so the
        // caller gets the platform default, RESULT_CANCELED.
        AnalyticsWrapper.getAnalytics().trackEvent("Confirm Identity", "No", "", 0);
        super.onBackPressed();
    }
}
