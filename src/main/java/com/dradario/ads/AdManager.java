/*
 * Coordinates ad rotations, one per AdvertType, and acts as the listener for banner and
 * interstitial ads, forwarding their events to one optional listener and to an analytics tracker.
 * Callers register ads with addAdvt, call show with a request to start loading, and call show with
 * an Activity to display. A load failure moves the rotation to its next ad and loads it, while a
 * failed pending ad is retried after a delay through the main-thread handler, and pause clears
 * those delayed retries. Showing banners hides every banner except the current one and measures
 * that one after its next layout pass. Rewarded ads report to a composite listener instead of to
 * this manager.
 */
package com.dradario.ads;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dradario.ads.core.events.AdEvent;
import com.dradario.ads.events.AdEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager extends AdvertEventListener {

    /**
     * Set true by showBanner and never set back to false here; while it is true, each banner load
     * runs showBanner again and size changes reach the size listener.
     */
    private boolean bannerShown;
    /**
     * Last request passed to show for each family; reloads after a close, a failure or a delay
     * reuse it, and both interstitial types share one request.
     */
    private Advt.AdRequest bannerRequest;
    private Advt.AdRequest interstitialRequest;
    private final Point bannerSize = new Point(0, 0);
    /**
     * One rotation per type, created on the first addAdvt of that type; most lookups assume the
     * entry exists, and public calls guard this with checkExists.
     */
    private Map<AdvertType, AdvtRotation> rotations = new HashMap<>();
    /**
     * Single listener replaced by setListener, kept apart from the subscribers in
     * compositeListener.
     */
    private AdvertEventListener listener = null;
    /**
     * Only rewarded ads are wired to this composite, so subscribers added with addListener hear
     * rewarded events only.
     */
    private CompositeListener compositeListener = new CompositeListener();
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each posted ReloadTask is kept here so pause can cancel it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private ViewAdvt.SizeListener bannerSizeListener;
    /**
     * Every use below is guarded by a null check, so analytics is skipped while this is unset.
     */
    private AdEventListener analyticsTracker;

    //region AdvertEventListener

    @Override
    public void onLoaded(Advt advt) {
        super.onLoaded(advt);
        // A banner that finishes loading while banners are shown is put on screen at once through
        // onBannerLoaded.
        if (advt instanceof ViewAdvt) {
            onBannerLoaded((ViewAdvt) advt);
        }
        if (listener != null) {
            listener.onLoaded(advt);
        }
        if (analyticsTracker != null) {
            analyticsTracker.onAdEvent(advt.getType(), AdEvent.LOADED);
        }
    }

    @Override
    public void onFailedToLoad(Advt advt, AdvertError error) {
        super.onFailedToLoad(advt, error);
        // A disabled rotation gets no retry, which also keeps the NOT_ACTIVE failure raised by
        // show from coming back into show.
        if (isRotationEnabled(advt.getType())) {
            prepareAdvt(advt);
        }
        if (listener != null) {
            listener.onFailedToLoad(advt, error);
        }
        if(analyticsTracker != null){
            analyticsTracker.onAdEventWithData(advt.getType(),AdEvent.FAILED_TO_LOAD,error);
        }
    }

    @Override
    public void onOpened(Advt advt) {
        super.onOpened(advt);
        if (listener != null) {
            listener.onOpened(advt);
        }
        if (analyticsTracker != null) {
            analyticsTracker.onAdEvent(advt.getType(), AdEvent.OPENED);
        }
    }

    @Override
    public void onFailedToShow(Advt advt, AdvertError error) {
        super.onFailedToShow(advt, error);
        if (listener != null) {
            listener.onFailedToShow(advt, error);
        }
        if(analyticsTracker != null){
            analyticsTracker.onAdEventWithData(advt.getType(),AdEvent.FAILED_TO_SHOW,error);
        }
    }

    @Override
    public void onClicked(Advt advt) {
        super.onClicked(advt);
        if (analyticsTracker != null) {
            analyticsTracker.onAdEvent(advt.getType(), AdEvent.CLICKED);
        }
    }

    @Override
    public void onClosed(Advt advt) {
        super.onClosed(advt);
        AdvertType type = advt.getType();

        // A fullscreen ad flagged to reload on close is loaded again with the stored request for
        // its type; for rewarded ads that request is null, which the rewarded branch of show
        // ignores.
        if (advt instanceof FullscreenAdvt) {
            if (((FullscreenAdvt) advt).shouldReloadOnClose()) {
                show(type, getRequest(type));
            }
        }

        if (listener != null) {
            listener.onClosed(advt);
        }

        if(analyticsTracker != null){
            analyticsTracker.onAdEvent(advt.getType(), AdEvent.CLOSED);
        }

    }

    //endregion

    //region AdManager API

    public void setListener(AdvertEventListener listener) {
        this.listener = listener;
    }

    public void addListener(AdvertEventListener listener){
        compositeListener.addListener(listener);
    }

    public void removeListener(AdvertEventListener listener){
        compositeListener.removeListener(listener);
    }


    /**
     * Load step, while the Activity overload displays. It throws IllegalStateException when no ad
     * of the type was added, and a disabled rotation reports NOT_ACTIVE through this manager's
     * onFailedToLoad and loads nothing.
     */
    public void show(AdvertType type, Advt.AdRequest request) {
        checkExists(type);

        if (!isRotationEnabled(type)) {
            onFailedToLoad(currentAdvt(type), AdvertError.NOT_ACTIVE);
            return;
        }

        // Banner and interstitial requests are stored before loading so later reloads can reuse
        // them; the rewarded branch drops the request and loads with none.
        switch (type) {
            case BANNER:
                this.bannerRequest = request;
                showAd(type, request);
                break;
            case INTERSTITIAL_STATIC:
            case INTERSTITIAL_VIDEO:
                this.interstitialRequest = request;
                showAd(type, request);
                break;
            case REWARDED_VIDEO:
                // Rewarded ads get the composite in place of any earlier listener, so their events
                // bypass this manager's callbacks, its single listener and the analytics tracker.
                attachRewardedListeners();
                currentAdvt(type).load();
                break;
        }
    }

    private void attachRewardedListeners() {
        AdvtRotation rotation = rotations.get(AdvertType.REWARDED_VIDEO);
        List<Advt> advts = rotation.getAdvts();
        for (Advt advt : advts) {
            advt.setListener(compositeListener);
        }
    }

    /**
     * True only when the rewarded rotation is enabled, has ads and its current ad reports loaded;
     * the cast assumes each rewarded ad is a FullscreenAdvt.
     */
    public boolean isRewardedReady() {
        if(!isRotationEnabled(AdvertType.REWARDED_VIDEO)){
            return false;
        }
        if (hasAdvts(AdvertType.REWARDED_VIDEO)){
            FullscreenAdvt current = (FullscreenAdvt) currentAdvt(AdvertType.REWARDED_VIDEO);
            return current != null && current.isLoaded();
        }
        return false;
    }

    /**
     * Banners ignore the activity, and fullscreen types call the current ad's show with it; a
     * disabled rotation reports NOT_ACTIVE through onFailedToShow.
     */
    public void show(AdvertType type, Activity activity) {
        checkExists(type);

        if (!isRotationEnabled(type)) {
            onFailedToShow(currentAdvt(type), AdvertError.NOT_ACTIVE);
            return;
        }

        switch (type) {
            case BANNER:
                showBanner();
                break;
            case INTERSTITIAL_STATIC:
            case INTERSTITIAL_VIDEO:
            case REWARDED_VIDEO:
                setActivity(type, activity);
                break;
        }
    }

    /**
     * Each ad ignores a null activity and keeps its previous one.
     */
    public void setActivity(Activity activity){
        for (Map.Entry<AdvertType, AdvtRotation> entry : rotations.entrySet()) {
            entry.getValue().setActivity(activity);
        }
    }

    /**
     * Queued reloads are cancelled before the ads pause; resume only calls onResume on each ad and
     * posts none of the cancelled ReloadTasks again.
     */
    public void pause() {
        //forbid pending tasks
        for (Runnable pendingTask : pendingTasks) {
            handler.removeCallbacks(pendingTask);
        }
        for (Map.Entry<AdvertType, AdvtRotation> entry : rotations.entrySet()) {
            entry.getValue().pauseAll();
        }
    }

    public void resume() {
        for (Map.Entry<AdvertType, AdvtRotation> entry : rotations.entrySet()) {
            entry.getValue().resumeAll();
        }
    }

    /**
     * Adding resets the rotation's index to 0, so the first ad added for the type becomes current
     * again.
     */
    public void addAdvt(Advt advt) {
        if (advt == null) {
            throw new IllegalArgumentException("Advt can't be null");
        }
        AdvertType type = advt.getType();
        AdvtRotation rotation;
        if (!rotations.containsKey(type)) {
            rotation = new AdvtRotation();
            rotations.put(type, rotation);
        } else {
            rotation = rotations.get(type);
        }

        rotation.add(advt);
    }

    /**
     * Enable/Disable rotation by type.
     */
    public void setEnabled(AdvertType type, boolean enabled) {
        // Only flips the flag: both show overloads then report NOT_ACTIVE and failures stop
        // retrying, and a reload that is already posted still runs and meets that check.
        checkExists(type);
        AdvtRotation rotation = rotations.get(type);
        rotation.setEnabled(enabled);
    }

    public boolean isBannerShown() {
        return bannerShown;
    }

    /**
     * Reads the current ad's loaded flag directly, whatever its active or pending state.
     */
    public boolean isReady(AdvertType type){
        checkExists(type);
        return rotations.get(type).current().loaded;
    }

    //endregion

    //region internals


    protected void updateBannerSize(final ViewAdvt banner, ViewAdvt.SizeListener sizeListener) {

        // Stores the view's size clamped at 0 and tells the size listener only while banners are
        // shown; an ad with no view leaves bannerSize unchanged.
        View view = getViewOf(banner);

        if(view != null){
            int width = Math.max(0, view.getWidth());
            int height = Math.max(0, view.getHeight());
            if (bannerShown && sizeListener != null) {
                sizeListener.onSizeChanged(banner, width, height);
            }
            bannerSize.set(width, height);
        }
    }

    /**
     * Both interstitial types share one request; rewarded and any other type get null.
     */
    private Advt.AdRequest getRequest(AdvertType type) {
        Advt.AdRequest ans = null;
        if (type == AdvertType.INTERSTITIAL_STATIC || type == AdvertType.INTERSTITIAL_VIDEO) {
            ans = interstitialRequest;
        } else if (type == AdvertType.BANNER) {
            ans = bannerRequest;
        }
        return ans;
    }

    private boolean hasAdvts(AdvertType type) {
        AdvtRotation rotation = rotations.get(type);
        return rotation != null && rotation.hasAdvts();
    }

    private void showAd(AdvertType type, Advt.AdRequest request) {
        // Example: with three ads where index 0 and 1 are inactive and not pending and index 2 is
        // active, the loop advances twice and loads index 2; it makes at most size minus one
        // advances.
        Advt current = currentAdvt(type);
        AdvtRotation rotation = rotations.get(type);
        // An active ad is loaded with this manager as its listener. An inactive ad that is not
        // pending is skipped, and the next one is tried, each ad at most once. An inactive pending
        // ad leaves nothing loading.
        for (int i = 1; i < rotation.getAdvts().size() && !current.active && !current.isPending(); i++) {//try to load live advert if current is disabled and not pending
            rotation.advance();
            current = currentAdvt(type);
        }
        // When no active ad is found, nothing loads, no failure is reported and the rotation keeps
        // its advanced index.
        if (current.active) {
            current.setListener(this);
            current.load(request);
        }
    }

    /**
     * One-shot hook that runs the action at the view's next pre-draw, after layout, so width and
     * height are laid out; it then unregisters itself, and returning true lets that frame draw.
     */
    private void runAfterLayout(final View view, final Runnable action) {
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

    /**
     * With no rotation for the type, get returns null and this throws NullPointerException, which
     * is why public entry points call checkExists first.
     */
    private boolean isRotationEnabled(AdvertType type) {
        return rotations.get(type).isEnabled();
    }

    /**
     * Displays the current ad of the type in the given activity, skipping a null current ad.
     */
    private void setActivity(AdvertType type, Activity activity) {
        checkExists(type);
        Advt advt = currentAdvt(type);
        if(advt != null){
            advt.show(activity);
        }
    }

    /**
     * Each ad in the banner rotation must be a ViewAdvt, as getBannerAt casts it. The others are
     * hidden, which reports their size as 0 by 0, before the current banner is shown and measured.
     */
    private void showBanner() {
        bannerShown = true;

        AdvtRotation rot = rotations.get(AdvertType.BANNER);
        int current = rot.getIndex();
        int size = rot.getAdvts().size();

        for (int i = 0; i < size; i++) {
            if (current != i) {
                getBannerAt(i).hide();
            }
        }


        final ViewAdvt banner = getBannerAt(current);
        if (banner != null) {
            banner.showCurrent();
            runAfterLayout(((View) banner.getView()), new Runnable() {
                @Override
                public void run() {
                    updateBannerSize(banner, bannerSizeListener);
                }
            });
        }
    }

    private List<Advt> getBannerAdvts() {
        return rotations.get(AdvertType.BANNER).getAdvts();
    }

    private ViewAdvt getBannerAt(int i) {
        return (ViewAdvt)getBannerAdvts().get(i);
    }

    private Advt currentAdvt(AdvertType type) {
        return rotations.get(type).current();
    }

    /**
     * Shows the rotation's current banner, which may be a different ad from the one that just
     * loaded.
     */
    private void onBannerLoaded(ViewAdvt banner) {
        if (isBannerShown()) {
            showBanner();
        }
    }

    /**
     * A non-pending ad is skipped at once by advancing and loading the next ad with the stored
     * request, so repeated failures walk round the rotation; a pending ad other than rewarded is
     * retried by a ReloadTask after 15000 ms.
     */
    private void prepareAdvt(Advt advt) {
        AdvertType type = advt.getType();
        if (!advt.isPending()) {

            // Advancing first makes showAd start from the next ad; with two ads at index 1, the
            // index wraps to 0.
            rotations.get(type).advance();
            show(type, getRequest(type));
        } else {
            if(advt.getType() == AdvertType.REWARDED_VIDEO){
                // do nothing
            }else {
                ReloadTask task = new ReloadTask(advt.getType());
                pendingTasks.add(task);
                handler.postDelayed(task, 15000);
            }
        }

        // A failed banner has its size read again so the listener sees its current dimensions.
        if (type == AdvertType.BANNER && advt instanceof ViewAdvt) {
            updateBannerSize((ViewAdvt) advt, bannerSizeListener);
        }
    }

    private View getViewOf(Advt advt) {
        if (advt instanceof ViewAdvt) {
            return ((ViewAdvt) advt).getView();
        }

        return null;
    }


    private void checkExists(AdvertType type) {
        if (!hasAdvts(type)) {
            throw new IllegalStateException("Have no " + type.name() + ", call #addAdvt(Advt) or" + "#addAllAdvt(Advts...) first");
        }
    }


    /**
     * Delayed retry posted by prepareAdvt; it runs on the main thread through show, so a rotation
     * disabled in the meantime reports NOT_ACTIVE instead of loading.
     */
    private class ReloadTask implements Runnable {

        private AdvertType type;

        ReloadTask(AdvertType type) {
            this.type = type;
        }

        @Override
        public void run() {
            // Passes the last stored request for this type.
            show(type, getRequest(type));
        }
    }
    //endregion
}
