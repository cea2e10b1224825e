/*
 * Ordered list of ads of one type with a cycling current index that starts at 0 and is reset to 0
 * by each add. current throws IndexOutOfBoundsException on an empty list, so callers check
 * hasAdvts first.
 */
package com.dradario.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class AdvtRotation {

    /**
     * Returned by getAdvts itself, so callers share this list.
     */
    private List<Advt> advts = new ArrayList<>();

    private AtomicInteger index = new AtomicInteger(0);

    private boolean enabled = true;

    void add(Advt advt) {
        if(advt != null){
            advts.add(advt);
            reset();
        }
    }

    List<Advt> getAdvts() {
        return advts;
    }

    Advt current() {
        return advts.get(index.get());
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    int getIndex() {
        return index.get();
    }

    boolean hasAdvts() {
        return !advts.isEmpty();
    }

    void advance(){
        index.set(nextIndex());
    }

    void reset(){
        index.set(0);
    }

    void setActivity(Activity activity){
        for (Advt advt : advts) {
            advt.setActivity(activity);
        }
    }

    void pauseAll(){
        for (Advt advt : advts) {
            advt.onPause();
        }
    }

    void resumeAll(){
        for (Advt advt : advts) {
            advt.onResume();
        }
    }

    /**
     * With 3 ads, index 2 gives 3, which is not below the size, so it wraps to 0.
     */
    private int nextIndex(){
        int i = index.get() + 1;
        return i >= advts.size() ? 0 : i;
    }
}
