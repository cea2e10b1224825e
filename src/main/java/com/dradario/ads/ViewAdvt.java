/*
 * Base for ads shown as a view: show makes the view visible and hide makes it gone. After each
 * show and each successful load, a one-shot pre-draw hook measures the view, and the size listener
 * hears only real changes, with a hidden view reported as 0 by 0.
 */
package com.dradario.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public abstract class ViewAdvt<T extends View> extends Advt<T> {

    protected int width;
    protected int height;

    private ViewAdvt<T>.LayoutTask layoutTask = new LayoutTask();
    private SizeListener sizeListener;

    protected ViewAdvt() {
        super(null, null);
    }

    @Override
    public void show(Activity activity) {
        // Requires a non-null view; the activity argument is unused.
        view.setVisibility(View.VISIBLE);
        view.invalidate();
        scheduleLayout();
    }

    public void hide() {
        view.setVisibility(View.GONE);
        updateSize(0, 0);
    }

    @Override
    protected void notifyLoaded() {
        super.notifyLoaded();
        scheduleLayout();
    }

    private void scheduleLayout() {
        runAfterLayout(view, layoutTask);
    }

    private void runAfterLayout(final View view, final Runnable action) {
        // A view that does not exist yet gets no measurement.
        if(view == null){
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (action != null) {
                    action.run();
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void measure(View view) {
        if(view != null){
            int width = view.getWidth();
            int height = view.getHeight();
            // Negative sizes are clamped to 0.
            width = width <= 0 ? 0 : width;
            height = height <= 0 ? 0 : height;
            updateSize(width, height);
        }
    }

    private void updateSize(int width, int height) {
        // Fires only on change: reporting 320 by 50 twice calls onSizeChanged once, and hiding
        // then reports 0 by 0.
        if(width != this.width || height != this.height){
            this.width = width;
            this.height = height;
            onSizeChanged(width, height);
        }
    }

    protected void onSizeChanged(int width, int height) {
        if(sizeListener != null){
            sizeListener.onSizeChanged(this, width, height);
        }
    }

    /**
     * Reads the owner's view when it runs rather than when it was scheduled.
     */
    private class LayoutTask implements Runnable{

        ViewAdvt owner = ViewAdvt.this;

        @Override
        public void run() {
            owner.measure((View) owner.getView());
        }
    }

    public interface SizeListener {
        <V extends View> void onSizeChanged(ViewAdvt<V> advt, int width, int height);
    }
}
