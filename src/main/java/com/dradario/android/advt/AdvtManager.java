/*
 * Coordinates ads kept in one AdvtContainer per type and registers itself as the listener of each
 * ad it adds. It reacts to load, fail, open and close events, then forwards each event to a
 * composite of impression loggers and caller-registered listeners. Loads requested before init are
 * queued and replayed once init runs. A failed load moves to the next ad of the type; a failed
 * default banner or interstitial is retried 15 seconds later on the main looper, but only while
 * resumed. Ads must be added before any load or show for their type, or ensureValidAdType throws.
 * Interstitial shows are capped per session through stored preference counters.
 */
package com.dradario.android.advt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dradario.android.advt.config.AdConfig;
import com.dradario.android.advt.logger.AdvtLogger;
import com.dradario.android.advt.logger.FullScreenAdLogger;
import com.dradario.android.advt.logger.LoggableAdvtListener;
import com.dradario.android.advt.preferense.AndroidPreferences;
import com.dradario.android.advt.preferense.Preferences;
import com.dradario.android.advt.util.FullScreenAdImpressionCountProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "unused"})
public class AdvtManager extends AdvtListener {
    // Milliseconds, as passed to postDelayed, so a retry waits 15 seconds.
    private static final int RELOAD_DELAY = 15000;
    private static final String RELOAD_ON_CLOSE_SOURCE = "reload_on_close";

    // Last measured banner width and height, clamped to zero or more by updateBannerSize.
    private final Point bannerSize = new Point(0, 0);
    private final Map<AdvtType, AdvtContainer> ads = new HashMap<>();
    private final Preferences preferences;
    private final SessionNumberProvider sessionNumberProvider;

    private final CompositeAdvtListener compositeAdvtListener = new CompositeAdvtListener();

    private Advt.AdvtParams bannerParams;
    private Advt.AdvtParams interstitialParams;
    private boolean bannerVisible;

    private AdConfig adConfig;

    // Retries are posted on the main thread. loadAdvtActions keeps the ones not yet run, so pause
    // can cancel them and resume can post them again.
    private final Handler loadAdvtHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> loadAdvtActions = new ArrayList<>();
    // Requests made before init; loadPendingRequests drains them in arrival order.
    private final Queue<AdvtLoadingRequest> pendingLoadingRequests = new LinkedList<>();

    @Nullable
    private Banner.OnSizeChangedListener bannerSizeListener;
    private boolean isInitialized = false;
    private boolean isResumed = false;

    public AdvtManager(@NotNull Context context, @NotNull SessionNumberProvider sessionNumberProvider, @NotNull AdvtLogger impressionLogger) {
        preferences = new AndroidPreferences(context);
        this.sessionNumberProvider = sessionNumberProvider;

        addLoggableAdvtListener(impressionLogger);
        addFullScreeAdvtListener(impressionLogger);

        // Runs after the loggers are registered, and zeroes the per-session interstitial count
        // when the provider reports a new session number.
        syncSessionNumberIfNeeded();
    }

    private void addFullScreeAdvtListener(@NotNull AdvtLogger impressionLogger) {
        FullScreenAdLogger fullScreenAdLogger = new FullScreenAdLogger(impressionLogger, new FullScreenAdImpressionCountProvider(preferences));
        compositeAdvtListener.addListener(fullScreenAdLogger);
    }

    private void addLoggableAdvtListener(@NotNull AdvtLogger impressionLogger) {
        LoggableAdvtListener loggableAdvtListener = new LoggableAdvtListener(impressionLogger);
        compositeAdvtListener.addListener(loggableAdvtListener);
    }

    // Throws if the type has no container or its container is empty.
    private void ensureValidAdType(AdvtType advtType) {
        if (!hasAdvtByType(advtType)) {
            throw new IllegalStateException("Have no " + advtType.name()
                    + ", call #addAdvt(Advt) or#addAllAdvt(Advts...) first");
        }
    }

    @Nullable
    private Advt.AdvtParams getAdvtParamsByType(AdvtType advtType) {
        switch (advtType) {
            case BANNER:
                return bannerParams;
            case INTERSTITIAL:
                return interstitialParams;
            default:
                return null;
        }
    }

    private Banner getBanner(int index) {
        return (Banner) getBanners().get(index);
    }

    private List<Advt> getBanners() {
        return ads.get(AdvtType.BANNER).getAds();
    }

    private Advt getCurrentAdvt(AdvtType advtType) {
        return ads.get(advtType).currentAdvt();
    }

    private Banner getCurrentBanner() {
        return (Banner) getCurrentAdvt(AdvtType.BANNER);
    }

    private boolean hasAdvtByType(AdvtType advtType) {
        AdvtContainer advtsContainer = ads.get(advtType);
        return advtsContainer != null && advtsContainer.hasAds();
    }

    private void initAdvts() {
        for (AdvtType advtType : AdvtType.values()) {
            AdvtContainer advtContainer = ads.get(advtType);
            if (advtContainer != null) {
                for (Advt advt : advtContainer.getAds()) {
                    advt.initWithConfig(adConfig.getAdvtConfig(advtType));
                }
            }
        }
    }

    // Both the local switch and the config must allow the type. adConfig is only set by init, so
    // callers check isInitialized first.
    private boolean isAdvtEnabled(AdvtType advtType) {
        return ads.get(advtType).isEnabled() && adConfig.isAdvtEnabled(advtType);
    }

    // An active current ad is loaded with the manager as its listener. An inactive ad that is not
    // the default moves the cursor on and goes back through loadAdvt, which checks enabled again
    // and sets the source on the new current ad. An inactive default ad is left alone. Example:
    // banners [A inactive, B active] with the cursor at 0 end with B loading.
    private void loadBannerOrInterstitial(@NotNull AdvtType advtType, @NotNull Advt.Source source, @Nullable Advt.AdvtParams advtParams) {
        Advt currentAdvt = getCurrentAdvt(advtType);

        if (currentAdvt.isActive()) {
            currentAdvt.setAdvtListener(this);
            currentAdvt.load(advtParams);
        } else if (!currentAdvt.isDefault()) {
            ads.get(advtType).setIndexToNext();
            loadAdvt(advtType, source, advtParams);
        }
    }

    private void loadPendingRequests() {
        // isInitialized is already true here, so these calls load instead of queueing again.
        while (!pendingLoadingRequests.isEmpty()) {
            loadAdvt(pendingLoadingRequests.poll());
        }
    }

    private void onAdvtFailToLoad(Advt advt, AdvtError advtError) {
        AdvtType advtType = advt.getType();

        // A default ad stays the current ad and is retried later. NotActive is what loadAdvt
        // reports for a disabled type, so those failures, like rewarded video failures, get no
        // retry. The action is stored even while paused, so resume can post it.
        if (advt.isDefault()) {
            if (advtType != AdvtType.REWARDED_VIDEO && advtError != AdvtError.NotActive.INSTANCE) {
                AdvtLoadingRequest advtLoadingRequest = new AdvtLoadingRequest(advtType, advt.getLoadingSource(), getAdvtParamsByType(advtType));
                LoadAdvtAction action = new LoadAdvtAction(advtLoadingRequest);
                loadAdvtActions.add(action);
                if (isResumed) {
                    loadAdvtHandler.postDelayed(action, RELOAD_DELAY);
                }
            }
        } else {
            // A non-default ad gives way to the next ad of the type, which loads at once with the
            // last stored params.
            ads.get(advtType).setIndexToNext();
            loadAdvt(advtType, advt.getLoadingSource(), getAdvtParamsByType(advtType));
        }
        // Lets the size listener see the failed banner's current dimensions.
        if (advtType == AdvtType.BANNER && advt instanceof Banner) {
            updateBannerSize((Banner) advt, bannerSizeListener);
        }
    }

    private void onBannerLoaded(Banner banner) {
        // A banner that loads while not marked visible stays hidden until showAdvt or another
        // load.
        if (isBannerVisible()) {
            showBanner();
        }
    }

    // Runs the task once, just before the view's next draw when layout has given it a size, then
    // unregisters. Returning true lets that draw go ahead.
    private void runPreDraw(final View view, final Runnable runnable) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (runnable != null) {
                    runnable.run();
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    // Marks banners visible, hides every banner but the current one and shows the current one. Its
    // size is read at pre-draw because a view's width and height are only known after layout.
    private void showBanner() {
        bannerVisible = true;
        AdvtContainer bannersContainer = ads.get(AdvtType.BANNER);
        int currentBannerIndex = bannersContainer.getCurrentIndex();
        int bannersCount = bannersContainer.getAds().size();
        for (int i = 0; i < bannersCount; i++) {
            if (currentBannerIndex != i) {
                getBanner(i).hide();
            }
        }

        final Banner banner = getBanner(currentBannerIndex);
        if (banner != null) {
            banner.show();
            runPreDraw(banner.getView(), new Runnable() {
                @Override
                public void run() {
                    updateBannerSize(banner, bannerSizeListener);
                }
            });
        }
    }

    private void showInterstitialAdvt(@NotNull Activity context) {
        Advt interstitial = getCurrentAdvt(AdvtType.INTERSTITIAL);
        // Example: a limit of 3 with 3 shows counted gives 3 >= 3, so the ad is not shown and
        // ExcessOfLimit reaches the listeners instead.
        boolean shouldLimitImpressions = preferences.getInterstitialImpressionsCountInSession() >= adConfig.getInterstitialImpressionLimit();

        if (shouldLimitImpressions) {
            onAdFailedToShow(interstitial, AdvtError.ExcessOfLimit.INSTANCE);
        } else {
            interstitial.show(context);
        }
    }

    private void showRewardedVideoAdvt(@NotNull Activity context) {
        getCurrentAdvt(AdvtType.REWARDED_VIDEO).show(context);
    }

    private void syncSessionNumberIfNeeded() {
        int currentNumber = sessionNumberProvider.getSessionNumber();
        if (preferences.getSessionNumber() != currentNumber) {
            preferences.setSessionNumber(currentNumber);
            preferences.setInterstitialImpressionsCountInSession(0);
        }
    }

    // One ad can count toward both counters. Only the interstitial session count is zeroed by
    // syncSessionNumberIfNeeded.
    private void updateImpressionsCount(@NotNull Advt advt) {
        if (advt.getType().isInterstitial()) {
            preferences.setInterstitialImpressionsCountInSession(preferences.getInterstitialImpressionsCountInSession() + 1);
        }
        if (advt.getType().isFullscreenAd()) {
            preferences.setFullScreenAdImpressionsCount(preferences.getFullScreenAdImpressionsCount() + 1);
        }
    }

    // The first ad of a type creates its container; later ads join it, and each add resets that
    // type's cursor to 0.
    public void addAdvt(@NotNull Advt advt) {
        advt.setAdvtListener(this);

        AdvtType advtType = advt.getType();
        AdvtContainer advtContainer;

        if (!ads.containsKey(advtType)) {
            advtContainer = new AdvtContainer();
            ads.put(advtType, advtContainer);
        } else {
            advtContainer = ads.get(advtType);
        }

        advtContainer.addAdvt(advt);
    }

    public void addAdvtListener(@NotNull AdvtListener listener) {
        compositeAdvtListener.addListener(listener);
    }

    public void addAllAdvt(Advt... advt) {
        // A null or empty array throws IllegalArgumentException.
        if (advt != null && advt.length != 0) {
            for (Advt ad : advt) {
                addAdvt(ad);
            }
        } else {
            throw new IllegalArgumentException("Advt array can not be empty");
        }
    }

    public void destroy() {
        for (Map.Entry<AdvtType, AdvtContainer> entry : ads.entrySet()) {
            entry.getValue().destroy();
        }
    }

    @Nullable
    public Banner.OnSizeChangedListener getBannerSizeListener() {
        return bannerSizeListener;
    }

    public void hideBanner() {
        // The flag is cleared before the check, so it stays false even if no banners exist and the
        // check throws.
        bannerVisible = false;
        ensureValidAdType(AdvtType.BANNER);
        AdvtContainer advtContainer = ads.get(AdvtType.BANNER);
        advtContainer.hide(bannerSizeListener);
    }

    public void init(@NotNull AdConfig advtConfig) {
        // Later calls do nothing, so the first config is kept. The flag is set before draining, so
        // queued requests load instead of queueing again.
        if (isInitialized) return;

        this.adConfig = advtConfig;

        initAdvts();

        isInitialized = true;

        loadPendingRequests();
    }

    public boolean isAdvtLoaded(AdvtType advtType) {
        ensureValidAdType(advtType);
        return ads.get(advtType).currentAdvt().isLoaded();
    }

    public boolean isBannerLoaded() {
        // Returns false rather than throwing when no banners were added.
        return hasAdvtByType(AdvtType.BANNER) && getCurrentBanner().isLoaded();
    }

    public boolean isBannerVisible() {
        return bannerVisible;
    }

    public boolean isRewardedVideoLoaded() {
        if (isInitialized && hasAdvtByType(AdvtType.REWARDED_VIDEO) && isAdvtEnabled(AdvtType.REWARDED_VIDEO)) {
            // The rewarded video ad is cast to Interstitial.
            Interstitial rewardedVideo = (Interstitial) getCurrentAdvt(AdvtType.REWARDED_VIDEO);
            return rewardedVideo != null && rewardedVideo.isLoaded();
        }
        return false;
    }

    public void loadAdvt(@NotNull AdvtType advtType, @NotNull String loadingSource, @Nullable Advt.AdvtParams advtParams) {
        loadAdvt(advtType, new Advt.Source.Defined(loadingSource), advtParams);
    }

    @Override
    public void onAdClicked(@NotNull Advt advt) {
        super.onAdClicked(advt);
        compositeAdvtListener.onAdClicked(advt);
    }

    @Override
    public void onAdClosed(@NotNull Advt advt) {
        super.onAdClosed(advt);

        AdvtType advtType = advt.getType();

        // Reloads the same type with its last stored params; for rewarded video those params are
        // always null.
        if (advt instanceof Interstitial && ((Interstitial) advt).isPrecacheOnClose) {
            loadAdvt(advtType, RELOAD_ON_CLOSE_SOURCE, getAdvtParamsByType(advtType));
        }

        compositeAdvtListener.onAdClosed(advt);
    }

    @Override
    public void onAdFailedToLoad(@NotNull Advt advt, @NotNull AdvtError advtError) {
        super.onAdFailedToLoad(advt, advtError);
        // Internal handling, rotation or retry scheduling, runs before the listeners are told.
        onAdvtFailToLoad(advt, advtError);
        compositeAdvtListener.onAdFailedToLoad(advt, advtError);
    }

    @Override
    public void onAdFailedToShow(@NotNull Advt advt, @NotNull AdvtError advtError) {
        super.onAdFailedToShow(advt, advtError);
        compositeAdvtListener.onAdFailedToShow(advt, advtError);
    }

    @Override
    public void onAdLoaded(@NotNull Advt advt) {
        super.onAdLoaded(advt);
        if (advt instanceof Banner) {
            onBannerLoaded((Banner) advt);
        }
        compositeAdvtListener.onAdLoaded(advt);
    }

    @Override
    public void onAdOpened(@NotNull Advt advt) {
        super.onAdOpened(advt);
        // Counts the impression when the ad opens, which is what later interstitial limit checks
        // read.
        updateImpressionsCount(advt);
        compositeAdvtListener.onAdOpened(advt);
    }

    @Override
    public void onAdRequest(@NotNull Advt advt) {
        super.onAdRequest(advt);
        compositeAdvtListener.onAdRequest(advt);
    }

    public void pause() {
        if (!isResumed) return;

        isResumed = false;

        // Cancels the posted retries but keeps them in the list so resume can post them again.
        for (Runnable runnable : loadAdvtActions) {
            loadAdvtHandler.removeCallbacks(runnable);
        }

        for (Map.Entry<AdvtType, AdvtContainer> entry : ads.entrySet()) {
            entry.getValue().pause();
        }
    }

    public void removeAdvtListener(@NotNull AdvtListener listener) {
        compositeAdvtListener.removeListener(listener);
    }

    public void reset() {
        // Moves every type's cursor back to its first ad.
        for (Map.Entry<AdvtType, AdvtContainer> entry : ads.entrySet()) {
            entry.getValue().resetIndex();
        }
    }

    public void resume(Activity context) {
        if (isResumed) return;

        isResumed = true;

        for (Map.Entry<AdvtType, AdvtContainer> entry : ads.entrySet()) {
            entry.getValue().resume(context);
        }

        // Stored retries are posted again without the 15-second delay.
        for (Runnable runnable : loadAdvtActions) {
            loadAdvtHandler.post(runnable);
        }
    }

    public void setAdvtEnabled(AdvtType advtType, boolean enabled) {
        ensureValidAdType(advtType);
        ads.get(advtType).setEnabled(enabled);
    }

    public void setAdvtsEnabled(boolean enabled) {
        for (Map.Entry<AdvtType, AdvtContainer> entry : ads.entrySet()) {
            entry.getValue().setEnabled(enabled);
        }
    }

    public void setBannerSizeListener(Banner.OnSizeChangedListener bannerSizeListener) {
        this.bannerSizeListener = bannerSizeListener;
    }

    public void showAdvt(@NotNull AdvtType advtType, @NotNull Activity context, @NotNull String showingSource) {
        showAdvt(advtType, context, new Advt.Source.Defined(showingSource));
    }

    // The size is stored every time, but the listener is only told while the banner is meant to be
    // visible. Negative view sizes become 0.
    protected void updateBannerSize(Banner advt, Banner.OnSizeChangedListener bannerSizeListener) {
        View view = advt.getView();

        if (view != null) {
            int bannerWidth = Math.max(0, view.getWidth());
            int bannerHeight = Math.max(0, view.getHeight());

            if (bannerVisible && bannerSizeListener != null) {
                bannerSizeListener.onSizeChanged(advt, bannerWidth, bannerHeight);
            }

            bannerSize.set(bannerWidth, bannerHeight);
        }
    }

    private void showAdvt(@NotNull AdvtType advtType, @NotNull Activity context, @NotNull Advt.Source showingSource) {
        ensureValidAdType(advtType);
        // Runs before the limit check, so a new session starts with an interstitial count of 0.
        syncSessionNumberIfNeeded();

        Advt currentAdvt = getCurrentAdvt(advtType);
        // Sent before any check, so listeners see every show attempt, including ones that then
        // fail.
        compositeAdvtListener.onAdStart(currentAdvt);

        if (!isInitialized) {
            onAdFailedToShow(getCurrentAdvt(advtType), AdvtError.NotInitialised.INSTANCE);
            return;
        }

        if (!isAdvtEnabled(advtType)) {
            onAdFailedToShow(getCurrentAdvt(advtType), AdvtError.NotActive.INSTANCE);
            return;
        }

        // Marks the current ad with where the impression came from, before it is shown.
        getCurrentAdvt(advtType).setImpressionSource(showingSource);

        switch (advtType) {
            case BANNER:
                showBanner();
                break;
            case INTERSTITIAL:
                showInterstitialAdvt(context);
                break;
            case REWARDED_VIDEO:
                showRewardedVideoAdvt(context);
                break;
            default:
                break;
        }
    }

    public void loadAdvt(@NotNull AdvtType advtType, @NotNull Advt.Source loadingSource, @Nullable Advt.AdvtParams advtParams) {
        // A missing type throws even before init; it is never queued.
        ensureValidAdType(advtType);

        if (!isInitialized) {
            AdvtLoadingRequest request = new AdvtLoadingRequest(advtType, loadingSource, advtParams);
            pendingLoadingRequests.add(request);
            return;
        }

        if (!isAdvtEnabled(advtType)) {
            onAdFailedToLoad(getCurrentAdvt(advtType), AdvtError.NotActive.INSTANCE);
            return;
        }

        getCurrentAdvt(advtType).setLoadingSource(loadingSource);

        switch (advtType) {
            case BANNER:
                // Params are stored per type so that retries and reload-on-close reuse them.
                bannerParams = advtParams;
                loadBannerOrInterstitial(advtType, loadingSource, advtParams);
                break;
            case INTERSTITIAL:
                interstitialParams = advtParams;
                loadBannerOrInterstitial(advtType, loadingSource, advtParams);
                break;
            case REWARDED_VIDEO:
                // Rewarded video loads without params and without the rotation used for the other
                // types.
                getCurrentAdvt(advtType).load();
                break;
            default:
                break;
        }
    }

    private void loadAdvt(@NotNull AdvtLoadingRequest advtLoadingRequest) {
        loadAdvt(advtLoadingRequest.getAdvtType(), advtLoadingRequest.getLoadingSource(), advtLoadingRequest.getAdvtParams());
    }

    // A scheduled retry of one load request. It removes itself from loadAdvtActions after running,
    // so resume will not post it again; a further failure schedules a new action.
    private class LoadAdvtAction implements Runnable {

        private AdvtLoadingRequest advtLoadingRequest;

        LoadAdvtAction(AdvtLoadingRequest advtLoadingRequest) {
            this.advtLoadingRequest = advtLoadingRequest;
        }

        @Override
        public void run() {
            loadAdvt(advtLoadingRequest);
            loadAdvtActions.remove(this);
        }
    }
}
