/*
 * Shows the screen after a recording. It displays a thumbnail, an editable description prefilled
 * with a hashtag from the title, a public/private switch and a row of share buttons. The thumbnail
 * comes either from a frame of the local video (FrameExtractor) or from a remote image loaded with
 * Picasso, and its upload task is shared state. A share tap made while that task is still running
 * swaps the button for a spinner until the task ends, but starts the share right away. Focusing
 * the description requests the keyboard once, and a global layout listener compares the visible
 * frame to the screen height to detect it. Keyboard changes hide or restore the layouts and shift
 * the content. The description is saved on the editor's done action, when the keyboard hides, and
 * on back.
 */
package com.callavex.galmefen.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bolts.CancellationTokenSource;
import bolts.Task;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.ui.PostrollHelper;
import com.callavex.galmefen.ui.adapters.TagAutocompleteAdapter;
import com.callavex.galmefen.ui.dialogs.ConfirmRecordingVisibilityChangeForPrivateAccountDialog;
import com.callavex.galmefen.ui.videoplayer.FrameExtractor;
import com.callavex.galmefen.ui.videoplayer.VideoData;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.AWSUtils;
import com.callavex.galmefen.utils.ThumbnailHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.UploadRecordingsManager;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.squareup.picasso.Picasso;

import java.util.StringTokenizer;

import unnamed.FacebookShareTarget;
import unnamed.EmailShareTarget;
import unnamed.SmsShareTarget;
import unnamed.TwitterShareTarget;
import unnamed.LinkShareTarget;
import unnamed.ShareTarget;
import unnamed.ThumbnailLoadCallback;
import unnamed.LayoutParamsAnimatorListener;

public class SharingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = SharingActivity.class.getSimpleName();

    private RelativeLayout contentLayout;
    private LinearLayout descriptionLayout;
    private LinearLayout shareButtonsLayout;
    private MultiAutoCompleteTextView description;
    private SwitchCompat visibilitySwitch;
    private TextView privacyLabel;
    private TextView privacyDescription;

    private ImageView logoView;
    private HorizontalScrollView scrollView;
    private Drawable background;

    private FrameExtractor frameExtractor;
    private String cloudId;
    /**
     * Stays true until the first successful upload of a frame-based thumbnail, so
     * selectMiddleFrame is called at most once.
     */
    private boolean middleFramePending = true;
    private IPlayable playable;
    private PostrollHelper postrollHelper;
    private RecordingEntry recordingEntry;
    private boolean keyboardVisible;
    /**
     * Root view height measured after the first layout; until then it is 0, which makes the
     * keyboard check and the margin shift use 0.
     */
    private int screenHeight;
    /**
     * Guards requestKeyboard so the keyboard is forced open and the layout listener is added only
     * once per activity.
     */
    private boolean keyboardRequested;
    /**
     * In the remote-image path it is set in onCreate. In the video path it stays null until the
     * first bitmap change, and each change replaces it with the newest upload chain.
     */
    private Task<Void> thumbnailUploadTask;
    /**
     * Holds the token of the most recent 500 ms delay, so the next bitmap change can cancel it
     * before starting another.
     */
    private CancellationTokenSource cancellationSource;

    /**
     * Array order sets the order of the buttons on screen. Each target that reports itself
     * available takes the next child view of shareButtonsLayout.
     */
    private final ShareTarget[] shareTargets = new ShareTarget[] {
        new ShareTarget(this, "WhatsApp", R.drawable.share_whatsapp_launcher, 0, "com.whatsapp"),
        new ShareTarget(this, "Messenger", R.drawable.share_messenger_launcher, 0, "com.facebook.orca"),
        new SmsShareTarget(this, "SMS", R.drawable.share_sms_launcher, 0),
        new TwitterShareTarget(this, "Twitter",
            R.drawable.share_twitter_launcher, 0, "com.twitter.android"),
        new FacebookShareTarget(this, "Facebook", R.drawable.share_facebook_launcher,
            0, "com.facebook.katana"),
        new EmailShareTarget(this, "E-Mail", R.drawable.share_email_launcher, 0),
        new LinkShareTarget(this, "Link", R.drawable.share_link_launcher),
        new ShareTarget(this, "More", R.drawable.share_more_launcher, 0, null)
    };

    /**
     * These static accessors give code outside the class read access to an instance's fields; they
     * take the activity explicitly.
     */
    public static IPlayable getPlayable(SharingActivity activity) {
        return activity.playable;
    }

    public static RelativeLayout getContentLayout(SharingActivity activity) {
        return activity.contentLayout;
    }

    public static Task getThumbnailUploadTask(SharingActivity activity) {
        return activity.thumbnailUploadTask;
    }

    public static RecordingEntry getRecordingEntry(SharingActivity activity) {
        return activity.recordingEntry;
    }

    /**
     * Sends the playable and cloudId as extras and picks the shared user image view. It tries
     * recording_user_image first, falls back to offline_user_image, and uses video_user_image when
     * hasVideo is set.
     */
    public static void start(Activity activity, VideoData videoData, String cloudId, boolean hasVideo) {
        boolean started = false;
        Intent intent = new Intent();
        intent.setClass(activity, SharingActivity.class);
        intent.putExtra("videoEntryExtraVideoPlayer", videoData.playable);
        intent.putExtra("cloudId", cloudId);
        View userImage = activity.findViewById(R.id.recording_user_image);
        if (userImage == null) {
            userImage = activity.findViewById(R.id.offline_user_image);
        }
        if (hasVideo) {
            intent.putExtra("hasVideo", true);
            userImage = activity.findViewById(R.id.video_user_image);
        }
        Pair whiteFramePair = new Pair(activity.findViewById(R.id.white_frame), "white_thing");
        Pair userImagePair = new Pair(userImage, "user_image");
        // The scene transition needs both shared views; if either is missing or the transition
        // throws, the plain startActivity below is used instead.
        if (whiteFramePair.first != null && userImagePair.first != null) {
            try {
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity, whiteFramePair, userImagePair);
                ActivityCompat.startActivity(activity, intent, activityOptions.toBundle());
                started = true;
            } catch (Throwable e) {
                GalmefenLog.error(TAG, e);
            }
        }
        if (!started) {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharing);
        final Intent intent = getIntent();
        keyboardRequested = false;
        contentLayout = (RelativeLayout)findViewById(R.id.content_layout);
        descriptionLayout = (LinearLayout)findViewById(R.id.description_layout);
        shareButtonsLayout = (LinearLayout)findViewById(R.id.share_buttons);
        logoView = (ImageView)findViewById(R.id.logo);
        scrollView = (HorizontalScrollView)findViewById(R.id.scroll_view);
        keyboardVisible = false;
        background = findViewById(R.id.background).getBackground();
        // Starts fully transparent; the after-layout step below fades it to 255 over 900 ms.
        background.setAlpha(0);
        playable = (IPlayable) intent.getSerializableExtra("videoEntryExtraVideoPlayer");
        cloudId = intent.getStringExtra("cloudId");
        recordingEntry = RecordingEntry.findByCloudId(cloudId);
        // Only YouTube playables get a postroll helper, which onDestroy asks to show.
        if (playable.isYouTube()) {
            postrollHelper = new PostrollHelper(this);
        }
        description = (MultiAutoCompleteTextView)findViewById(R.id.description);
        if (GalmefenSettings.getInstance().isTagsServiceEnabled()) {
            description.setAdapter(new TagAutocompleteAdapter(this, R.layout.dropdown_item, R.id.tag));
        }
        description.setTokenizer(new TagAutocompleteAdapter.SpaceAndCommaTokenizer());
        // Returning false leaves the action unconsumed, so the default IME handling still runs
        // after the save.
        description.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                saveDescription();
            }
            return false;
        });
        // The cursor is placed after the generated hashtag so the user can type right after it.
        final String hashtag = toHashtag(playable.getTitle());
        description.setText(hashtag, false);
        description.setSelection(hashtag.length());
        // The first focus, which the after-layout step triggers, opens the keyboard, hides the
        // description layout and shows the share buttons.
        description.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                requestKeyboard();
                descriptionLayout.setVisibility(View.GONE);
                shareButtonsLayout.setVisibility(View.VISIBLE);
            }
        });
        visibilitySwitch = (SwitchCompat)findViewById(R.id.switch_button);
        privacyLabel = (TextView) findViewById(R.id.privacy_label);
        privacyDescription = (TextView)findViewById(R.id.privacy_description);
        SmartUser user = ParseUserFactory.getUser();
        GalmefenSettings settings = GalmefenSettings.getInstance();
        // Children under a restricting setting get a disabled, dimmed switch, and the entry is
        // forced private and saved at once.
        if (settings.restrictKidsSavingRecordingsAsPublic() && !user.isAdult()) {
            visibilitySwitch.setEnabled(false);
            visibilitySwitch.setChecked(false);
            visibilitySwitch.setAlpha(0.45f);
            privacyLabel.setAlpha(0.45f);
            privacyDescription.setAlpha(0.45f);
            recordingEntry.setRecordingPublic(false);
            recordingEntry.save();
        } else {
            // The listener is attached before setChecked, so a change of state runs
            // onCheckedChanged and applyPrivacy. Setting the value the switch already has fires no
            // callback, and the entry's flag is then changed in memory here without a save.
            visibilitySwitch.setOnCheckedChangeListener(this);
            // A private account always starts with the switch off, whatever the entry stored.
            final boolean visible = !user.isPrivateAccount() && recordingEntry.getRecordingPublic();
            visibilitySwitch.setChecked(visible);
            recordingEntry.setRecordingPublic(visible);
        }
        boolean hasVideo = intent.getBooleanExtra("hasVideo", false);
        ImageView userImage = (ImageView) findViewById(R.id.recording_user_image);
        // With video, each bitmap the extractor produces schedules a debounced upload. Without
        // video, the remote thumbnail is shown and uploaded immediately.
        if (hasVideo) {
            userImage.setVisibility(View.GONE);
            middleFramePending = true;
            frameExtractor = (FrameExtractor) findViewById(R.id.frame_extractor);
            frameExtractor.setVisibility(View.VISIBLE);
            frameExtractor.onBitmapChanged(() -> scheduleThumbnailUpload());
            frameExtractor.setFile(RecordingEntry.getLocalPath(cloudId));
        } else {
            Picasso.with(this).load(playable.getBiggestThumbnailUrl()).into(userImage,
                new ThumbnailLoadCallback(this, userImage));
            uploadThumbnail();
        }
        // Advances only for available targets, so available ones fill children from index 0
        // without gaps. For example, if Messenger is unavailable, WhatsApp takes child 0 and SMS
        // takes child 1.
        int viewIndex = 0;
        for (final ShareTarget target : shareTargets) {
            if (target.isAvailable()) {
                final ImageView button = (ImageView)shareButtonsLayout.getChildAt(viewIndex);
                button.setImageResource(target.iconResId);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> {
                    Analytics.trackEvent("Recording Ended Screen", "video share button clicked", target.name);
                    GalmefenLog.info(TAG, "share with '" + target.name + "' clicked");
                    // While an upload is pending, the button is swapped for a spinner and restored
                    // when the task ends, whether it succeeded or failed. target.share() below
                    // still runs immediately.
                    if (thumbnailUploadTask != null && !thumbnailUploadTask.isCompleted()) {
                        final View loading = showLoadingAnimation(button);
                        thumbnailUploadTask.continueWith((it) -> {
                            swapShareButton(loading, button);
                            return null;
                        }, Task.UI_THREAD_EXECUTOR);
                    }
                    target.share();
                });
                ++viewIndex;
            }
        }
        // Waits for layout so the root height is real before the keyboard maths uses it.
        // Requesting focus here triggers the focus listener above.
        UiUtils.afterLayout(this, () -> {
            GalmefenLog.debug(TAG, "requesting focus");
            screenHeight = contentLayout.getRootView().getHeight();
            ObjectAnimator.ofInt(background, "alpha", new int[] { 0, 255 }).
                setDuration(900).start();
            description.requestFocus();
        });
    }

    /**
     * Puts the original button back at the spinner's index, so button order is kept.
     */
    private void swapShareButton(final View loading, final ImageView defaultButton) {
        int loadingPosition = shareButtonsLayout.indexOfChild(loading);
        shareButtonsLayout.removeViewAt(loadingPosition);
        shareButtonsLayout.addView(defaultButton, loadingPosition);
    }

    /**
     * The spinner copies the button's layout params and takes its index. The removed button stays
     * referenced by its click listener and the upload continuation, ready to be swapped back.
     */
    private View showLoadingAnimation(final View button) {
        LottieAnimationView loading = new LottieAnimationView(this);
        loading.setLayoutParams(button.getLayoutParams());
        loading.setAnimation("LottieColorLoader.json");
        loading.setRepeatCount(LottieDrawable.INFINITE);
        loading.playAnimation();
        int loadingPosition = shareButtonsLayout.indexOfChild(button);
        shareButtonsLayout.removeViewAt(loadingPosition);
        shareButtonsLayout.addView(loading, loadingPosition);
        return loading;
    }

    private void uploadThumbnail() {
        thumbnailUploadTask = UploadRecordingsManager.uploadThumbnail(playable, cloudId);
    }

    /**
     * Debounces bitmap changes: each call cancels the previous delay token and starts a new 500 ms
     * delay. The scaling and upload run on the background executor, and the result handling runs
     * on the UI thread.
     */
    private void scheduleThumbnailUpload() {
        if (cancellationSource != null) {
            cancellationSource.cancel();
        }
        cancellationSource = new CancellationTokenSource();
        thumbnailUploadTask = Task.delay(500, cancellationSource.getToken()).
            continueWithTask((it) -> {
                Bitmap original = frameExtractor.getBitmap();
                // Scales and compresses the current frame, passing 480 by 480 as the size, before
                // uploading it as jpg under cloudId.
                Bitmap thumbnail = ThumbnailHelper.
                    scaleAndCompressBitmap(original, 480, 480);
                return AWSUtils.upload(thumbnail, "jpg", cloudId);
            }, Task.BACKGROUND_EXECUTOR).continueWith((t) -> {
                if (t.isFaulted()) {
                    GalmefenLog.error(TAG, t.getError());
                } else {
                    GalmefenLog.info(TAG, "Thumbnail was uploaded");
                    if (frameExtractor != null && middleFramePending) {
                        middleFramePending = false;
                        frameExtractor.selectMiddleFrame();
                    }
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Turns a title into a camel-case hashtag. Dashes and parentheses become spaces, then
     * everything except letters, digits, '+' and spaces is dropped and the text is lowercased. For
     * example, "Let It Be (Live)" becomes "let it be  live ", whose tokens give "#LetItBeLive",
     * while "Hello!" has no space and stays lowercase as "#hello". An empty title yields "#".
     */
    static String toHashtag(String title) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("#");
        String str = title.replaceAll("[-()]", " ");
        str = str.replaceAll("[^\\p{L}\\d+ ]", "").toLowerCase();
        if (str.indexOf(' ') == -1) {
            stringBuilder.append(str);
        } else {
            // StringTokenizer skips runs of spaces, so each token has at least one character and
            // substring(0, 1) is safe.
            StringTokenizer tokenizer = new StringTokenizer(str, " ");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                stringBuilder.append(token.substring(0, 1).toUpperCase());
                stringBuilder.append(token.substring(1));
            }
        }
        return stringBuilder.toString();
    }

    public void onClosePressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Saves before finishing so an edit made without pressing done is kept; the transition
        // override must follow finish to apply.
        saveDescription();
        finish();
        overridePendingTransition(R.anim.fadein_anim, R.anim.fadeout_anim);
    }

    private void saveDescription() {
        // Compares the new text against the stored value, so a null stored description counts as
        // different and gets saved.
        if (!description.getText().toString().equals(recordingEntry.getUserDescription())) {
            GalmefenLog.debug(TAG, "saving user description");
            recordingEntry.setUserDescription(description.getText().toString());
            recordingEntry.save();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (postrollHelper != null) {
            postrollHelper.showIfPossible();
        }
        // Only the video path creates the extractor, so it is null-checked before cleanup.
        if (frameExtractor != null) {
            frameExtractor.cleanup();
        }
    }

    private void requestKeyboard() {
        if (keyboardRequested) {
            return;
        }
        keyboardRequested = true;
        // Tablets get the keyboard at once. Phones defer it through UiUtils.afterLayout on the
        // share buttons layout, passing 300 as the delay.
        if (GalmefenApplication.isTablet()) {
            showSoftInput();
        } else {
            UiUtils.afterLayout(shareButtonsLayout, () -> showSoftInput(), 300);
        }
    }

    private void showSoftInput() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            GalmefenLog.warning(TAG, "InputMethodManager is null");
            return;
        }
        GalmefenLog.verbose(TAG, "view-active:" + imm.isActive(description) + " active:" +
            imm.isActive() + " text:" + imm.isAcceptingText() + " fs:" +
            imm.isFullscreenMode());
        // SHOW_FORCED toggles the keyboard open even though focus came from code. The visibility
        // listener is registered right after, once per activity through the requestKeyboard guard.
        imm.toggleSoftInputFromWindow(description.getApplicationWindowToken(),
            InputMethodManager.SHOW_FORCED, 0);
        listenForKeyboardVisibility();
    }

    private void listenForKeyboardVisibility() {
        // Runs on every layout pass. onKeyboardVisibilityChanged acts only on real transitions, so
        // repeated reports of the same state do nothing.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            contentLayout.getWindowVisibleDisplayFrame(rect);
            // The keyboard counts as shown when it hides more than 10% of the screen. For example,
            // with a height of 2000, a visible bottom of 1200 leaves a gap of 800, which is over
            // 200, so it is shown; a bottom of 1900 leaves 100, so it is hidden.
            if (screenHeight - rect.bottom > screenHeight * 0.10) {
                onKeyboardVisibilityChanged(true);
            } else {
                onKeyboardVisibilityChanged(false);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_button) {
            final SmartUser user = ParseUserFactory.getUser();
            // Turning a recording public on a private account needs confirmation. Confirming makes
            // it public and turns the private account off. Declining resets the switch, which
            // re-enters this method through the else branch; applyPrivacy(false) then runs again
            // and only saves on a change.
            if (user.isPrivateAccount() && visibilitySwitch.isChecked()) {
                final ConfirmRecordingVisibilityChangeForPrivateAccountDialog d =
                    new ConfirmRecordingVisibilityChangeForPrivateAccountDialog(this,
                        () -> {
                            applyPrivacy(visibilitySwitch.isChecked());
                            user.togglePrivateAccount(false);
                        },
                        () -> {
                            visibilitySwitch.setChecked(false);
                            applyPrivacy(false);
                        });
                d.show();
            } else {
                applyPrivacy(visibilitySwitch.isChecked());
            }
        }
    }

    private void applyPrivacy(boolean isChecked) {
        GalmefenLog.debug(TAG, "privacy checked: " + isChecked);
        privacyLabel.setText(isChecked ? R.string.public_switch : R.string.private_switch);
        privacyDescription.setText(isChecked ? R.string.public_switch_description :
            R.string.private_switch_description);
        // Saves only when the stored flag differs, so repeated calls with the same value cause no
        // extra writes.
        if (recordingEntry.getRecordingPublic() != isChecked) {
            recordingEntry.setRecordingPublic(isChecked);
            recordingEntry.save();
        }
        if (isChecked) {
            visibilitySwitch.setTrackDrawable(getResources().getDrawable(R.drawable.switch_track_pink));
        } else {
            visibilitySwitch.setTrackDrawable(getResources().getDrawable(R.drawable.switch_track));
        }
    }

    public void onKeyboardVisibilityChanged(boolean visible) {
        GalmefenLog.verbose(TAG, "keyboard " + (visible? "":"not ") + "visible");
        // When the keyboard shows, everything but the description is hidden and the content moves
        // up a third of the screen. For example, a height of 2000 gives a top of -666.
        if (visible && !keyboardVisible) {
            keyboardVisible = true;
            descriptionLayout.setVisibility(View.GONE);
            shareButtonsLayout.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            animateContentTopMargin(0, -screenHeight / 3);
        } else if (!visible && keyboardVisible) {
            // When the keyboard hides, the text is saved and focus cleared first, then the hidden
            // views slide up 600 px and fade in over 600 ms while the content returns to a top of
            // 0.
            saveDescription();
            clearDescriptionFocus();
            scrollView.scrollTo(0, 0);
            keyboardVisible = false;
            descriptionLayout.setVisibility(View.VISIBLE);
            shareButtonsLayout.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.VISIBLE);
            ObjectAnimator descriptionAnimator, descriptionAlpha;
            ObjectAnimator buttonsAnimator, buttonsAlpha;
            ObjectAnimator logoAlpha;
            buttonsAnimator = ObjectAnimator.ofFloat(shareButtonsLayout,
                "translationY", new float[] { 600, 0 });
            buttonsAlpha = ObjectAnimator.ofFloat(shareButtonsLayout,
                "alpha", new float[] {0, 1});
            descriptionAnimator = ObjectAnimator.ofFloat(descriptionLayout,
                "translationY", new float[] { 600, 0 });
            descriptionAlpha = ObjectAnimator.ofFloat(descriptionLayout,
                "alpha", new float[] {0, 1});
            logoAlpha = ObjectAnimator.ofFloat(logoView,
                "alpha", new float[] {0, 1});
            logoView.setVisibility(View.VISIBLE);
            AnimatorSet as = new AnimatorSet();
            as.setDuration(600);
            as.playTogether(buttonsAnimator, buttonsAlpha, descriptionAnimator,
                descriptionAlpha, logoAlpha);
            as.start();
            animateContentTopMargin(-screenHeight / 3, 0);
        }
    }

    private void clearDescriptionFocus() {
        // Moves the cursor to the start when there is text, so the start of the description is
        // shown.
        if (description.getText().length() > 0) {
            description.setSelection(0);
        }
        // Deferred to after layout. The parent takes focus and then whatever view holds focus has
        // it cleared, so the description loses focus.
        UiUtils.afterLayout(this, () -> {
            if (description.getParent() != null &&
                description.getParent() instanceof ViewGroup) {
                ((ViewGroup)description.getParent()).requestFocus();
                View focused = getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
            }
        });
    }

    private void animateContentTopMargin(int from, int to) {
        // Tablets keep the content in place and skip the shift.
        if (GalmefenApplication.isTablet()) {
            return;
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)contentLayout.getLayoutParams();
        // The target margin is written into the params at once, and the animator moves the view's
        // top; the listener receives these already-updated params.
        params.topMargin = to;
        PropertyValuesHolder margins = PropertyValuesHolder.
            ofInt("top", from, to);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(contentLayout,
            margins);
        animator.setDuration(300);
        animator.start();
        animator.addListener(new LayoutParamsAnimatorListener(this, params));
    }

    public void onWhiteAreaClicked(View view) {
        // Only acts while the keyboard is shown. Hiding it changes the layout, and the visibility
        // listener then reports it hidden, which restores the screen.
        if (keyboardVisible) {
            GalmefenLog.debug(TAG, "onWhiteAreaClicked");
            InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
