/*
 * Runs the TV search screen and acts as its own result provider. Each text change or submit clears
 * the results, restarts autocompletion and starts a search. A successful search adds a row of song
 * cards unless a newer query has started since. Clicking a plain string shows it as a toast, and
 * clicking any other item opens the TV player.
 */
package com.callavex.yokeetv.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v17.leanback.app.SearchSupportFragment;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ListRowPresenter;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.fbm.SearchUtils;
import com.callavex.galmefen.ui.videoplayer.TvPlayerActivity;
import com.callavex.galmefen.ui.videoplayer.VideoPlayerMode;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.yokeetv.SongEntryPresenter;
import com.callavex.yokeetv.background.AutocompletionTask;

import java.util.List;

public class SearchTVFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {

    private static final String logTag = SearchTVFragment.class.getSimpleName();
    /**
     * Created once per fragment and handed to the search UI through getResultsAdapter, so clearing
     * or adding here updates the screen.
     */
    private final ArrayObjectAdapter resultsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
    private AutocompletionTask autocompletionTask;
    /**
     * Bumped once per query. Search callbacks compare it with the value they captured, and
     * volatile keeps the latest value visible if a callback runs on another thread.
     */
    private volatile int searchGeneration;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setOnItemViewClickedListener(getDefaultItemClickedListener());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchResultProvider(this);
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return resultsAdapter;
    }

    @Override
    public boolean onQueryTextChange(String newQuery) {
        // Clearing first means a stale row from the previous query is removed even when the new
        // search adds nothing.
        resultsAdapter.clear();
        return processQuery(newQuery);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        resultsAdapter.clear();
        return processQuery(query);
    }

    protected OnItemViewClickedListener getDefaultItemClickedListener() {
        return (viewHolder, object, rowViewHolder, row) -> {
            final FragmentActivity activity = getActivity();
            // A click that arrives after the fragment detached has no activity to start from and
            // is ignored.
            if (activity == null) {
                return;
            }
            if (object instanceof String) { // plain text item, shown as a toast
                Toast.makeText(activity, (String) object, Toast.LENGTH_SHORT).show();
            } else {
                final Intent intent = new Intent(activity, TvPlayerActivity.class);
                final IPlayable videoEntry = (IPlayable) object;
                intent.putExtra("videoEntryExtraVideoPlayer", videoEntry);
                intent.putExtra("title", videoEntry.getTitle());
                intent.putExtra("id", videoEntry.getVideoId());
                intent.putExtra("player_mode", VideoPlayerMode.TV_PLAYBACK);
                // start the video playback activity
                activity.startActivity(intent);
            }
        };
    }

    private void startAutocompletion(final String query) {
        if (autocompletionTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so an older query's
            // completions never replace newer ones.
            autocompletionTask.cancel(true);
        }
        autocompletionTask = new AutocompletionTask(this);
        autocompletionTask.execute(query);
    }

    private boolean processQuery(String newQuery) {
        GalmefenLog.debug(logTag, ">> processQuery : " + newQuery);
        startAutocompletion(newQuery); // first call is to autocompletion and then the search
        // Example: the query "a" captures 1, then "ab" captures 2. When the "a" search finishes
        // late, 1 differs from 2 and its results are dropped.
        final int generation = ++searchGeneration;
        // The callback runs only when the search succeeds, so a failed search adds nothing. Each
        // successful search for the latest query appends one row without a header.
        SearchUtils.getSearchHandler(newQuery).getVideoEntries().onSuccess(task -> {
            if (generation != searchGeneration) {
                return null;
            }
            final List<? extends IPlayable> result = task.getResult();
            // Each successful result list gets its own card presenter and row adapter.
            final ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(new SongEntryPresenter());
            arrayObjectAdapter.addAll(0, result);
            resultsAdapter.add(new ListRow(arrayObjectAdapter));
            return null;
        });
        // Always reports the query as handled, whether or not results arrive.
        return true;
    }
}
