/*
 * Fills the feed slot while the feed is missing, showing a loader while a download runs and a
 * retry control otherwise. It listens on the application event bus from onCreate to onDestroy. A
 * FeedDidLoad event, or a retry click while the feed is ready, asks MainActivity to attach the
 * real feed fragment. A retry otherwise starts a new download and hides the loader when that task
 * ends, whether it failed or not.
 */
package com.callavex.galmefen.feed;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.FeedDidLoad;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.widgets.LoadingView;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.eventbus.Subscribe;

public class FeedNotLoadedFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = FeedNotLoadedFragment.class.getSimpleName();
    private LoadingView loadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so FeedDidLoad events reach onFeedDidLoad
        // for the whole lifetime of the fragment.
        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).onFullScreenFragmentCreateView();

        View rootView = inflater.inflate(R.layout.fragment_feed_not_loaded, container, false);

        loadingView = (LoadingView) rootView.findViewById(R.id.feed_loading_view);

        View retryView = rootView.findViewById(R.id.feed_not_loaded_retry);

        // A download that is already running keeps the loader shown until it ends.
        if (FeedProvider.getInstance().isFeedPending()) {

            showLoading();
            FeedProvider.getInstance().getFeed().continueWith((task) -> { hideLoading(); return null; });
        }

        retryView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDetach() {

        ((MainActivity) getActivity()).onFullScreenFragmentDetach();
        super.onDetach();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        GalmefenApplication.getEventBus().unregister(this);
    }

    private void showLoading() {

        // Loader changes go through runOnUiThread because task continuations and bus events can
        // arrive on a background thread; nothing happens once the fragment is detached.
        Activity activity = getActivity();
        if(null != activity) {

            activity.runOnUiThread(() -> loadingView.startLoading());
        }
    }

    private void hideLoading() {

        Activity activity = getActivity();
        if(null != activity) {

            activity.runOnUiThread(() -> loadingView.stopLoading());
        }
    }

    @Subscribe
    public void onFeedDidLoad(FeedDidLoad event) {

        hideLoading();
        goToFeed();
    }

    public void goToFeed() {

        GalmefenLog.info(TAG, "feed ready, moving on");

        MainActivity activity = (MainActivity)getActivity();
        if(null != activity) {

            activity.attachFeedFragment();
        }
    }

    @Override
    public void onClick(View v) {

        FeedProvider feedProvider = FeedProvider.getInstance();

        // refreshFeed replaces the provider's task, so getFeed is read after it to watch the new
        // download.
        if(feedProvider.isFeedReady()) {

            goToFeed();
        } else {

            showLoading();
            feedProvider.refreshFeed();
            feedProvider.getFeed().continueWith((task) -> { hideLoading(); return null; });
        }
    }
}
