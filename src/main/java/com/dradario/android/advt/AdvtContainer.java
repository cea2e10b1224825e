/*
 * Keeps an ordered list of ads of one type with a cursor that picks the current one.
 * setIndexToNext moves the cursor round-robin, and the cursor goes back to zero whenever an ad is
 * added or resetIndex is called. The enabled flag is stored here and only read by callers. Pause,
 * resume and destroy are passed on to every ad in the list.
 */
package com.dradario.android.advt;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class AdvtContainer {

    private List<Advt> ads = new ArrayList<>();
    private AtomicInteger currentIndex = new AtomicInteger(0);
    private boolean isEnabled = true;

    boolean isEnabled() {
        return isEnabled;
    }

    void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    void resetIndex() {
        currentIndex.set(0);
    }

    void addAdvt(Advt advt) {
        if (advt != null) {
            ads.add(advt);
            // Each new ad restarts the rotation from the first ad.
            resetIndex();
        }
    }

    boolean hasAds() {
        return !ads.isEmpty();
    }

    int getCurrentIndex() {
        return currentIndex.get();
    }

    void setIndexToNext() {
        currentIndex.set(nextAdvtIndex());
    }

    /**
     * Callers must check hasAds first, because on an empty list get(0) throws
     * IndexOutOfBoundsException.
     */
    Advt currentAdvt() {
        return ads.get(getCurrentIndex());
    }

    List<Advt> getAds() {
        return ads;
    }


    void destroy() {
        for (Advt advt : ads) {
            advt.destroy();
        }
    }

    void pause() {
        for (Advt advt : ads) {
            advt.pause();
        }
    }

    void resume(Activity activity) {
        for (Advt advt : ads) {
            advt.resume(activity);
        }
    }

    /**
     * Every ad is cast to Banner, so this only suits a container of banners; the listener gets
     * size 0x0 for the banner that was current.
     */
    void hide(Banner.OnSizeChangedListener sizeChangedListener) {
        int currentIndex = getCurrentIndex();
        Banner nowShowingBanner = (Banner) ads.get(currentIndex);

        for (Advt advt : ads) {
            ((Banner) advt).hide();
        }

        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged(nowShowingBanner, 0, 0);
        }

    }

    private int nextAdvtIndex() {
        int nextIndex = getCurrentIndex() + 1;

        // Wraps around: with 3 ads and the cursor at 2, nextIndex is 3, which is >= 3, so the
        // result is 0.
        if (nextIndex >= ads.size()) {
            nextIndex = 0;
        }

        return nextIndex;
    }

}
