/*
 * A horizontal, scrollable bar of video-effect buttons, one per entry in the settings' effect
 * list, with optional spacers between and around them. Construction only builds the views and
 * makes the first button the selection. initLogic must be called afterwards: it applies a preset
 * if one matches, posts the current effect on the event bus, attaches the click handlers and marks
 * the selection. Each click moves the shared selectedButton, posts a new VideoEffectChanged event,
 * scrolls to the button and records an analytics event.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.events.VideoEffectChanged;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoEffectsBar extends LinearLayout {

    private static final String logTag = VideoEffectsBar.class.getSimpleName();
    /**
     * Set to the first button added during construction, and replaced by initLogic or a click; it
     * stays null only when the settings list is empty.
     */
    private VideoEffectsButton selectedButton;
    /**
     * A HashSet, so loops over it do not follow the on-screen order; holds every button for preset
     * lookup and listener wiring.
     */
    private Set<VideoEffectsButton> buttons = new HashSet<>();
    private LinearLayout container;
    private HorizontalScrollView scrollView;

    public VideoEffectsBar(Context context) {
        this(context, null);
    }

    public VideoEffectsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * defStyleAttr, and defStyleRes below, are ignored; both constructors reduce to the
     * two-argument one.
     */
    public VideoEffectsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public VideoEffectsBar(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        this(context, attrs);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.effects_bar, this);
        scrollView = findViewById(R.id.scrollView);
        View bg = findViewById(R.id.dark_bg_gradient);
        bg.setLayerType(LAYER_TYPE_SOFTWARE, null);
        container = findViewById(R.id.effects_container);

        List<GalmefenSettings.VideoEffect> videoEffects = GalmefenSettings.getInstance().getVideoEffects();

        // spread the free width evenly over the spaces between and around the buttons
        int emptySpace = 0;
        // Uses the whole display width from system resources, not the measured width of this bar,
        // which is not yet known during construction.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.video_effect_button_size);
        int sumWidth= videoEffects.size() * buttonWidth;

        // Example: 5 effects of 100 px on a 1080 px screen give (1080 - 500) / 7 = 82. If the
        // buttons fill the screen, the value stays 0 and no spacers are added.
        if(sumWidth < screenWidth) {
            emptySpace = (screenWidth - sumWidth) / (videoEffects.size()+2);
        }

        addSpacer(emptySpace);
        for (GalmefenSettings.VideoEffect ve: videoEffects) {
            addButton(ve.type, ve.vip);
            addSpacer(emptySpace);
        }
    }

    private void addSpacer(int emptySpace) {
        if(emptySpace>0) {
            View space = new View(getContext());
            // The computed space only decides whether spacers exist; each spacer is 40 px wide
            // with weight 1, so they share any leftover container width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(40, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            space.setLayoutParams(params);
            container.addView(space);
        }
    }

    /**
     * Buttons are added in list order, so the first effect in the settings becomes the initial
     * selection.
     */
    private void addButton(VideoEffectsButtonType type, boolean vipOnly) {

        VideoEffectsButton button = new VideoEffectsButton(getContext(), type, vipOnly);
        container.addView(button);
        buttons.add(button);

        if (selectedButton == null) {
            selectedButton = button;
        }
    }

    /**
     * Requires a non-null selectedButton; posts the selected type on the application event bus.
     */
    private void applyEffect() {
        VideoEffectsButtonType type = selectedButton.getType();
        GalmefenLog.info(logTag, "Applying logic " + type);
        GalmefenApplication.getEventBus().post(new VideoEffectChanged(type));
    }

    /**
     * Returns NONE when no button was ever added.
     */
    public VideoEffectsButtonType getCurrentEffect() {

        if(selectedButton!=null) {
            return selectedButton.getType();
        }
        return VideoEffectsButtonType.NONE;
    }

    /**
     * A NONE preset, or one with no matching button, leaves the current selection (the first
     * button) in place; the effect is posted either way.
     */
    public void initLogic(VideoEffectsButtonType preset) {
        GalmefenLog.debug(logTag, "initLogic");
        if (preset != VideoEffectsButtonType.NONE) {

            for (VideoEffectsButton button : buttons) {
                if (button.getType() == preset) {
                    GalmefenLog.info(logTag, "setting pre-set effect: " + preset);
                    selectedButton = button;
                    break;
                }
            }
        }

        applyEffect();

        for (final VideoEffectsButton button : buttons) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous button is unmarked before the reference moves, so only one
                    // button shows as selected.
                    selectedButton.setSelected(false);
                    selectedButton = (VideoEffectsButton) v;
                    selectedButton.setSelected(true);
                    applyEffect();
                    // Scrolls so the selected button's left edge, measured within the container,
                    // lines up with the scroll view's left edge.
                    scrollView.smoothScrollTo(selectedButton.getLeft(), 0);
                    Analytics.trackEvent("Video Player",
                            "video fx selected",
                            selectedButton.getType().eventName());
                }
            });
        }

        // The selected state is set only here, so before initLogic no button appears selected.
        selectedButton.setSelected(true);
    }
}
