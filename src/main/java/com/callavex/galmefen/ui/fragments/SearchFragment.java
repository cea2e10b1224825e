/*
 * Extends the base search with a YouTube loader (id 41) that runs beside the base loader (id 40)
 * and fills the adapter's YouTube section. search() picks which loaders to restart from the vendor
 * and the settings, and counts them in mLoadersInProcess. onCreateLoader builds the YouTube loader
 * and onLoadFinished adds its results before handing off to the base class. The YouTube items are
 * copied on pause and put back on resume. When explicit YouTube search is on, the empty view shows
 * a button that reruns the last query against the YouTube vendor.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.entries.ISearchable;
import com.callavex.galmefen.songs.entries.YouTubePlayable;
import com.callavex.galmefen.songs.fbm.Vendor;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.adapters.SearchAdapter;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.task.SearchYouTubeAsyncTaskLoader;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Search fragment.
 *
 * Adds YouTube search results to the search available in {@link BaseSearchFragment}.
 */
public class SearchFragment extends BaseSearchFragment {
    /**
     * Copy of the adapter's YouTube items, taken in onPause; null until the first pause.
     */
    private List<ISearchable> savedResults;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsWrapper.getAnalytics().trackScreen("Search Screen");
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mAdapter != null){
            // Lists.newArrayList builds a new list, so clearing the adapter later leaves this copy
            // intact.
            savedResults = Lists.newArrayList(((SearchAdapter)mAdapter).getYouTubeItems());
        }
    }

    @Override
    public void onResume() {

        // Restored only when a query exists, and before super.onResume runs.
        if(!Strings.isNullOrEmpty(mLastQuery) && null!=savedResults){
            ((SearchAdapter)mAdapter).addYouTubeItems(savedResults);
        }

        super.onResume();
    }

    @Override
    protected void setupUi(View fragmentView) {
        super.setupUi(fragmentView);
        ((MainActivity) getActivity()).setBannerInvisible();
        mEmptyDataView.findViewById(R.id.search_youtube).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (GalmefenSettings.getInstance().isYoutubeSearchEnabled()) {
            // Counted as a pending loader so the in-process total includes the YouTube search.
            getLoaderManager().initLoader(41, null, this);
            mLoadersInProcess++;
        }
    }

    @Override
    public Loader<List<ISearchable>> onCreateLoader(int loaderId, Bundle bundle) {
        if (loaderId == 41) {
            // clearItems empties the whole adapter, not just its YouTube section, before the new
            // YouTube load starts.
            mAdapter.clearItems();
            return new SearchYouTubeAsyncTaskLoader(getActivity(), mLastQuery, getString(R.string.go_premium_to_see_more));
        }

        return super.onCreateLoader(loaderId, bundle);
    }

    @Override
    public void onLoadFinished(Loader<List<ISearchable>> listLoader, List<ISearchable> results) {
        // With an empty query the YouTube results are dropped, but super still runs so the base
        // bookkeeping happens.
        if (!Strings.isNullOrEmpty(mLastQuery)) {
            switch (listLoader.getId()) {
                case 41:
                    ((SearchAdapter)mAdapter).addYouTubeItems(results);
                    break;
            }
        }
        super.onLoadFinished(listLoader, results);
    }

    @Override
    public void onItemClick(View v, int position) {
        if (v.getId() != R.id.search_youtube){
            super.onItemClick(v,position);
        }
        else {
            //the user would like to perform a YouTube search
            search(mLastQuery, Vendor.YOUTUBE);
        }
    }

    @Override
    protected void startRecordingFlow(int position){
        super.startRecordingFlow(position);

        final ISearchable item = mAdapter.getItem(position);
        if (null == item) {
            return;
        }

        // The base flow runs first for every item; YouTube items are then also reported and played
        // here.
        if(item.getVendor().isYouTube()){
            final YouTubePlayable videoItem = (YouTubePlayable) item;
            reportRecommendation(videoItem.getVideoId(), videoItem.getTitle());
            playSearchResult(videoItem);
        }
    }

    private void playSearchResult(final IPlayable item){
        final MainActivity mainActivity = (MainActivity) getActivity();

        // Nothing is played or tracked unless the activity reports itself active.
        if(mainActivity.isActive()) {
            mainActivity.songClickedFlow(item, ContextName.SEARCH_QUERY, getName() ,getStopWatch(),-1);
            AnalyticsWrapper.getAnalytics().trackEvent("Search tab",
                    "video clicked - " + getName(),
                    item.getTitle(),
                    0L);

        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.search_youtube){
           //the user would like to perform a youtube search
           search(mLastQuery, Vendor.YOUTUBE);
        }
    }

    @Override
    public boolean updateUiWithSearchResults() {
        boolean isEmptyResults = super.updateUiWithSearchResults();
        final GalmefenSettings galmefenSettings = GalmefenSettings.getInstance();

        View buttonEmptyDataMessage = mEmptyDataView.findViewById(R.id.search_youtube);
        View textEmptyDataMessage = mEmptyDataView.findViewById(R.id.text_no_search_results);
        boolean emptyQuery = Strings.isNullOrEmpty(mLastQuery);

        // Example: explicit search enabled and query "abc" gives a visible button and hidden text,
        // whatever the results. Otherwise the button is hidden, and the text is shown only for
        // empty results with a non-empty query; in every other case it keeps its current
        // visibility.
        if (galmefenSettings.isYoutubeSearchEnabled() && galmefenSettings.useExplicitYouTubeSearch() && !emptyQuery) {
            buttonEmptyDataMessage.setVisibility(View.VISIBLE);
            textEmptyDataMessage.setVisibility(View.GONE);
        }
        else {
            buttonEmptyDataMessage.setVisibility(View.GONE);
            if(isEmptyResults && !emptyQuery) {
                textEmptyDataMessage.setVisibility(View.VISIBLE);
            }
        }
        return isEmptyResults;
    }


    /**
     * Perform a search.
     *
     * @param query  Query to search for
     * @param vendor Vendor to search in
     */
    @Override
    public void search(String query, Vendor vendor) {

        if(checkEmptyQuery(query)){
            return;
        }

        // Repeating the last query is ignored unless the vendor is YouTube: search("rock", null)
        // twice runs once, but search("rock", YOUTUBE) runs again.
        if ((null==vendor || !vendor.isYouTube()) && query.equals(mLastQuery)) {
            return;
        }

        mAdapter.clearItems();
        mLastQuery = query;

        final Bundle args = new Bundle();
        GalmefenSettings galmefenSettings = GalmefenSettings.getInstance();

        // No vendor means the base loader always runs, plus the YouTube loader only when YouTube
        // search is enabled and not explicit, so the count ends at 1 or 2. Otherwise loader 41 is
        // destroyed, leaving only the base loader pending.
        if (null == vendor) {
            mLoadersInProcess = 1;
            getLoaderManager().restartLoader(40, args, this);
            if (galmefenSettings.isYoutubeSearchEnabled() && !galmefenSettings.useExplicitYouTubeSearch()){
                getLoaderManager().restartLoader(41, null, this);
                mLoadersInProcess++;
            }
            else {
                getLoaderManager().destroyLoader(41);
            }
        }
        else if(vendor.isYouTube()){
            // A YouTube vendor restarts only the YouTube loader and resets the count to 1.
            getLoaderManager().restartLoader(41, null, this);
            mLoadersInProcess = 1;
        }
        else {
            getLoaderManager().restartLoader(40, args, this);
            mLoadersInProcess = 1;
        }
        // The empty view is hidden and the adapter is put into its loading state until the loaders
        // finish.
        mEmptyDataView.setVisibility(View.GONE);
        mAdapter.setLoading(true);

        AnalyticsWrapper.getAnalytics().trackEvent("Searchbar", "search performed", query, 0L);
        UiUtils.hideKeyboard(getActivity());
    }

    /**
     * Get the search results adapter.
     *
     * @return Search results adapter
     */
    public SearchAdapter getAdapter() {
        return (SearchAdapter) mAdapter;
    }
}
