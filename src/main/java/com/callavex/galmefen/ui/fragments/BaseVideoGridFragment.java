package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.Loader;
import android.view.View;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.adapters.VideoAdapter;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.task.VideoAsyncTaskLoader;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.yokeeobjects.SongbookEntry;
import com.callavex.galmefen.youtube.PlaylistEntriesProvider;

import java.util.List;

import unnamed.VideoGridScrollListener;

/**
 * Base class for grid fragments that load and show a list of videos.
 *
 * @param <T> the {@link IPlayable} item object
 * @param <VH> the item adapter holder view
 * @param <A> the item's list adapter
 */
public abstract class BaseVideoGridFragment<T extends IPlayable, VH extends VideoAdapter.BaseViewHolder, A extends VideoAdapter<T, VH>>
    extends BaseGridFragment<T, VH, A> {
  public static String LOADER_ID_KEY = "loaderId";
  private static final String TAG = "BaseVideoGridFragment";
  protected static final String SONGBOOK_ENTRY_EXTRA = "SONGBOOK_ENTRY_EXTRA";

  protected SongbookEntry mSongbookEntry; // null if no songbook entry was passed in the arguments
  public int loaderId = 0;

  protected PlaylistEntriesProvider<T> mPlaylistEntriesProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // read the songbook entry and the loader id from the arguments
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(SONGBOOK_ENTRY_EXTRA)) {
        mSongbookEntry = (SongbookEntry) args.getSerializable(SONGBOOK_ENTRY_EXTRA);
        if (mSongbookEntry != null) {
          setName(mSongbookEntry.getTitle());
        }
      }
      if (args.containsKey(LOADER_ID_KEY)) {
        // Without this key, loaderId stays 0.
        loaderId = getArguments().getInt(LOADER_ID_KEY);
      }
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The scroll state is restored before loading starts so that it applies to the grid as it
    // fills.
    if ((savedInstanceState != null) && savedInstanceState.containsKey("layoutManagerState")) {
      Parcelable state = savedInstanceState.getParcelable("layoutManagerState");
      mLayoutManager.onRestoreInstanceState(state);
    }
    // after setting the parcelable we can start loading the data
    startLoading();
  }

  @Override
  public void onResume() {
    super.onResume();
    mAdapter.notifyDataSetChanged();

    // restart loading when no loader is registered for this id
    Loader<List<T>> currentLoader = getLoaderManager().getLoader(loaderId);
    if (currentLoader == null) {
      getLoaderManager().destroyLoader(loaderId);
      startLoading();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The layout manager may be null when no view was created, and then no scroll state is saved.
    if (mLayoutManager != null) {
      Parcelable state = mLayoutManager.onSaveInstanceState();
      outState.putParcelable("layoutManagerState", state);
    }
    super.onSaveInstanceState(outState);
  }

  public void onScroll() {

  }

  @Override
  public Loader<List<T>> onCreateLoader(final int id, final Bundle args) {
    // Only this fragment's own loader id is served. Any other id gets null.
    if (loaderId == id) {
      String songbookUid = mSongbookEntry != null ? mSongbookEntry.getUid() : null;
      // Items are requested in pages of 20, the same size isLoaded checks against.
      return new VideoAsyncTaskLoader<T>(getActivity(), mPlaylistEntriesProvider, songbookUid, 20);
    }
    return null;
  }

  @Override
  public void onLoaderReset(Loader<List<T>> loader) {

  }

  /**
   * This method is executed on the UI thread when the loader has finished loading the data.
   *
   * @param loader the loader
   * @param data the loaded items data
   */
  @Override
  public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
    // The adapter appends the data, and the spinner goes away whether or not more pages follow.
    loaded = isLoaded(data);
    mAdapter.setLoading(false);
    mAdapter.add(data);
    mAdapter.notifyDataSetChanged();

    // and finally destroy the loader
    if (loaded) {
      getLoaderManager().destroyLoader(loaderId);
    }
  }

  @Override
  public void onItemClick(final View view, final int position) {
    final T videoEntry = mAdapter.getItem(position);

    GalmefenLog.debug(TAG, "onItemClick, position " + position);
    if (videoEntry != null) {
      reportRecommendation(videoEntry);
      selectFlowAndStart(videoEntry);

    } else {
      String songBookEntry;
      // The log uses the title when there is no songbook entry, and otherwise the entry name.
      if (mSongbookEntry == null) {
        songBookEntry = getTitle();
      } else {
        songBookEntry = getName();
      }
      GalmefenLog.error(TAG,
          "onItemClick null videoEntry -  songBookEntry: " + songBookEntry + " position: "
              + position);
    }
  }

  protected void reportRecommendation(T videoEntry) {
    // empty
  }

  @Override
  protected int getLayoutId() {
    return R.layout.video_grid_fragment;
  }

  @Override
  protected void setupUi(final View root) {
    mRecyclerView.addOnScrollListener(new VideoGridScrollListener(this, mLayoutManager));
  }

  protected void startLoading() {
    // Loading is skipped only when it is complete and items are shown. Otherwise the grid is
    // cleared, the spinner is shown, and initLoader reuses any loader already registered under
    // loaderId.
    if (loaded && !mAdapter.isEmpty()) {
      // already loaded, nothing to do
    } else {
      // adapter clear, notify
      mAdapter.clear();

      // show loader
      mAdapter.setLoading(true);

      // load data
      getLoaderManager().initLoader(loaderId, null, this);
    }
  }

  protected abstract void selectFlowAndStart(final T videoEntry);

  /**
   * Loading counts as complete when there are at most 20 items or the count is not a multiple of
   * 20. For example, 20 or 35 items count as complete, while 40 do not. data must not be null.
   */
  protected boolean isLoaded(List<T> data) {
    return data.size() <= 20
        || data.isEmpty()
        || data.size() % 20 > 0;
  }

  /**
   * This assumes the host activity is a MainActivity. The analytics value is always 0.
   */
  protected void startBeforeSongVideoPlayer(IPlayable videoEntry) {
    AnalyticsWrapper.getAnalytics().
        trackEvent("Songbook tab", "video clicked - " + getName(), videoEntry.getTitle(),
            (long) 0);
    ((MainActivity)getActivity()).songClickedFlow(videoEntry, ContextName.SONGBOOK,getName());
  }
  @NonNull protected ContextName getReportContext(){
    return ContextName.SONGBOOK;
  }
}
