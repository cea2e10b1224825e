/*
 * Full-area loading overlay that inflates a Lottie animation and a message line. It starts hidden,
 * startLoading() shows it and stopLoading() hides it again. While shown it consumes all touches,
 * and an XML attribute can add a gradient background.
 */
package com.callavex.galmefen.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.callavex.galmefen.R;

public class LoadingView extends RelativeLayout {

    private LottieAnimationView animationView;

    private TextView messageView;

    private boolean showBackground;

    public LoadingView(Context context) {
        super(context);
        initialize(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        showBackground = false;

        if (attrs != null) {
            TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView);
            // Index 0 is the first attribute of the LoadingView styleable; if it is absent, no
            // background is set.
            showBackground = attrsArray.getBoolean(0, false);
            attrsArray.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.loadview_layout, this, true);

        if (showBackground) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_background));
        }

        animationView = findViewById(R.id.loader_anim);
        messageView = findViewById(R.id.loaderMessage);

        // Stays hidden until startLoading() is called.
        setVisibility(GONE);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        animationView.playAnimation();
    }

    public void showText(int textResourceId) {
        // -1 means no timeout, so the message stays until stopLoading().
        showText(textResourceId, -1);
    }

    public void showText(int textResId, int timeout) {
        messageView.setText(textResId);
        messageView.setVisibility(VISIBLE);
        // Only a positive timeout, in milliseconds, schedules a hide; e.g. 2000 hides the message
        // two seconds later. 0 or a negative value leaves it showing.
        if (timeout > 0) {
            postDelayed(() -> messageView.setVisibility(GONE), timeout);
        }
    }

    public void stopLoading() {
        setVisibility(GONE);
        messageView.setVisibility(GONE);
        // The animation is paused while the overlay is hidden, and startLoading() plays it again.
        animationView.pauseAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch, so views beneath the visible overlay receive none.
        return true;
    }

}
