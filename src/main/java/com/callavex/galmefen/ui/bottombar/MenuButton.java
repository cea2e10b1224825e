/*
 * Text view styled as a menu entry. It takes its text and a compound icon from the same
 * button-type attribute the bottom-bar buttons use, and adds vertical centring, a 5dp gap between
 * icon and text, and 5dp of bottom padding.
 */
package com.callavex.galmefen.ui.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;

import com.callavex.galmefen.Fonts;
import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.widgets.YTextView;
import com.callavex.galmefen.utils.UiUtils;

/**
 * Galmefen menu button.
 */
public class MenuButton extends YTextView {
    private static final String TAG = MenuButton.class.getSimpleName();

    private BottomBarButtonType type = null;

    public MenuButton(Context context) {
        super(context);
    }

    public MenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    private void initFromAttributes(AttributeSet attrs) {
        // In the layout editor preview the shared Fonts instance is initialised from the app's
        // assets. This happens before the null-attrs check, so it runs even without attributes.
        if (isInEditMode()) {
            Fonts.getInstance().init(getResources().getAssets());
        }
        if (attrs == null) {
            return;
        }

        // Reuses the BottomBarButton styleable, so one type attribute drives both widgets. A
        // missing value reads as 0.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBarButton);
        type = BottomBarButtonType.fromEnumValue(attributes.getInt(R.styleable.BottomBarButton_type, 0));
        attributes.recycle();

        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(ContextCompat.getColor(getContext(), R.color.bottom_bar_button_icon_color));
        setText(type.getTextResourceId());
        // The type's image goes in the first drawable slot, and the three zeros leave the other
        // slots empty.
        UiUtils.setTextViewCompoundDrawables(getContext(), this, type.getImageResourceId(), 0, 0, 0);
        setCompoundDrawablePadding(UiUtils.dpToPx(5.0F));
        setPadding(0, 0, 0, UiUtils.dpToPx(5.0F));

        setClickable(true);
    }

    public BottomBarButtonType getType() {
        return type;
    }
}
