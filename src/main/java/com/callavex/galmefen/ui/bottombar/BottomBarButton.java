/*
 * Custom bottom-bar button that inflates an icon, a label and a selection underline from a layout,
 * taking the icon and text from a button type read from its XML attributes. Calling setSelected
 * shows the underline for the selected button, and when the settings ask to hide inactive text it
 * also shows the label only on that button.
 */
package com.callavex.galmefen.ui.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;

/**
 * Bottom bar button view
 */
public class BottomBarButton extends ConstraintLayout {

    private static final String TAG = BottomBarButton.class.getSimpleName();

    private BottomBarButtonType type = null;
    private View selectedLine;
    private TextView label;

    public BottomBarButton(Context context) {
        super(context);
    }

    public BottomBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    public BottomBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    /**
     * With null attrs nothing is inflated, so type and both child views stay unset. Otherwise the
     * type is read first, because the icon and label set below both depend on it.
     */
    private void initFromAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BottomBarButton);
        // An attribute missing from the XML reads as 0, and that value is then mapped through
        // fromEnumValue.
        type = BottomBarButtonType.fromEnumValue(attributes.getInt(R.styleable.BottomBarButton_type, 0));
        attributes.recycle();

        inflate(getContext(), R.layout.bottom_bar_button_layout, this);

        ImageView imageView = findViewById(R.id.bottom_bar_button_icon);
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), type.getImageResourceId()));
        label = findViewById(R.id.bottom_bar_button_label);
        label.setText(type.getTextResourceId());

        selectedLine = findViewById(R.id.bottom_bar_button_selected_line);
        selectedLine.setVisibility(View.INVISIBLE);
        if (GalmefenSettings.getInstance().bottomBarHideInactiveText()) {
            label.setVisibility(View.GONE);
        }
        setClickable(true);
        // Applies the unselected state through the same path later selections use. It must come
        // after the lookups above, because setSelected touches both selectedLine and label.
        setSelected(false);
    }

    public BottomBarButtonType getType() {
        return type;
    }

    @Override
    public void setSelected(boolean selected) {
        // Types flagged to always hide the line never change it, so it stays INVISIBLE as set
        // during init.
        if (!type.isAlwaysHideSelectedLine()) {
            selectedLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        // With the hide-inactive-text setting, GONE removes unselected labels from the layout so
        // only icons remain. Without the setting, the label stays visible whatever the selection.
        if (GalmefenSettings.getInstance().bottomBarHideInactiveText()) {
            if (selected) {
                label.setVisibility(View.VISIBLE);
            } else {
                label.setVisibility(View.GONE);
            }
        }
    }
}
