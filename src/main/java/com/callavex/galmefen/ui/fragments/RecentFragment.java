/*
 * Shows recently played entries in a video grid backed by RecentProvider and reloads when a reset
 * event arrives on the event bus. Each finished load replaces the adapter contents, and the empty
 * view appears when there are no entries. Tapping an entry starts the pre-song video player with
 * that entry's playable.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.RecentEntryReset;
import com.callavex.galmefen.provider.RecentProvider;
import com.callavex.galmefen.songs.entries.RecentEntryWrapper;
import com.callavex.galmefen.ui.adapters.RecentVideoAdapter;
import com.google.common.eventbus.Subscribe;

import java.util.List;

public class RecentFragment extends BaseVideoGridFragment<RecentEntryWrapper,RecentVideoAdapter.ViewHolder,RecentVideoAdapter> {

    private View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setName(getString(R.string.nav_recent));
        // The shared RecentProvider instance serves as this grid's entry provider.
        mPlaylistEntriesProvider = RecentProvider.getInstance();
        // Receives onRecentReset events until onDestroy unregisters the fragment.
        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GalmefenApplication.getEventBus().unregister(this);
    }

    @Override
    protected void setupUi(View rootView) {
        super.setupUi(rootView);
        emptyView = rootView.findViewById(R.id.empty);
    }

    @Override
    public void onLoadFinished(final Loader<List<RecentEntryWrapper>> loader, final List<RecentEntryWrapper> data) {
        mAdapter.setLoading(false);
        // Clearing first makes each load replace the list instead of appending to it.
        mAdapter.clear();

        if (data.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
            mAdapter.add(data);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPreCreateView() {
        super.onPreCreateView();

        // Creates the adapter in the hook that runs before the view is built.
        mAdapter = new RecentVideoAdapter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_media;
    }

    @Override
    protected void selectFlowAndStart(final RecentEntryWrapper entry) {
        startBeforeSongVideoPlayer(entry.getPlayable());
    }

    @Subscribe
    public void onRecentReset(RecentEntryReset event) {
        // Forces the existing loader to reload; it must already have been started under loaderId,
        // since getLoader returns null otherwise.
        Loader loader = getLoaderManager().getLoader(loaderId);
        loader.forceLoad();
    }
}
