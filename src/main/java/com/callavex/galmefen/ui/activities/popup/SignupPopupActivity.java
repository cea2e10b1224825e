/*
 * Collects a stage name, email, password and optional profile picture, then creates a signed-up
 * user through ParseUserFactory. The email is prefilled from the device and the username is
 * derived from it. Tapping the thumbnail opens a photo picker; its result is decoded, scaled and
 * kept in the thumbnail field, which submitSignup later passes to account creation. Submit
 * validates email and password first, then shows a loading screen. The task's continuation hides
 * it before reporting success or showing an error in errorView.
 */
package com.callavex.galmefen.ui.activities.popup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ui.activities.BaseActivity;
import com.callavex.galmefen.ui.activities.LoadingActivity;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.utils.GalleryHelper;
import com.callavex.galmefen.utils.RoundedCornersTransform;
import com.callavex.galmefen.utils.ThumbnailHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.UserEmailFetcher;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;

import java.io.InputStream;

public class SignupPopupActivity extends BaseActivity {

    private static final String TAG = SignupPopupActivity.class.getSimpleName();

    private EditText usernameField;
    private EditText emailField;
    private EditText passwordField;
    private TextView errorView;
    private ImageView thumbnailView;

    /**
     * Picked picture after scaling to the thumbnail size; it stays null when none was chosen and
     * is sent as-is with the signup.
     */
    private Bitmap thumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        GalmefenLog.info(TAG, " >> onCreate");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup_popup);
        bindViews();

        prefillEmail();

        GalmefenLog.info(TAG, " << onCreate");
    }

    @Override
    protected void onStart() {
        GalmefenLog.info(TAG, " >> onStart");
        AnalyticsWrapper.getAnalytics().trackScreen("Signup Screen");
        GalmefenLog.info(TAG, " << onStart");
        super.onStart();
    }

    private void bindViews(){

        // The explanation text is hidden unless the GDPR setting asks for it.
        if(!GalmefenSettings.getInstance().GDPRemailRequestExplanation()){
            findViewById(R.id.googleExplanation).setVisibility(View.GONE);
        }
        // Tapping the empty form area dismisses the keyboard.
        findViewById(R.id.inputs_view).setOnClickListener(view ->{
            UiUtils.hideKeyboard(SignupPopupActivity.this);
        });

        usernameField = findViewById(R.id.username);
        emailField = findViewById(R.id.userEmailText);
        passwordField = findViewById(R.id.password);
        errorView = findViewById(R.id.errorTextView);
        thumbnailView = findViewById(R.id.thumbnail);
        thumbnailView.setOnClickListener(view -> {

            GalmefenLog.verbose(TAG, "onSelectThumbnailClick");
            Intent intent = GalleryHelper.getPhotoPickerIntent();

            try {
                // Request code 0 is the one onActivityResult checks for; a device with no picker
                // gets a toast instead of a crash.
                startActivityForResult(intent, 0);
            } catch (ActivityNotFoundException ex) {
                GalmefenLog.error(TAG, ex);
                Toast.makeText(SignupPopupActivity.this, R.string.toast_photo_picker_not_found, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void prefillEmail() {
        String email = UserEmailFetcher.getEmail(this);
        if ( email != null && ! email.isEmpty() ){
            emailField.setText(email);
            // The text before the first @ becomes the suggested username; an address without @ is
            // used whole, and one starting with @ gives an empty name.
            String name = email.split("@")[0];
            usernameField.setText(name);
        }
    }

    public void onSubmitClick(View v) {

        GalmefenLog.verbose(TAG, "onSubmitClick");
        AnalyticsWrapper.getAnalytics().trackEvent("Account-signup", "submit clicked", "", 0);
        if (validateInput()) {
            submitSignup();
        }
    }

    private boolean validateInput() {
        // A result of 0 means both fields passed; any other code goes to LoginHelper, which shows
        // the matching message.
        int res = UiUtils.validateEditTextData(emailField, passwordField);
        LoginHelper.showValidationResult(errorView, res, 0);
        return (res == 0);
    }

    private void submitSignup() {
        try {
            showLoading();
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();
            String stageName = usernameField.getText().toString();

            // Both outcomes hide the loading screen first. A faulted or cancelled task is logged
            // with its error message, or "cancelled" when the task carries no error, and is shown
            // in errorView with a generic fallback text.
            ParseUserFactory.getInstance().createSignedUpUser(stageName, email, password, thumbnail).continueWith(__ -> {
                hideLoading();
                if (!__.isFaulted() && !__.isCancelled()) {
                    accountActionSuccessful();
                } else {
                    Exception exception = __.getError();
                    String detailedMessage = exception == null ? "cancelled" : exception.getMessage();
                    AnalyticsWrapper.getAnalytics().trackEvent("Account-signup", "submit error", detailedMessage, 0);
                    LoginHelper.showErrorMessage(errorView, exception, R.string.create_error_generic);
                }
                return null;
            });
        } catch ( Throwable throwable ){
            // Catches exceptions thrown while starting the request; failures of the task itself
            // arrive in the continuation above.
            GalmefenLog.error(TAG, throwable.getMessage(), throwable);
        }
    }

    public void onCancelClick(View v) {
        GalmefenLog.verbose(TAG, "onCancelClick");
        AnalyticsWrapper.getAnalytics().trackEvent("Account-signup", "cancel clicked", "", 0);

        setResult(RESULT_CANCELED);
        finish();
    }

    private void showLoading() {
        LoadingActivity.startLoading(this);
    }

    private void hideLoading() {
        LoadingActivity.finishLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GalmefenLog.info(TAG, " onActivityResult, requestCode " + requestCode + ", resultCode " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started in bindViews, with request code 0, are handled; a
        // cancelled pick changes nothing.
        if (RESULT_OK == resultCode && 0 == requestCode) {
            // A successful result with neither extras nor a URI shows the avatar-not-set toast
            // instead.
            if (null != data && (null != data.getExtras() || null != data.getData())) {
                if (null != data.getExtras() && null != data.getExtras().getParcelable("data")) {
                    // The "data" extra bitmap takes precedence. The URI is decoded only on
                    // Lollipop or later.
                    thumbnail = data.getExtras().getParcelable("data");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        Uri selectedImage = data.getData();
                        InputStream stream = getContentResolver().openInputStream(selectedImage);
                        try {
                            thumbnail = BitmapFactory.decodeStream(stream, null, null);
                        } finally {
                            if (null != stream) {
                                stream.close();
                            }
                        }
                    } catch (Throwable throwable) {
                        GalmefenLog.error(TAG, throwable);
                    }
                }
                // The bitmap is scaled to a square whose side is the thumbnail_size dimension and
                // shown with rounded corners; when no bitmap was obtained, the view is not
                // updated.
                if (null != thumbnail) {
                    int side = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
                    thumbnail = ThumbnailHelper.scaleBitmap(thumbnail, side, side);
                    thumbnailView.setImageBitmap(RoundedCornersTransform.transform(thumbnail, false));
                }
            } else {
                Toast.makeText(this, getString(R.string.error_avatar_not_set_header), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        GalmefenLog.info(TAG, "onBackPressed");
        // Logs the same cancel event as onCancelClick but leaves the result at the platform
        // default, RESULT_CANCELED.
        AnalyticsWrapper.getAnalytics().trackEvent("Account-signup", "cancel clicked", "", 0);
        super.onBackPressed();
    }
}
