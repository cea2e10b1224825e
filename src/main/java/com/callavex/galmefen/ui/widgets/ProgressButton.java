/*
 * Button-like layout whose label receives clicks and whose progress bar starts hidden and appears
 * once progress is set. Hiding or showing the bar also sets the container's pressed state, so the
 * button looks pressed while progress shows.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavex.galmefen.R;

public class ProgressButton extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView label;
    private RelativeLayout buttonContainer;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The style arguments are dropped; only the attributes are forwarded.
        this(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs);
    }

    /**
     * Reads custom xml attributes and inflates the layout
     */
    private void readAttributes(AttributeSet attrs) {
        String labelText;

        // With null attrs, as the one-argument constructor passes, no attributes are read and
        // the label starts empty; the layout is still inflated.
        labelText = null;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton);
            labelText = typedArray.getString(0);
            typedArray.recycle();
        }

        inflate(getContext(), R.layout.progress_button, this);

        buttonContainer = findViewById(R.id.buttonContainer);
        label = findViewById(R.id.buttonLabel);
        label.setText(labelText);

        progressBar = findViewById(R.id.progressBar);
        // Starts with the bar hidden and the container not pressed.
        hideProgress(true);

        setClickable(true);
        label.setClickable(true);
    }

    public void setProgress(int newProgress) {
        if (progressBar.getVisibility() != VISIBLE) {
            // Shows the bar but, unlike hideProgress(false), leaves the pressed state unchanged.
            progressBar.setVisibility(VISIBLE);
        }
        progressBar.setProgress(newProgress);
    }

    public void setText(int newTextRes) {
        label.setText(newTextRes);
    }

    public void hideProgress(boolean hide) {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        progressBar.setVisibility(hide?View.INVISIBLE:View.VISIBLE);
        // The pressed state is set through a post to the bar's message queue, so it runs later on
        // the UI thread rather than inside this call.
        progressBar.post(()->buttonContainer.setPressed(!hide));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener goes to the label, not to this view, so clicks outside the label's area do
        // not reach it.
        label.setOnClickListener(l);
    }
}
