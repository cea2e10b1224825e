/*
 * Search screen built on the grid base. It owns a SearchAdapter, runs one catalog loader for the
 * current query, and switches between the result list and an empty-data view. A call to search
 * stores a new query, clears the adapter and restarts the loader. Each finished load adds its
 * results, ends the loading state when the in-flight count reaches zero, and refreshes the empty
 * view. The query survives recreation through saved state, and items copied in onPause can be put
 * back on resume. Tapping a non-YouTube result reports a recommendation event and hands the song
 * to MainActivity.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.CatalogSongEntry;
import com.callavex.galmefen.songs.entries.ISearchable;
import com.callavex.galmefen.songs.fbm.Vendor;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.adapters.Result;
import com.callavex.galmefen.ui.adapters.SearchAdapter;
import com.callavex.galmefen.ui.adapters.VideoAdapter;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.task.SearchCatalogLoader;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.recommendation.RecommendationReportBuilder;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.recommendation.RecommendationReportBuilder.RecommendationEventType;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public abstract class BaseSearchFragment extends BaseGridFragment<ISearchable, VideoAdapter.BaseViewHolder, SearchAdapter>
        implements View.OnClickListener, View.OnTouchListener {

    protected static final int CATALOG_LOADER_ID = 40;

    protected static final String LAST_QUERY_KEY = "lastQuery";

    protected static String TAG = "SearchFragment";

    protected String mLastQuery;

    protected View mEmptyDataView;

    protected int mLoadersInProcess;

    private List<ISearchable> lastResults;

    private TextView emptyMessageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the query only when none is already set, so a value assigned before onCreate
        // wins over the saved one.
        if (savedInstanceState != null && mLastQuery == null) {
            mLastQuery = savedInstanceState.getString(LAST_QUERY_KEY);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no query, the empty view shows only if the adapter holds no items. With a query, it
        // stays hidden until results are evaluated.
        if (Strings.isNullOrEmpty(mLastQuery)) {
            int emptyVisibility = mAdapter.getItemCount()<=0 ? View.VISIBLE : View.GONE;
            mEmptyDataView.setVisibility(emptyVisibility);
        } else {
            mEmptyDataView.setVisibility(View.GONE);
        }

        // initLoader keeps an existing loader with this id instead of creating one, so a recreated
        // fragment reconnects to the loader built for the saved query.
        getLoaderManager().initLoader(CATALOG_LOADER_ID, null, this);
        // One loader is counted as in flight, and onLoadFinished counts it down.
        mLoadersInProcess = 1;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_search);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLoadersInProcess = 0;
        // Copies the items into a new list, so later clears of the adapter leave the copy intact
        // for onResume.
        if(mAdapter!= null)
            lastResults = Lists.newArrayList(mAdapter.getCatalogItems());
    }

    @Override
    public void onResume() {
        super.onResume();
        // restore the last results on resume
        if (!Strings.isNullOrEmpty(mLastQuery)) {
            // Adds back the items copied in onPause, unless the adapter still holds them. With no
            // query set, nothing is restored.
            if (lastResults!=null) {
                if (mAdapter.getCatalogItems().isEmpty()) {
                    mAdapter.addCatalogItems(lastResults);
                }
                // The keyboard is hidden only when a copy exists, which means the fragment has
                // already been paused once.
                UiUtils.hideKeyboard(getActivity());
            }
            // The list and empty view are refreshed for the current query even when there is
            // nothing to restore.
            mAdapter.notifyDataSetChanged();
            updateUiWithSearchResults();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no search has been made, and onCreate then leaves mLastQuery null.
        outState.putString(LAST_QUERY_KEY, mLastQuery);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The event is sent on every detach, whatever caused it.
        AnalyticsWrapper.getAnalytics().trackEvent("Searchbar", "back clicked", "", 0L);
    }

    @Override
    protected void onPreCreateView() {
        mAdapter = new SearchAdapter(getActivity());
    }

    @Override
    protected void setupUi(final View rootView) {
        GalmefenLog.verbose(TAG, "setupUi");
        mEmptyDataView = rootView.findViewById(R.id.empty_data_view);
        mEmptyDataView.findViewById(R.id.message_link).setOnClickListener(this);
        mEmptyDataView.setOnTouchListener(this);
        emptyMessageView = mEmptyDataView.findViewById(R.id.empty_message);
        mRecyclerView.setOnTouchListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_grid;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Loader<List<ISearchable>> onCreateLoader(int id, Bundle args) {
        GalmefenLog.verbose(TAG, "onCreateLoader");
        // Only the catalog id creates a loader, and it captures mLastQuery when it is created.
        // Other ids fall through to the base, which returns null.
        if (id == CATALOG_LOADER_ID) {
            return new SearchCatalogLoader(getActivity(), mLastQuery);
        } else return super.onCreateLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<List<ISearchable>> loader, List<ISearchable> data) {
        GalmefenLog.verbose(TAG, "onLoadFinished");

        // Results are added only while a query is set, so a load that finishes after the query was
        // cleared adds nothing.
        if (!Strings.isNullOrEmpty(mLastQuery)) {
            if (loader.getId() == CATALOG_LOADER_ID) {
                mAdapter.addCatalogItems(data);
            }
        }

        // Example: search sets the count to 1, this drops it to 0, and with a query set, loading
        // ends. The list refresh below runs on every delivery.
        --mLoadersInProcess;

        if (mLoadersInProcess == 0 && !Strings.isNullOrEmpty(mLastQuery)) {
            mAdapter.setLoading(false);
        }

        mAdapter.notifyDataSetChanged();

        updateUiWithSearchResults();
    }

    @Override
    public void onItemClick(View v, int position) {
        startRecordingFlow(position);
    }

    /**
     * Hides the keyboard when a touch on the empty view or the list is released.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            UiUtils.hideKeyboard(getActivity());
        }
        return false;
    }

    protected boolean checkEmptyQuery(String newQuery) {
        if (Strings.isNullOrEmpty(newQuery)) {
            // Stores the empty value as given, clears the list and refreshes the empty view. This
            // shows the empty view without the query message.
            mLastQuery = newQuery;
            mAdapter.clear();
            updateUiWithSearchResults();
            return true;
        }
        return false;
    }

    public void search(String newQuery, Vendor vendor) {
        // Null or empty text resets the screen through checkEmptyQuery, which also guards the
        // equals call. Repeating the current query starts no new load.
        if (checkEmptyQuery(newQuery) || newQuery.equals(mLastQuery))
            return;

        mLastQuery = newQuery;

        mAdapter.clear();

        Bundle args = new Bundle();

        // onCreateLoader ignores the empty args bundle and the new loader reads mLastQuery, which
        // is why the query is assigned before this call.
        getLoaderManager().restartLoader(CATALOG_LOADER_ID, args, this);
        mLoadersInProcess = 1;

        mEmptyDataView.setVisibility(View.GONE);

        mAdapter.setLoading(true);

        AnalyticsWrapper.getAnalytics().trackEvent("Searchbar", "search performed", mLastQuery, 0L);

        UiUtils.hideKeyboard(getActivity());
    }

    protected void startRecordingFlow(int position) {
        final ISearchable item = mAdapter.getItem(position);
        // A missing item is logged with its position and query instead of failing the click.
        if (item == null) {
            String errorMessage = "null item at position: " + position + ", query: " + mLastQuery;
            GalmefenLog.error("BaseSearchFragment", new IllegalArgumentException(errorMessage));
            return;
        }

        // YouTube entries are ignored here. Every other entry is cast to CatalogSongEntry, and the
        // host must be a MainActivity.
        if (!item.getVendor().isYouTube()) {
            final CatalogSongEntry song = (CatalogSongEntry) item;
            reportRecommendation(song.getFbmId(), song.getArtist());

            ((MainActivity) getActivity()).songClickedFlow(song, ContextName.SEARCH_QUERY, getName(),
                    getStopWatch(), position);
        }
    }

    protected void reportRecommendation(String fbmId, String artist) {
        // Sends this fragment's title as the playlist and the current search text as the query.
        RecommendationReportBuilder.getInstance()
                .setContext(ContextName.SEARCH_QUERY)
                .setEvent(RecommendationEventType.SONG_SELECT)
                .setArtist(artist)
                .setQuery(mLastQuery)
                .setPlayList(getTitle())
                .setFbmId(fbmId)
                .reportAsync();
    }

    protected boolean updateUiWithSearchResults() {
        GalmefenLog.verbose(TAG, "updateUiWithSearchResults isEmpty:" + mAdapter.isEmpty() + " isLoading:" + mAdapter.isLoading());
        // The empty view shows only after loading has finished with no items. The extra view and
        // the message appear only when a query exists, and the message shows the query text.
        if (mAdapter.isEmpty() && !mAdapter.isLoading()) {
            mEmptyDataView.setVisibility(View.VISIBLE);
            if (!Strings.isNullOrEmpty(mLastQuery)) {
                mEmptyDataView.findViewById(2131362099).setVisibility(View.VISIBLE);
                emptyMessageView.setVisibility(View.VISIBLE);
                emptyMessageView.setText(mLastQuery);
            }
        } else {
            mEmptyDataView.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.GONE);
        }
        // Reports emptiness regardless of the loading state.
        return mAdapter.isEmpty();
    }

    public void show(Result result) {
        // Replaces the current items with the single entry from the result, leaving the query and
        // loader untouched.
        mAdapter.clearItems();
        mAdapter.addCatalogItems(Collections.singletonList(result.entry));

        mAdapter.notifyDataSetChanged();

        updateUiWithSearchResults();
    }

    public void clearLastQuery() {
        GalmefenLog.verbose(TAG, "clearLastQuery");
        UiUtils.hideKeyboard(getActivity());
        // Only the query is cleared and the adapter keeps its items. Because the query is now
        // null, the next search with any non-empty text, even the previous text, starts a new
        // load.
        mLastQuery = null;
    }

    @Override
    public String getName() {
        // Returns a fixed value instead of the base name, so setName has no effect here. Song
        // clicks are passed to MainActivity under this name.
        return "search";
    }
}
