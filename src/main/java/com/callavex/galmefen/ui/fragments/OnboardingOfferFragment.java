/*
 * Sets up the grid on the onboarding offer pages: the first page gets an image grid adapter,
 * installed once, and the beam-animation and background-scroll hooks do nothing here.
 */
package com.callavex.galmefen.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.widgets.ImagesGridViewAdapter;

public class OnboardingOfferFragment extends AbstractOnboardingOfferFragment {

    @Override
    public void instantiateGridView(View rootView, int position) {
        GridView gridView = (GridView) rootView.findViewById(R.id.grid_view);
        // The instanceof check keeps an existing ImagesGridViewAdapter, so repeated calls do not
        // rebuild it; the grid is then made non-scrolling and non-interactive.
        if (position == 0 && (gridView.getAdapter() == null ||
                !(gridView.getAdapter() instanceof ImagesGridViewAdapter))) {

            gridView.setAdapter(new ImagesGridViewAdapter(getContext()));
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setEnabled(false);
        }
    }

    @Override
    public void startBeamsAnimation(ViewPager viewPager) {
    }

    @Override
    public void stopBeamsAnimation() {
    }

    @Override
    public void clearBackgroundScrollTouchEvents(ViewPager viewPager) {
    }
}
