/*
 * Stand-in for AnyViewIndicator of the EasyViewIndicator library (com.kingfisher.easyviewindicator),
 * which no served registry has: a row of dots, one per item, the current one drawn full and the
 * others faded. Only the members the more-apps screen calls (CycledViewIndicator, CardsDisplayer).
 */
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class AnyViewIndicator extends LinearLayout {

    private static final int DOT_DP = 8;
    private static final float FADED_ALPHA = 0.3f;

    private int currentPosition;

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setItemCount(int count) {
        removeAllViews();
        int size = Math.round(DOT_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setCurrentPosition(currentPosition < count ? currentPosition : 0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : FADED_ALPHA);
        }
    }
}
