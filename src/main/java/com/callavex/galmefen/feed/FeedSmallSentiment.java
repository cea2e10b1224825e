/*
 * Shows one sentiment option in the bag: its icon, name and count, with a background for the
 * selected state. The type comes from a styled attribute, and only the constructors taking an
 * AttributeSet inflate the layout. A click flips the selection, moves the count by one and reports
 * the change to the parent FeedSentiments.
 */
package com.callavex.galmefen.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.fbm.FbmUtils;
import com.callavex.galmefen.ui.widgets.AutoFitTextView;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;

import java.util.HashMap;

import unnamed.FeedAnimations;

public class FeedSmallSentiment extends LinearLayout implements View.OnClickListener {

    private LinearLayout backgroundLayout;
    private TextView countText;
    private AutoFitTextView nameText;
    private int count;
    private boolean selected;
    private FeedSentiments parentSentiments;
    private FeedSentimentType sentimentType;

    /**
     * This constructor skips readAttributes, so no layout is inflated and the view fields stay
     * null.
     */
    public FeedSmallSentiment(Context context) {
        super(context);
    }

    public FeedSmallSentiment(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public FeedSmallSentiment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    @RequiresApi(api = 21)
    public FeedSmallSentiment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FeedSmallSentiment);
        // Reads the first styleable entry, with 1 as the default passed to
        // FeedSentimentType.fromValue.
        sentimentType = FeedSentimentType.fromValue(a.getInt(0, 1));
        a.recycle();

        inflate(getContext(), R.layout.feed_smallsentiment, this);

        backgroundLayout = (LinearLayout) findViewById(R.id.bag_image_shadow);
        ImageView imageIcon = (ImageView) findViewById(R.id.bag_image_star);
        countText = (TextView) findViewById(R.id.bag_count);
        nameText = (AutoFitTextView) findViewById(R.id.bag_text);

        imageIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), sentimentType.resource));
        nameText.setText(getResources().getString(sentimentType.nameResource));

        setClickable(true);
        setOnClickListener(this);
        selected = false;
        count = 0;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Asks UiUtils to refit the name text after layout each time this view becomes
            // visible, passing 100.
            UiUtils.afterLayout(this, () -> nameText.refitText(), 100);
        }
    }

    /**
     * Must run before any click, since onClick calls parentSentiments. When a map lacks this
     * type's key, count and selection keep their current values and the background keeps its
     * layout default.
     */
    public void setFeedSentiments(FeedSentiments feedSentiments, HashMap<String, Object> performanceSentiments, HashMap<String, Object> userSentiments) {
        parentSentiments = feedSentiments;
        if (performanceSentiments != null) {
            Object data = performanceSentiments.get(sentimentType.jsonName);
            if (data != null && data instanceof Integer) {
                count = (Integer) data;
                updateCountUi(count);
            }
        }
        if (userSentiments != null) {
            Object userData = userSentiments.get(sentimentType.jsonName);
            if (userData != null && userData instanceof Integer) {
                int value = (Integer) userData;
                // A value of zero or less means not selected.
                selected = value > 0;
                updateBackground();
            }
        }
    }

    /**
     * A count of zero or less clears the text instead of showing "0".
     */
    public void updateCountUi(int count) {
        if (count > 0) {
            this.countText.setText(FbmUtils.shortFormat(count));
        } else {
            this.countText.setText(null);
        }
    }

    void updateBackground() {
        if (selected) {
            this.backgroundLayout.setBackground(FeedAnimations.getInstance().getAppDrawableOne());
        } else {
            this.backgroundLayout.setBackground(FeedAnimations.getInstance().getAppDrawableTwo());
        }
    }

    /**
     * Toggles the selection and moves the count by one. For example, a count of 3 becomes 4 on
     * selecting and goes back to 3 on deselecting; deselecting from 1 reaches 0 and blanks the
     * text. Only selections are sent to Analytics.
     */
    @Override
    public void onClick(View v) {
        selected = !selected;
        updateBackground();

        if (selected) {
            ++count;
            Analytics.trackEvent("performance feed", "like sentiment clicked", sentimentType.name());

        } else {
            --count;
        }
        updateCountUi(count);
        parentSentiments.sentimentUpdated(sentimentType, selected);
    }
}
