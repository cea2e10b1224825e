/*
 * Shows the TV browse screen. A loader delivers a map from songbook entries to song lists, and
 * each non-null list becomes one row of song cards whose header is the entry's title. Clicking a
 * card opens the TV player for that song, and the search affordance opens the search activity.
 * Brand and search colours are reapplied on every resume.
 */
package com.callavex.yokeetv;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v17.leanback.app.BrowseFragment;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v4.content.ContextCompat;

import com.callavex.galmefen.songs.entries.CatalogSongEntry;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.ui.videoplayer.TvPlayerActivity;
import com.callavex.galmefen.ui.videoplayer.VideoPlayerMode;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.task.TVPlaylistLoader;
import com.callavex.galmefen.wrappers.yokeeobjects.SongbookEntry;
import com.callavex.yokeetv.search.SearchTVActivity;

import java.util.List;
import java.util.Map;

public class MainTVFragment extends BrowseFragment implements LoaderManager.LoaderCallbacks<Map<SongbookEntry,List<CatalogSongEntry>>> {
    private static final String logTag = MainTVFragment.class.getSimpleName();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        GalmefenLog.info(logTag, "onCreate");

        super.onActivityCreated(savedInstanceState);
        // Loader id 0 creates the loader through onCreateLoader on first use and reuses it later.
        // Results always arrive in onLoadFinished.
        getLoaderManager().initLoader(0, null, this);

        setupHeader();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same fastlane colour is used for both the search affordance and the brand area.
        int color = ContextCompat.getColor(getActivity(), R.color.fastlane_background);
        setSearchAffordanceColor(color);
        setBrandColor(color);
    }

    /**
     * Items in these rows come from CatalogSongEntry lists and are cast to IPlayable. The intent
     * carries the entry itself plus its title, video id and TV playback mode under these string
     * keys.
     */
    protected OnItemViewClickedListener getDefaultItemClickedListener() {
        return (viewHolder, object, rowViewHolder, row) -> {
            Intent intent = new Intent(getActivity(), TvPlayerActivity.class);
            final IPlayable videoEntry = (IPlayable) object;
            intent.putExtra("videoEntryExtraVideoPlayer", videoEntry);
            intent.putExtra("title", videoEntry.getTitle());
            intent.putExtra("id", videoEntry.getVideoId());
            intent.putExtra("player_mode", VideoPlayerMode.TV_PLAYBACK);
            // start the video playback activity
            getActivity().startActivity(intent);
        };
    }

    private void setupHeader() {
        setTitle(getString(R.string.app_name));
        // HEADERS_ENABLED shows the side column that lists one header per row.
        setHeadersState(HEADERS_ENABLED);
        Resources resources = getActivity().getResources();
        // Decodes the TV app icon into a bitmap and uses it as the badge shown in the title area.
        setBadgeDrawable(new BitmapDrawable(resources, BitmapFactory.decodeResource(resources,
                R.drawable.app_icon_tv)));
    }

    private void setupListeners() {
        setOnItemViewClickedListener(getDefaultItemClickedListener());
        // Selection only logs, including the selected row's header name.
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) ->
                GalmefenLog.debug(logTag, ">> onItemSelected:" + "item - " + item + ", row header name - " + row.getHeaderItem().getName()));
        setOnSearchClickedListener(view -> startActivity(new Intent(getActivity(), SearchTVActivity.class)));
    }

    @Override
    public Loader<Map<SongbookEntry,List<CatalogSongEntry>>> onCreateLoader(int id, Bundle args) {
        GalmefenLog.debug(logTag, "onCreateLoader");
        // forceLoad starts loading immediately instead of waiting for the loader to be asked to
        // start.
        final TVPlaylistLoader tvPlaylistLoader = new TVPlaylistLoader(getActivity());
        tvPlaylistLoader.forceLoad();
        return tvPlaylistLoader;
    }

    @Override
    public void onLoadFinished(Loader<Map<SongbookEntry,List<CatalogSongEntry>>> loader, Map<SongbookEntry, List<CatalogSongEntry>> data) {
        GalmefenLog.debug(logTag, "onLoadFinished");

        // Every finished load builds a fresh rows adapter and replaces the previous rows entirely.
        final ListRowPresenter listRowPresenter = new ListRowPresenter();
        final ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(listRowPresenter);
        // The header id counts only rows actually added. For example, entries A with a list, B
        // with null and C with a list give rows A and C ids 0 and 1. Row order follows the map's
        // iteration order.
        int index = 0;
        for (Map.Entry<SongbookEntry, List<CatalogSongEntry>> entry : data.entrySet()) {
            final List<CatalogSongEntry> value = entry.getValue();
            if (value != null) {
                // we-re adding a row per category
                final ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new SongEntryPresenter());
                // Inserting at position 0 of an empty adapter keeps the list's own order.
                rowAdapter.addAll(0, value);
                rowsAdapter.add(new ListRow(new HeaderItem(index++, entry.getKey().getTitle()),
                        rowAdapter));
            }
        }
        setAdapter(rowsAdapter);
    }

    /**
     * Nothing is cleared on reset; the current rows stay until the next load replaces them.
     */
    @Override
    public void onLoaderReset(Loader<Map<SongbookEntry,List<CatalogSongEntry>>> loader) {
        GalmefenLog.debug(logTag, "onLoaderReset");
    }
}
