/*
 * A LinearLayout that caps its width at a maxWidth in pixels, read from index 0 of the BoundedView
 * styleable, by rewriting the width MeasureSpec before normal measuring. Without attributes, or
 * with a value of 0, measuring is unchanged.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.callavex.galmefen.R;

public class BoundedLinearLayout extends LinearLayout {

    private final int maxWidth;

    public BoundedLinearLayout(Context context) {
        super(context);

        maxWidth = 0;
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BoundedView);
        maxWidth = attributes.getDimensionPixelSize(0, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);

        // With no limit from the parent, the width is forced to exactly maxWidth.
        if (maxWidth > 0
                && maxWidth > desiredWidth
                && mode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }

        // AT_MOST gets an exact width. With a maxWidth of 600, an offer of 400 becomes EXACTLY
        // 400, and an offer of 800 becomes EXACTLY 600. An offer equal to maxWidth, or any EXACTLY
        // spec, passes through unchanged.
        if (maxWidth > 0
                && maxWidth > desiredWidth
                && mode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY);
        } else if (maxWidth > 0
                && maxWidth < desiredWidth
                && mode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
