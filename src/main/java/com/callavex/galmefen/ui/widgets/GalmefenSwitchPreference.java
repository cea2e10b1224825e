/*
 * A preferences-screen row with a switch bound to a persisted boolean, laid out from a custom
 * layout. The constructors read a fallback value from the SwitchablePreference styleable.
 * onBindView sets the switch from the stored value and then listens to it. Each toggle, from the
 * user or from setChecked, is persisted first and then passed to the preference's change listener.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.GalmefenLog;

/**
 * This is just a switch
 */
public class GalmefenSwitchPreference extends Preference implements CompoundButton.OnCheckedChangeListener {

    private static final String logTag = GalmefenSwitchPreference.class.getSimpleName();
    /**
     * Assigned only in onBindView, so it is null until the row has been bound once; setChecked
     * depends on that null check.
     */
    private CompoundButton switchView;
    /**
     * Fallback used by getPersistedBoolean when nothing is stored, and by onGetDefaultValue when
     * the android:defaultValue attribute is absent.
     */
    private boolean defaultValue;

    /**
     * defStyleRes is ignored; this delegates to the three-argument constructor, where the
     * attributes are read.
     */
    public GalmefenSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    public GalmefenSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Passes 0 for both style arguments through the four-argument constructor, which ends in the
     * three-argument one.
     */
    public GalmefenSwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public GalmefenSwitchPreference(Context context) {
        this(context, null, 0, 0);
    }

    /**
     * Without an AttributeSet the fallback is true; otherwise index 0 of the SwitchablePreference
     * array is read, also defaulting to true.
     */
    private void readAttributes(AttributeSet attrs) {

        if (attrs == null) {
            defaultValue = true;
            return;
        }

        TypedArray ta = getContext().
                obtainStyledAttributes(attrs,
                        R.styleable.SwitchablePreference);

        defaultValue = ta.getBoolean(0, true);

        // Returns the TypedArray to the framework pool, so it must come after the read above.
        ta.recycle();
    }


    /**
     * The superclass view is built but discarded in favour of the custom layout, inflated without
     * attaching to parent; an inflation exception is only logged at debug level.
     */
    @Override
    protected View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        try {
            view = inflater.inflate(R.layout.switch_preference, parent, false);
        } catch (Exception e) {
            GalmefenLog.debug(logTag, e.getMessage());
        }
        return view;
    }

    @Override
    protected void onBindView(View view) {

        super.onBindView(view);

        try {

            switchView = view.findViewById(R.id.switch_view);

            // The listener is removed while the stored value is applied, so restoring it does not
            // call onCheckedChanged and persist or notify a value the user never changed.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(getPersistedBoolean(defaultValue));
            switchView.setOnCheckedChangeListener(this);

            TextView tv = view.findViewById(R.id.preference_title);
            if (tv != null) {
                tv.setText(getTitle());
            }
        } catch (Exception e) {
            // Any exception, such as a layout without the switch id, is logged and ends the
            // binding at that point.
            GalmefenLog.error(logTag, e);
        }
    }

    /**
     * Persists before notifying; the boolean returned by callChangeListener is ignored, so a
     * listener returning false does not revert the stored value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        persistBoolean(isChecked);
        callChangeListener(isChecked);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, defaultValue);
    }

    /**
     * When bound, the switch's own listener persists the value, and only if the checked state
     * actually changes; when unbound, the value is persisted and reported directly with a null
     * button.
     */
    public void setChecked(boolean b) {

        if(switchView!=null){

            switchView.setChecked(b);

        } else {
            onCheckedChanged(null, b);
        }
    }
}
