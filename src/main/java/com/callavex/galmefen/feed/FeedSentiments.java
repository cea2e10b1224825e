/*
 * Shows a like button with a like count, and a "bag" of four small sentiment options that pops up
 * around it. initData reads the sentiment maps and wires the like icon's touch listener. onTouch
 * then drives a LikeHoldThread that calls back in through the static accessors. Opening the bag
 * stamps lastInteractionTime and posts autoCloseTask, and each click or sentiment change refreshes
 * that stamp. Closing resets it to -1, either instantly or through a chain of collapse, shrink and
 * fade-in animations. The public static accessors let classes outside this file read and change
 * the private state.
 */
package com.callavex.galmefen.feed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.feed.feeddata.Performance;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.utils.GalmefenLog;

import java.util.HashMap;

import unnamed.AnimatorStartListener;
import unnamed.AutoCloseRunnable;
import unnamed.BagAnimationListener;
import unnamed.BagSetStartListener;
import unnamed.FeedAnimations;
import unnamed.FeedListener;
import unnamed.HeartRemovalListener;
import unnamed.HideSentimentsListener;
import unnamed.LikeHoldThread;
import unnamed.SentimentsListener;
import unnamed.ShowSentimentsListener;
import unnamed.SongLookupTask;

public class FeedSentiments extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private static final String TAG = FeedSentiments.class.getSimpleName();

    /**
     * Timing values in milliseconds; only DELTA_CHECK_CLOSE_SENTIMENTS and
     * SING_BUTTON_ANIMATION_TIME are used in this file.
     */
    public static final int TIMEOUT_SENTIMENTS = 5500;
    public static final int DELTA_CHECK_CLOSE_SENTIMENTS = 300;
    public static final int SING_BUTTON_ANIMATION_TIME = 400;

    /**
     * Set only by the constructor that takes a SentimentsListener; the other constructors leave it
     * null.
     */
    private SentimentsListener bagCallback;
    private Performance performance;
    private FeedListener listener;
    private ImageView likeIcon;
    private TextView likeCountText;
    private View singButton;
    private RelativeLayout heartsContainer;
    private RelativeLayout.LayoutParams heartsLayoutParams;
    private View bagView;
    private View bagBackground;
    private FeedSmallSentiment smallSentiments[];

    private int likeCount;
    /**
     * Holds -1 while no bag is open, and a wall-clock millisecond stamp from the last bag
     * interaction otherwise.
     */
    private long lastInteractionTime;
    private boolean bagOpening;
    private boolean bagClosing;
    /**
     * The hold timer for the current press; it is replaced on each ACTION_DOWN and cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private LikeHoldThread pressTimer;

    /**
     * Posted DELTA_CHECK_CLOSE_SENTIMENTS ms after the bag opens.
     */
    public Runnable autoCloseTask = new AutoCloseRunnable(this);

    public FeedSentiments(Context context, SentimentsListener bagCallback) {
        this(context);
        this.bagCallback = bagCallback;
    }

    public FeedSentiments(Context context) {
        super(context);
        initViews();
    }

    public FeedSentiments(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedSentiments(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @RequiresApi(api = 21)
    public FeedSentiments(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.feed_sentiments, this);
        likeIcon = (ImageView) findViewById(R.id.sentiments_like);
        likeCountText = (TextView) findViewById(R.id.like_count);
        singButton = findViewById(R.id.sng_button);
        bagView = findViewById(R.id.sentiment_bag);
        // The bag and its background start hidden; isSentimensBagOpen treats a visible background
        // as "open", so it reports closed until openSentimentsBag runs.
        bagView.setVisibility(View.GONE);
        bagBackground = findViewById(R.id.bag_background);
        bagBackground.setVisibility(View.GONE);
        lastInteractionTime = -1;
        bagClosing = false;

        // The array order (sad, love, happy, wouahh) matches the order of the angles given in
        // initSmallSentimentPositions.
        smallSentiments = new FeedSmallSentiment[4];
        smallSentiments[0] = (FeedSmallSentiment) findViewById(R.id.sentiment_bag_sad);
        smallSentiments[1] = (FeedSmallSentiment) findViewById(R.id.sentiment_bag_love);
        smallSentiments[2] = (FeedSmallSentiment) findViewById(R.id.sentiment_bag_happy);
        smallSentiments[3] = (FeedSmallSentiment) findViewById(R.id.sentiment_bag_wouahh);
        initSmallSentimentPositions();

        heartsContainer = (RelativeLayout) findViewById(R.id.hearts_layout);

        likeCount = 0;
    }

    /**
     * Must run before any touch or hearts animation, because it sets listener, heartsLayoutParams
     * and the like icon's touch listener. A value under either key that is not a HashMap is
     * treated like a missing one.
     */
    public void initData(FeedListener activity, Performance performance, HashMap<String, Object> sentiments) {
        this.performance = performance;
        this.listener = activity;

        Object userSentimentsData = sentiments.get("userSentiments");
        Object performancesentimentsData = sentiments.get("performanceSentiments");

        HashMap<String, Object> performanceSentiments = null;
        HashMap<String, Object> userSentiments = null;

        if (userSentimentsData != null && userSentimentsData instanceof HashMap) {
            userSentiments = (HashMap<String, Object>) userSentimentsData;
        }

        if (performancesentimentsData != null && performancesentimentsData instanceof HashMap) {
            performanceSentiments = (HashMap<String, Object>) performancesentimentsData;
        }

        for (FeedSmallSentiment smallSentiment : smallSentiments) {
            smallSentiment.setFeedSentiments(this, performanceSentiments, userSentiments);
        }

        if (performanceSentiments != null) {
            Object likeObject = performanceSentiments.get(FeedSentimentType.LIKE.jsonName);
            if (likeObject != null && likeObject instanceof Integer) {
                Integer count = (Integer) likeObject;
                // A count of zero or less leaves likeCountText at its layout text, while likeCount
                // stays 0.
                if (count > 0) {
                    likeCount = count;
                    likeCountText.setText(FbmUtils.shortFormat(likeCount));
                }
            }
        }

        if (userSentiments != null) {
            Object userLikeObject = userSentiments.get(FeedSentimentType.LIKE.jsonName);
            // Any Integer stored for the user's like shows the liked drawable, even 0; the small
            // sentiments instead need a value above 0.
            if (userLikeObject != null && userLikeObject instanceof Integer) {
                likeIcon.setImageDrawable(FeedAnimations.getInstance().getFourthDrawable());
            }
        }

        heartsLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        heartsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        heartsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        heartsLayoutParams.setMargins(0, 0, 0, 0);

        likeIcon.setOnTouchListener(this);

        new SongLookupTask(this).execute();
    }

    private void initSmallSentimentPositions() {

        // Scales the like radius dimension down; each small sentiment is then placed on an arc of
        // this radius.
        double rotationWheel = getResources().getDimension(R.dimen.like_radius) * 0.73;

        // angles in radians along the arc around the like button
        positionSmallSentiment(smallSentiments[0], rotationWheel, 0.17278759594743864);
        positionSmallSentiment(smallSentiments[1], rotationWheel, 0.5340707511102648);
        positionSmallSentiment(smallSentiments[2], rotationWheel, 0.9424777960769379);
        positionSmallSentiment(smallSentiments[3], rotationWheel, 1.4011503235010476);
    }


    /**
     * Turns a polar position into margins. The cosine term goes into the right margin and the sine
     * term into the bottom margin, even though the locals are named top and left. For example, a
     * radius of 100 px at angle 0 gives a right margin of 90 and a bottom margin of 0.
     */
    private void positionSmallSentiment(View s, double rotationWheel, double angle) {
        double top = (float) Math.cos(angle) * rotationWheel * 0.9;
        double left = (float) Math.sin(angle) * rotationWheel;

        RelativeLayout.LayoutParams params = (LayoutParams) s.getLayoutParams();
        params.setMargins(0, 0, (int) top, (int) left);
        s.setLayoutParams(params);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction() is compared raw, without masking, so pointer actions carrying an index fall
        // through the switch untouched.
        final int action = event.getAction();
        GalmefenLog.verbose(TAG, "Touch action " + action);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                listener.likeButtonPressed(true);
                GalmefenLog.verbose(TAG, "Started pressing");
                // A leftover timer from an earlier press is stopped before a fresh one starts, so
                // only one hold timer is ever live.
                if (pressTimer != null) {
                    pressTimer.setPendingHide(false);
                    pressTimer.requestStop();
                }
                pressTimer = new LikeHoldThread(this);
                pressTimer.start();

                // The liked drawable shows at once on press, before the hold timer does anything.
                this.likeIcon.setImageDrawable(FeedAnimations.getInstance().getFourthDrawable());
                break;

            case MotionEvent.ACTION_CANCEL:
                listener.likeButtonPressed(false);
                if (pressTimer != null) {
                    // Cancel also clears the pending hide, unlike ACTION_UP, which leaves that
                    // flag as the timer set it.
                    pressTimer.setPendingHide(false);
                    pressTimer.setPressing(false);
                    pressTimer = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressTimer != null) {
                    pressTimer.setPressing(false);
                    pressTimer = null;
                }

                listener.likeButtonPressed(false);
                GalmefenLog.verbose(TAG, "Stopped pressing");
                break;
            // ACTION_OUTSIDE keeps the timer running and only clears its pending hide.
            case MotionEvent.ACTION_OUTSIDE:
                if (pressTimer != null) {
                    pressTimer.setPendingHide(false);
                }
                break;
        }
        // Returning true consumes every event, so the icon receives the rest of each gesture.
        return true;
    }

    private void startHeartsAnimation() {
        GalmefenLog.verbose(TAG, "startHeartsAnimation");
        HeartsAnimation anim = HeartsAnimation.get();
        // Reuses the bottom-aligned, horizontally centred params built in initData, which are null
        // before it runs.
        anim.setLayoutParams(heartsLayoutParams);
        heartsContainer.addView(anim);
        // HeartRemovalListener receives both this view and the animation instance.
        anim.addAnimatorListener(new HeartRemovalListener(this, anim));
        anim.playAnimation();
    }

    private void openSentimentsBag() {
        GalmefenLog.verbose(TAG, "openSentimentsBag");
        // bagCallback must be non-null here.
        bagCallback.onBagOpened();
        // Setting this before the background becomes visible makes isSentimensBagOpen return true
        // from here on.
        bagClosing = false;
        bagView.setVisibility(VISIBLE);
        bagView.startAnimation(FeedAnimations.getInstance().getShowAnimation());

        // The fade-out animator is only built here; it goes to AnimatorStartListener on the bounce
        // set rather than being started directly.
        ObjectAnimator buttonAnimation = createSingButtonFadeOut();

        bagBackground.setVisibility(VISIBLE);
        bagBackground.setOnClickListener(this);


        final AnimationSet showAnimSet = FeedAnimations.getInstance().getBounceAnimation();

        showAnimSet.setAnimationListener(new AnimatorStartListener(this, buttonAnimation));
        bagBackground.startAnimation(showAnimSet);
        listener.sentimentBagOpen(performance);

        // Starts the inactivity clock that autoCloseTask checks.
        lastInteractionTime = System.currentTimeMillis();

        postDelayed(autoCloseTask, DELTA_CHECK_CLOSE_SENTIMENTS);
    }

    @NonNull
    private ObjectAnimator createSingButtonFadeOut() {
        ObjectAnimator buttonAnimation;
        GalmefenLog.verbose(TAG, "singButtonFadeOutAnimation");
        buttonAnimation = ObjectAnimator.ofFloat(singButton, "alpha", 1f, 0f);
        buttonAnimation.setDuration(SING_BUTTON_ANIMATION_TIME);
        // HideSentimentsListener is attached to the fade-out, and ShowSentimentsListener to the
        // matching fade-in below.
        buttonAnimation.addListener(new HideSentimentsListener(this));
        return buttonAnimation;
    }

    @NonNull
    private ObjectAnimator createSingButtonFadeIn() {
        ObjectAnimator singButtonAnimation = ObjectAnimator.ofFloat(singButton, "alpha", 0f, 1f);
        singButtonAnimation.setDuration(SING_BUTTON_ANIMATION_TIME);
        singButtonAnimation.addListener(new ShowSentimentsListener(this));
        return singButtonAnimation;
    }

    public boolean isSentimensBagOpen() {
        // Returns false once closeSentimentsBag has set bagClosing, so a second close call during
        // the animation does nothing.
        return bagBackground.getVisibility() == VISIBLE && !bagClosing;
    }

    /**
     * Closes with no animation and skips listener.sentimentBagClosed, unlike closeSentimentsBag.
     * It also resets bagClosing so a later open starts clean.
     */
    public void fastCloseSentimentsBag() {
        GalmefenLog.verbose(TAG, "fastCloseSentimentsBag");
        if (isSentimensBagOpen()) {
            lastInteractionTime = -1;
            bagBackground.setOnClickListener(null);
            bagBackground.setVisibility(GONE);
            bagView.setVisibility(GONE);
            bagClosing = false;
            singButton.setVisibility(VISIBLE);
            bagCallback.onBagClosed();
        }
    }

    public void closeSentimentsBag() {
        GalmefenLog.verbose(TAG, "closeSentimentsBag");
        if (isSentimensBagOpen()) {
            lastInteractionTime = -1;
            listener.sentimentBagClosed(performance);
            // Marks the bag as closing at once, so isSentimensBagOpen reports closed while the
            // animations run.
            bagClosing = true;
            bagBackground.setOnClickListener(null);
            ObjectAnimator buttonAnimation = createSingButtonFadeIn();
            AnimationSet animOutSet = FeedAnimations.getInstance().getCollapseAnimation();
            AnimationSet shrinkAnimSet = FeedAnimations.getInstance().getShrinkAnimation();
            // Chained setup: the collapse set's listener receives the shrink set, and the shrink
            // set's listener receives the sing-button fade-in.
            shrinkAnimSet.setAnimationListener(new BagAnimationListener(this, buttonAnimation));
            animOutSet.setAnimationListener(new BagSetStartListener(this, shrinkAnimSet));
            bagView.startAnimation(animOutSet);
        }
    }

    /**
     * Maps the selected flag to a delta of +1 for selecting or -1 for deselecting, and refreshes
     * the inactivity clock.
     */
    public void sentimentUpdated(FeedSentimentType sentiment, boolean extra) {
        listener.sentimentUpdated(performance, sentiment, extra ? 1 : -1);
        lastInteractionTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        GalmefenLog.verbose(TAG, "sentiments bag background clicked");
        lastInteractionTime = System.currentTimeMillis();
    }

    public static long setLastInteractionTime(FeedSentiments x, long value) {
        return x.lastInteractionTime = value;
    }

    public static Performance getPerformance(FeedSentiments x) {
        return x.performance;
    }

    public static String getTAG() {
        return TAG;
    }

    public static boolean setBagOpening(FeedSentiments x, boolean value) {
        return x.bagOpening = value;
    }

    public static View getSingButton(FeedSentiments x) {
        return x.singButton;
    }

    public static boolean setBagClosing(FeedSentiments x, boolean value) {
        return x.bagClosing = value;
    }

    public static FeedListener getListener(FeedSentiments x) {
        return x.listener;
    }

    public static SentimentsListener getBagCallback(FeedSentiments x) {
        return x.bagCallback;
    }

    /**
     * Returns the value before the increment; a count of 4 returns 4 and leaves the field at 5.
     */
    public static int getAndIncrementLikeCount(FeedSentiments x) {
        return x.likeCount++;
    }

    public static TextView getLikeCountText(FeedSentiments x) {
        return x.likeCountText;
    }

    public static void startHeartsAnimation(FeedSentiments x) {
        x.startHeartsAnimation();
    }

    public static void openSentimentsBagFrom(FeedSentiments x) {
        x.openSentimentsBag();
    }

    public static int getLikeCount(FeedSentiments x) {
        return x.likeCount;
    }

    public static RelativeLayout getHeartsContainer(FeedSentiments x) {
        return x.heartsContainer;
    }

    public static boolean isBagOpening(FeedSentiments x) {
        return x.bagOpening;
    }

    public static long getLastInteractionTime(FeedSentiments x) {
        return x.lastInteractionTime;
    }

    public static View getBagBackground(FeedSentiments x) {
        return x.bagBackground;
    }

    public static View getBagView(FeedSentiments x) {
        return x.bagView;
    }
}
