/*
 * Shows the performance feed as a vertical list of video items with a bar of category tabs, and
 * acts as the FeedListener that the adapter, item holders and scroll snapper call back into.
 * onCreate builds the player pool and adapter in a background task, and onCreateView waits on the
 * shared feed task and then on that task before wiring up the adapter, the snapper and one tab per
 * section. onResume waits for the feed and a short delay before resuming playback. Each scheduled
 * playback step is kept in pauseTask, so onPause can stop the video after it. The focused item is
 * held weakly in currentView and is changed through setCurrentPerformance, which stops the
 * previous video.
 */
package com.callavex.galmefen.feed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.ads.NativeAdsManager;
import com.callavex.galmefen.ads.Placement;
import com.callavex.galmefen.feed.feeddata.Feed;
import com.callavex.galmefen.feed.feeddata.Performance;
import com.callavex.galmefen.feed.feeddata.Section;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.fragments.IOnBackPressed;
import com.callavex.galmefen.utils.PopupsHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.video.ExoPlayerControl;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import unnamed.CategoryData;
import unnamed.FeedAdapter;
import unnamed.FeedAdapter2;
import unnamed.FeedAnimations;
import unnamed.FeedCategoryNavigator;
import unnamed.FeedItemDecoration;
import unnamed.FeedItemViewHolder;
import unnamed.FeedListener;
import unnamed.FeedPosition;
import unnamed.FeedScrollSnapper;
import unnamed.PlayerPool;
import unnamed.SentimentsUpdateTask;

public class FeedFragment extends Fragment implements IOnBackPressed, FeedListener {

    private static final String TAG = FeedFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private FeedAdapter2 feedAdapter;
    private FeedScrollSnapper feedCycler;
    private FeedCategoryNavigator categoryBar;
    private PlayerPool playerPool;
    /**
     * Holder of the item that is playing or about to play; it is held weakly, so it can read back
     * as null once the holder is gone, and every reader checks for that.
     */
    private WeakReference<FeedItemViewHolder> currentView = new WeakReference<>(null);
    /**
     * Last scheduled playback step; it starts as an already finished task so an onPause before any
     * resume still runs its stop step, and onResume and performanceScrollStopped replace it.
     */
    private Task<Void> pauseTask = Task.forResult(null);
    /**
     * Set in onResume; onPause reports the time since then in whole seconds.
     */
    private long resumedAtMillis;
    /**
     * Performances of all sections in tab order, without ad slots; getPerformanceAt indexes into
     * this list.
     */
    private List<Performance> performances;
    private int screenWidth;
    /**
     * Set by playError when the bad-connection popup is up, so that the next resumePlayback shows
     * a placeholder instead of playing; resumePlayback clears it.
     */
    private boolean networkErrorOccurred;
    private Task<Object> adsTask;
    private NativeAdsManager adsManager;
    private Task<Feed> feedTask;
    private boolean destroyed;
    /**
     * Adapter item count, including ad slots when feed ads are enabled; numberOfItemsInCycle
     * returns it.
     */
    private int itemCount;

    private FeedItemViewHolder currentPerformanceView() {
        return currentView.get();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Builds the adapter and player pool off the UI thread; feedAdapter and playerPool are set
        // only inside this task, and onCreateView waits for it before handing the adapter to the
        // list.
        adsTask = Task.callInBackground(() -> {

            FeedAnimations.init(getContext());

            playerPool = new PlayerPool();

            // With feed ads on, the adapter is a FeedAdapter that shares the ads manager, which
            // later sizes the ad slots; otherwise it is a plain FeedAdapter2.
            if (NativeAdsManager.areAdsEnabled(Placement.FEED)) {

                adsManager = new NativeAdsManager(getContext(), Placement.FEED);
                feedAdapter = new FeedAdapter(this, adsManager);

            } else {

                feedAdapter = new FeedAdapter2(this);
            }

            return null;
        });

        networkErrorOccurred = false;
        destroyed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).onFullScreenFragmentCreateView();
        destroyed = false;

        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);

        HorizontalScrollView categoriesView = (HorizontalScrollView) rootView.findViewById(R.id.categories);
        LinearLayout categoriesLayout = (LinearLayout) rootView.findViewById(R.id.categories_layout);

        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.feed_list);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 60 off-screen item views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(60);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        int left = (int) rootView.getResources().getDimension(R.dimen.feed_item_spacing);
        recyclerView.addItemDecoration(new FeedItemDecoration(this, left));

        categoryBar = new FeedCategoryNavigator(categoriesView);

        // Refilled from scratch each time the view is created.
        performances = new LinkedList<>();

        feedTask = FeedProvider.getInstance().getFeed();
        // Runs when the shared feed task ends; a faulted feed or an interrupted wait for adsTask
        // leaves the screen through the activity's back handling.
        feedTask.continueWith(((Task<Feed> task) -> {

            if (task.isFaulted()) {

                GalmefenLog.error(TAG, task.getError());
                getActivity().onBackPressed();
                return null;
            }

            try {

                // The adapter and ads manager come from adsTask, so that task must finish before
                // they are used below.
                adsTask.waitForCompletion();

            } catch (InterruptedException e) {

                GalmefenLog.error(TAG, e);
                getActivity().onBackPressed();
                return null;
            }

            recyclerView.setAdapter(feedAdapter);

            Feed feed = task.getResult();
            int performancesCount = feed.numberOfPerformances();

            // Example: 20 performances with the ads manager reporting 3 ads gives an itemCount of
            // 23; without ads it stays 20.
            if (NativeAdsManager.areAdsEnabled(Placement.FEED)) {

                adsManager.setAdapterCount(performancesCount);
                itemCount = performancesCount + adsManager.getAdsCount();

            } else {

                itemCount = performancesCount;
            }

            // Created only once the feed has loaded; onResume uses whether it exists yet to choose
            // the shorter delay.
            feedCycler = new FeedScrollSnapper(recyclerView, this);

            // Running adapter position where the next section starts, counting ad slots.
            int sectionIndex = 0;

            for (Section section : feed.getSections()) {

                FeedCategoryView categoryView = new FeedCategoryView(rootView.getContext());
                categoryView.initialize(sectionTitle(section), section.getSectionId(), this);

                categoriesLayout.addView(categoryView);
                // The adapter's offset for this section is stored with its tab and added to the
                // start index; for example, a first section of 5 performances with offset 1 makes
                // the second section start at position 6.
                int adCount = feedAdapter.positionOffset(sectionIndex, section.getPerformances().size());
                categoryBar.addSection(section, categoryView, sectionIndex, adCount);
                sectionIndex += adCount + section.getPerformances().size();

                performances.addAll(section.getPerformances());
            }

            return null;
        }));

        // Read right away, so videoEdge has a width as soon as the view exists, even before the
        // feed loads.
        readScreenWidth();

        return rootView;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Reported through isBeingDestroyed once the view is gone. onCreate and onCreateView set it back to false.
        destroyed = true;
    }

    @Override
    public boolean isBeingDestroyed() {

        return destroyed;
    }

    @Override
    public void onDetach() {

        ((MainActivity) getActivity()).onFullScreenFragmentDetach();
        super.onDetach();
    }

    private void readScreenWidth() {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
    }

    @Override
    public void onPause() {

        super.onPause();

        GalmefenLog.debug(TAG, "onPause");

        // Duration in whole seconds; 2500 ms since onResume is reported as 2.
        Analytics.trackEvent("performance feed", "close", "",
                (System.currentTimeMillis() - resumedAtMillis) / 1000);

        // Chained after the last scheduled playback step, so a pending resume cannot start the
        // video again after this stop; it runs on the UI thread.
        pauseTask.continueWith((task) -> {

            FeedItemViewHolder videoview = currentPerformanceView();
            if (null != videoview) {

                videoview.stopVideo();
            }

            return null;

        }, Task.UI_THREAD_EXECUTOR);


        // From now on FeedProvider fetches the regular feed URL rather than the first-time one.
        GalmefenSettings.getInstance().setFeedFirstShown();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Hides the keyboard only after the next layout pass.
        UiUtils.afterLayout(getActivity(), () -> UiUtils.hideKeyboard(getActivity()));

        GalmefenLog.debug(TAG, "onResume");

        resumedAtMillis = System.currentTimeMillis();

        Analytics.trackEvent("performance feed", "open");

        // While the bad-connection popup is shown, playback is not resumed here.
        if (PopupsHelper.didShowBadConnectionPopup(getActivity())) {

            GalmefenLog.debug(TAG, "onResume - network error");

        } else {

            // Only a successful feed schedules playback, and the delayed step is kept in pauseTask
            // for onPause to chain after.
            feedTask.onSuccess((task) -> {

                // shorter delay once the scroll snapper has been created
                pauseTask = Task.delay(null != feedCycler ? 50 : 400)
                        .continueWithTask(
                        innerTask -> {
                            resumePlayback();
                            return null;
                        }, Task.UI_THREAD_EXECUTOR
                );

                return null;
            });
        }
    }

    private FeedItemViewHolder viewForPosition(FeedPosition position) {

        return feedAdapter.holderAt(position);
    }

    /**
     * Attaches the snapper, then either resumes the focused item if there is one past the first
     * position, or scrolls to the start of the selected category.
     */
    private void resumePlayback() {

        feedCycler.attach();

        FeedPosition currentPosition = feedCycler.getCurrentPosition();

        // Position 0 or a lost holder counts as a first run; for example, coming back at absolute
        // position 4 with a live holder plays item 4 again.
        if (null != currentPerformanceView() && null != currentPosition && 0 != currentPosition.absolute) {

            GalmefenLog.debug(TAG, "resuming performance after " + (networkErrorOccurred ? "network error" : "pause"));
            scrollToPerformance(currentPosition, networkErrorOccurred);

        } else {

            GalmefenLog.debug(TAG, "first run, scrolling to start");
            scrollToStart();
        }

        // The error state applies to one resume only.
        networkErrorOccurred = false;
    }

    private String sectionTitle(Section section) {

        // The tab label is "#" plus the section name for the default locale, with every "|B|"
        // removed.
        return "#" + section.getText(Locale.getDefault()).getSectionName().replace("|B|", "");
    }

    @Override
    public Performance getPerformanceAt(int index) {

        // The index counts performances only, not ad slots.
        return performances.get(index);
    }

    @Override
    public void performanceScrollStopped(FeedPosition position) {

        GalmefenLog.debug(TAG, "controller - performanceScrollStopped position: " + position);

        if (null == position) {

            return;
        }

        // When the stop position has a bound holder, this plays it on the UI thread and records
        // the step in pauseTask; otherwise it only stops whatever was playing.
        FeedItemViewHolder view = viewForPosition(position);
        if (null != view) {

            pauseTask = Task.call(() -> {

                // Uses the holder's own position rather than the reported one.
                scrollToPerformance(view.getPosition(), false);
                return null;

            }, Task.UI_THREAD_EXECUTOR);

        } else {

            FeedItemViewHolder currentView = currentPerformanceView();
            if (null != currentView) {

                currentView.stopVideo();
            }
        }

    }

    private void scrollToPerformance(final FeedPosition position, boolean networkErrorOccurred) {

        if (null == position) {

            return;
        }

        FeedItemViewHolder view = viewForPosition(position);
        if (null != view) {

            // Posted, so it runs after the list's pending layout work.
            recyclerView.post(() -> {

                // After a network error the item shows its placeholder and the snapper
                // re-announces the focused position instead of playing.
                if (networkErrorOccurred) {

                    view.showPlaceholder();
                    feedCycler.notifyFocusedPosition();
                } else {

                    view.playVideo();
                }

            });

        } else {

            GalmefenLog.error(TAG, "can't find view for position " + position);
        }
    }

    @Override
    public void startedPlaying(FeedItemViewHolder view) {

        GalmefenLog.debug(TAG, "controller - startedPlaying - " + view.getTitle() + " " + view.getPosition());

        // A newly playing item becomes current and stops the previous one, without a reset because
        // this is not leaving full screen.
        setCurrentPerformance(view, false);
    }

    private void setCurrentPerformance(FeedItemViewHolder newPerformanceView, boolean leavingFullScreen) {

        FeedItemViewHolder currentPerformanceView = currentPerformanceView();
        // Only a different previous holder is stopped, so the same holder is left playing; the
        // reset runs only when leaving full screen, as finishedPlaying requests.
        if (null != currentPerformanceView && !newPerformanceView.equals(currentPerformanceView)) {

            GalmefenLog.verbose(TAG, "Hiding current performance - " + currentPerformanceView.getTitle());
            if (leavingFullScreen) {

                currentPerformanceView.reset();
            }

            currentPerformanceView.stopVideo();
        }

        // Replaced even when the holder is unchanged.
        currentView = new WeakReference<>(newPerformanceView);
    }

    @Override
    public void playerStarting(FeedPerformanceView view, Performance performance) {

        GalmefenLog.debug(TAG, "controller - playerStarting " + performance.getCloudId() + " " + view.getPosition());

        // The player comes from the pool by cloud id, is attached to the view, and is then
        // prepared with the performance.
        ExoPlayerControl playerControl = playerPool.getPlayer(performance.getCloudId());
        view.setPlayer(playerControl);
        playerPool.prepare(playerControl, performance);
    }

    @Override
    public void categorySelected(String sectionId) {

        GalmefenLog.debug(TAG, "controller - categorySelected");

        Analytics.trackEvent("performance feed", "feed category clicked", sectionId);

        if (null != currentPerformanceView()) {

            currentPerformanceView().stopVideo();
        }

        // Scrolls only when the navigator reports that the selection took effect.
        if (categoryBar.selectCategory(sectionId)) {

            scrollToStart();
        }
    }

    void scrollToStart() {

        CategoryData selectedCategory = categoryBar.getSelectedCategory();
        // Jumps to the first adapter position of the selected category, then brings its tab into
        // view.
        feedCycler.scrollToPosition(selectedCategory.itemPositionFrom);
        categoryBar.scrollToSelected();
    }

    @Override
    public int videoEdge() {

        // Screen width in pixels, read once in onCreateView.
        return screenWidth;
    }

    @Override
    public void finishedPlaying(FeedPosition position) {

        // The next holder becomes current, the finished one is reset, and the next one shows its
        // placeholder; the snapper scrolls on even when no next holder is bound.
        FeedItemViewHolder nextView = viewForPosition(position.next());

        GalmefenLog.debug(TAG, "controller - finishedPlaying. next player: [" + ((null != nextView) ? nextView.getTitle() : "not found") + "]");

        if (null != nextView) {

            setCurrentPerformance(nextView, true);
            nextView.showPlaceholder(); // place holder
        }

        feedCycler.scrollToNext();
    }

    @Override
    public void itemClicked(FeedItemViewHolder view) {

        GalmefenLog.debug(TAG, "controller - performanceClicked - " + view.getTitle());

        // A click on the focused item does nothing; any other item becomes current and the snapper
        // scrolls toward it.
        if (!isInFocus(view)) {

            setCurrentPerformance(view, false);
            feedCycler.scrollTowards(view.getPosition());

        }
    }

    @Override
    public boolean isInFocus(final FeedItemViewHolder view) {

        FeedPosition currentFocusPosition = feedCycler.getCurrentPosition();
        // False while the snapper has no focus position.
        return null != currentFocusPosition && currentFocusPosition.equals(view.getPosition());
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases every pooled player and lets the screen turn off again.
        playerPool.releaseAll();

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onBackPressed() {

        // The feed never consumes the back press.
        boolean backPressConsumed = false;

        return backPressConsumed;
    }

    @Override
    public void likeButtonPressed(boolean doLike) {

        // While a like gesture is in progress, the list's parents may not take over its touch
        // events.
        recyclerView.requestDisallowInterceptTouchEvent(doLike);
    }

    @Override
    public void sentimentUpdated(Performance performance, FeedSentimentType sentimentType, int sentimentSelectedState) {

        // Sends the selected state for this performance and sentiment type through a
        // SentimentsUpdateTask.
        new SentimentsUpdateTask(performance.getPerformanceId(), sentimentType).execute(sentimentSelectedState);
    }

    @Override
    public void releasePlayer(String cloudId) {

        playerPool.release(cloudId);
    }

    @Override
    public void sentimentBagOpen(Performance performance) {

        // Forwards only when the current holder shows this performance; the cast treats the
        // current holder as a FeedPerformanceView.
        FeedPerformanceView currentPerformanceView = (FeedPerformanceView) currentPerformanceView();
        if(null != currentPerformanceView && currentPerformanceView.isShowing(performance)) {

            currentPerformanceView.onSentimentBagOpen();
        }
    }

    @Override
    public void sentimentBagClosed(Performance performance) {

        // Same check as in sentimentBagOpen.
        FeedPerformanceView currentPerformanceView = (FeedPerformanceView) currentPerformanceView();
        if(null != currentPerformanceView && currentPerformanceView.isShowing(performance)) {

            currentPerformanceView.onSentimentBagClosed();
        }
    }

    @Override
    public void playError(Performance performance) {

        // With the bad-connection popup up, only the flag is set, so the next resume shows a
        // placeholder; otherwise a toast appears and the current holder falls back to its
        // placeholder if it shows this performance.
        if (PopupsHelper.didShowBadConnectionPopup(getActivity())) {

            networkErrorOccurred = true;
            GalmefenLog.warning(TAG, "got error from performance" + performance.getCloudId());

        } else {

            Toast.makeText(getContext(), R.string.performance_access_error, Toast.LENGTH_LONG).show();

            FeedItemViewHolder itemHolder = currentPerformanceView();
            if(null != itemHolder && itemHolder.isShowing(performance)) {

                itemHolder.showPlaceholder();
            }
        }
    }

    @Override
    public void singPerformance(IPlayable playable) {

        GalmefenLog.debug(TAG, "controller - sing a song clicked - fbmId: " + playable.getFbmSongId());

        // The sing flow is tagged with the feed context and the selected category's id.
        Analytics.trackEvent("performance feed", "Sing clicked", playable.getSongName());

        ((MainActivity) getActivity()).songClickedFlow(playable, ContextName.FEED, categoryBar.getSelectedCategory().categoryId);
    }

    @Override
    public void updateSelectedCategory(int position) {

        categoryBar.focusPosition(position);
    }

    @Override
    public int numberOfItemsInCycle() {

        return itemCount;
    }

    @Override
    public ExoPlayerControl getPlayer(String cloudId) {

        // Looks up the pool the same way playerStarting does.
        return playerPool.getPlayer(cloudId);
    }

}
