/*
 * Runs a tab that lists the current user's recordings under a profile header, with
 * pull-to-refresh, endless paging, and playback or download on tap. Loader 39 fetches the first
 * page. reloadRecordings restarts that loader after user events, on resume and on swipe refresh,
 * and onLoadFinished fills the adapter after a delay and re-enables refresh. Further pages come
 * from onLoadMoreRequested, which raises the static page counter, fetches that page in the
 * background and drops the result if the counter has changed in the meantime. Tapping a recording
 * plays the local file if it exists; otherwise it downloads the recording behind a progress dialog
 * held through a weak reference.
 */
package com.callavex.galmefen.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.UserChanged;
import com.callavex.galmefen.events.UserUpdated;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.entries.RecordingEntryWrapper;
import com.callavex.galmefen.songs.entries.UploadStatus;
import com.callavex.galmefen.songs.fbm.RecordedSongsUtils;
import com.callavex.galmefen.ui.activities.AccountActivity;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.adapters.RecordingAdapter;
import com.callavex.galmefen.ui.bottombar.BottomBarButtonType;
import com.callavex.galmefen.ui.videoplayer.playback.MePlayerActivity;
import com.callavex.galmefen.ui.widgets.ContextMenuList;
import com.callavex.galmefen.ui.widgets.SavedRecordingsRecyclerViewSwipeHelper;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.task.RecordingVideoAsyncTaskLoader;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.parse.Performance;
import com.callavex.galmefen.wrappers.yokeeobjects.DownloadSongAction;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;
import com.rockerhieu.rvadapter.endless.EndlessRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.RecordingDownloadCallback;
import unnamed.RecordingScrollListener;

public class MeFragment extends BaseGridFragment<RecordingEntryWrapper,RecordingAdapter.ViewHolder,RecordingAdapter> implements View.OnClickListener,

        IOnBackPressed, EndlessRecyclerViewAdapter.RequestToLoadMoreListener {
    private static final String TAG = MeFragment.class.getSimpleName();
    private View emptyView;
    /**
     * Weak reference so the dialog does not keep its activity alive; every read must allow get()
     * to return null.
     */
    private WeakReference<ProgressDialog> progressDialogRef;
    private ContextMenuList contextMenu;
    /**
     * True after onPause and false again after onResume.
     */
    private boolean paused;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SavedRecordingsRecyclerViewSwipeHelper swipeHelper;

    private EndlessRecyclerViewAdapter endlessAdapter;

    /**
     * Lets only one page fetch run at a time; it is cleared on the UI thread once the fetch
     * completes.
     */
    private AtomicBoolean loadingMore = new AtomicBoolean(false);

    /**
     * Last page requested, where 0 means only the loader's first page is shown. It is static, so
     * it is shared across instances; each full reload resets it, and onLoadMoreRequested compares
     * against it to drop stale pages.
     */
    public static int mPage = 0;

    @Override
    public void onStart() {
        super.onStart();
        Analytics.trackScreen("Me Tab");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainActivity activity = (MainActivity) getActivity();
        // Without an attached activity, the adapter, the share menu and the event-bus registration
        // are all skipped.
        if (null == activity) {
            return;
        }

        // create the adapter
        mAdapter = new RecordingAdapter(activity);

        // share list
        contextMenu = new ContextMenuList(activity);
        contextMenu.setAutoAdjustment(true);
        mAdapter.setShareList(contextMenu);

        // Stays registered until onDestroy; while registered, user change and update events reload
        // the list from page 0.
        GalmefenApplication.getEventBus().register(this);
    }

    @Subscribe
    public void onUserChanged(UserChanged event) {
        mPage = 0;
        reloadRecordings();
    }

    @Subscribe
    public void onUserUpdated(UserUpdated event) {
        mPage = 0;
        reloadRecordings();
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        swipeHelper = new SavedRecordingsRecyclerViewSwipeHelper(getContext(), mRecyclerView);
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        // The header and the list are refreshed on every resume, so the tab shows current account
        // data after returning from other screens.
        mPage = 0;
        paused = false;
        updateProfileHeader(getActivity().findViewById(R.id.user_profile));
        reloadRecordings();

        // hide any keyboard left open
        UiUtils.executeInUi(() -> UiUtils.hideKeyboard(getActivity()));
    }

    @Override
    protected void setupUi(View rootView) {

        MainActivity activity = (MainActivity) getActivity();
        // Assumes the host is MainActivity; any other host would fail this cast.
        activity.hideToolbar();
        activity.setBannerInvisible();

        emptyView = rootView.findViewById(R.id.empty);

        float profileHeight = getResources().getDimension(R.dimen.me_profile_height);
        float searchHeight = getResources().getDimension(R.dimen.songbook_search_height);
        // Top padding leaves room for the profile header minus the search bar; for example, 200 px
        // and 56 px give 144 px, truncated to int below.
        float paddingTop = profileHeight - searchHeight;

        mRecyclerView.setPadding(0, (int) paddingTop, 0, 0);
        mRecyclerView.addOnScrollListener(new RecordingScrollListener(this, null));
        // Wraps the adapter already on the RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested, and the pending layout shows while a page loads.
        endlessAdapter = new EndlessRecyclerViewAdapter(mRecyclerView.getAdapter(), this, false);
        endlessAdapter.setPendingViewId(R.layout.me_recording_item_loading);
        mRecyclerView.setAdapter(endlessAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh performs the same full reload from page 0.
        swipeRefreshLayout.setOnRefreshListener(() -> { mPage = 0; reloadRecordings(); });
        // disable swipe refresh until the first data load finishes
        swipeRefreshLayout.setEnabled(false);
        mRecyclerView.setVerticalScrollBarEnabled(false);
    }

    /**
     * Signed-in, non-anonymous users get their thumbnail, upper-cased stage name and email; a
     * missing or anonymous user gets placeholder texts and the default image.
     */
    private void updateProfileHeader(View header) {

        ImageView defaultImageView = (ImageView) header.findViewById(R.id.user_image_default_id);
        CircleImageView circleImageView = (CircleImageView) header.findViewById(R.id.user_image_id);
        TextView name = (TextView) header.findViewById(R.id.user_name_id);
        SmartUser user = ParseUserFactory.getUser();
        TextView user_mail = (TextView) header.findViewById(R.id.user_mail_id);
        TextView user_action = (TextView) header.findViewById(R.id.user_action_id);

        // Every listed view opens the account screen through onClick, and each id must exist
        // inside the header for setOnClickListener to be reachable.
        setClickListeners(header,
                R.id.user_profile,
                2131362378,
                R.id.user_name_id,
                R.id.user_mail_id,
                R.id.user_action_id);

        if (null != user && !user.isAnonymous()) {
            user_action.setText(R.string.text_edit_account);
            defaultImageView.setVisibility(View.GONE);
            circleImageView.setVisibility(View.VISIBLE);
            // The vector drawable shows in the circle view until Picasso has loaded the thumbnail.
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.galmefen_share_user, null);
            Picasso.with(GalmefenApplication.getInstance())
                    .load(user.getThumbnailUrl())
                    .placeholder(vectorDrawableCompat)
                    .into(circleImageView);
            String stageName = user.getStageName();
            // A null or empty stage name hides the name view instead of leaving it blank.
            if (!Strings.isNullOrEmpty(stageName)) {
                name.setText(stageName.toUpperCase());
            } else {
                name.setVisibility(View.GONE);
            }
            String email = user.getUserEmail();
            user_mail.setText(email);

        } else {

            //ANONYMOUS USER OR NOT SET AT ALL
            name.setText(getResources().getText(R.string.text_anonym_user));
            user_mail.setText(getResources().getText(R.string.text_anonymous));
            circleImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.galmefen_share_user));
            user_action.setText(R.string.signup);
            defaultImageView.setVisibility(View.VISIBLE);
            circleImageView.setVisibility(View.GONE);
        }
    }

    private void setClickListeners(View rootView, int ... ids) {
        for(int id : ids){
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    private void reloadRecordings() {

        // A pull gesture leaves the layout in its refreshing state; any other reload disables
        // refresh until onLoadFinished turns it back on.
        if (!swipeRefreshLayout.isRefreshing()) {
            // disable swipe refresh while reloading
            swipeRefreshLayout.setEnabled(false);
        }

        // Runs on the UI thread because it touches the adapter, the views and the loader manager.
        Task.call(() -> {
            Bundle bundle = new Bundle(1);
            // onCreateLoader checks only that this key is present, never its value, to choose
            // fromParse true.
            bundle.putBoolean("fromParse", true);
            mAdapter.clear();
            mRecyclerView.setVerticalScrollBarEnabled(false);
            // Restarting drops the previous loader's data and starts a new load that uses this
            // bundle.
            getLoaderManager().restartLoader(39, bundle, MeFragment.this);
            if (!swipeRefreshLayout.isRefreshing()) {
                // Skipped during pull-to-refresh, where the layout's spinner already shows
                // progress; otherwise paging is reset, and the adapter's loading state shows when
                // mPage is 0, as every caller sets it.
                endlessAdapter.restartAppending();
                mAdapter.setLoading(mPage <= 0);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the loading state before the first load, so the empty view stays hidden until
        // results arrive.
        showLoadingState();

        // The first load passes no arguments, so it runs with fromParse false; later reloads pass
        // the bundle and get true.
        getLoaderManager().initLoader(39, null, this);
    }

    private void showLoadingState() {
        mAdapter.setLoading(true);
        emptyView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public String getTitle() {
        return getString(R.string.me_title);
    }

    @Override
    protected boolean addDivider() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_recordings;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Hides the share menu so it is not left open while the fragment is paused.
        hideContextMenu();
    }


    @Override
    public Loader<List<RecordingEntryWrapper>> onCreateLoader(int id, Bundle args) {
        // Only loader id 39 is handled; any other id yields null.
        if (39 == id) {

            boolean fromParse = false;
            if (args != null && args.containsKey("fromParse")) {
                fromParse = true;
            }
            GalmefenLog.debug(TAG, "onCreateLoader loadFromParse: " + fromParse);

            return new RecordingVideoAsyncTaskLoader(getActivity(), fromParse);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<List<RecordingEntryWrapper>> loader, final List<RecordingEntryWrapper> data) {
        // Results are applied on the UI thread 1500 ms after the load finishes.
        UiUtils.executeDelayedInUi(1500L, () -> {
            // An empty result shows the empty view, whose discover area jumps to the songbook tab,
            // and tells the endless adapter there is nothing more to load.
            if (data.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);

                View rootView = emptyView.findViewById(R.id.no_performances_discover_wrapper);

                if (rootView != null) {
                    rootView.setOnClickListener(view -> {
                        GalmefenLog.debug(TAG, "new song clicked - moving to songbook");
                        MainActivity activity = (MainActivity) getActivity();
                        activity.simulateClick(BottomBarButtonType.SONGBOOK);
                    });
                }
                endlessAdapter.onDataReady(false);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
                // Appends to the adapter that reloadRecordings cleared before restarting the
                // loader.
                mAdapter.add(data);
                int couldLoad = data.size();
                try {
                    // Paging continues only if the user's performance count exceeds 20; if the
                    // count call throws, the page size is used instead, so a 20-item page with a
                    // failed count stops paging while a count of 35 keeps it going.
                    couldLoad = Performance.countPerformancesByUser(ParseUserFactory.getUser());
                } catch (Throwable t) {
                    // ignore
                }

                endlessAdapter.onDataReady(couldLoad > 20);
            }
            // On both branches the spinner stops, loading is cleared, refresh is re-enabled and
            // the scroll bar returns.
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.setLoading(false);
            mAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setEnabled(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        hideContextMenu();
        // A tap first closes an open swiped row and acts only when no row was open.
        if(swipeHelper.closeSwipedItem()) return;
        switch (view.getId()) {
            // Only the thumbnail and the sing icon open the recording; taps on other views are
            // ignored.
            case R.id.item_thumbnail:
            case R.id.sing_song_icon:
                trackAndOpenRecording(mAdapter.getItem(position), position);
                break;
        }
    }

    private void trackAndOpenRecording(final RecordingEntryWrapper entry, final int position) {
        hideContextMenu();
        openRecording(entry);
        // Reports the click with the stopwatch's elapsed time and the list position after opening
        // the recording.
        BqEvent.songItemClicked(ContextName.MY_RECORDING, entry.getVideoEntry(), "recordings",
                getStopWatch().stop(), position);

        AnalyticsWrapper.getAnalytics().trackEvent("Recording tab", "Performance clicked",
                entry.getVideoEntry().getTitle(), 0L);
    }

    private void openRecording(RecordingEntryWrapper video) {

        String path = video.getLocalPath();
        // A local file plays at once; otherwise the recording is downloaded, unless its upload
        // failed permanently, in which case an error dialog is shown.
        if (path != null && new File(path).exists()) {
            MePlayerActivity.startMeRecordingPlayback(getActivity(), video);
        } else if (video.getRecordingEntry().getUploadStatus() != UploadStatus.FAILED_UPLOAD_PERMANENT) {
            startDownload(video);
        } else {
            DialogHelper.showInnerErrorDialog(R.string.alert_download_error_title,
                    R.string.alert_failed_permanently_upload_error, getActivity());
        }
    }

    private void startDownload(RecordingEntryWrapper video) {
        // Dismisses a dialog that is still showing before a new one is created, so only one
        // download dialog is tracked at a time.
        if (isProgressDialogShowing()) {
            dismissDownloadDialog();
        }

        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.download_title);
        dialog.setMessage(video.getVideoEntry().getTitle());
        dialog.setCancelable(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A null format hides the numeric progress text under the bar.
        dialog.setProgressNumberFormat(null);

        dialog.show();
        progressDialogRef = new WeakReference<>(dialog);

        final RecordingEntry entry = video.getRecordingEntry();
        new DownloadSongAction(entry)
                .download(new RecordingDownloadCallback(this, video, entry.localPath()));
    }

    @Override
    public void onClick(View v) {
        if(swipeHelper.closeSwipedItem()) return;
        // onActivityResult matches request code 891 to refresh the header and reload the list.
        startActivityForResult(new Intent(getContext(), AccountActivity.class),
                891);
    }

    private boolean isProgressDialogShowing() {
        return progressDialogRef != null
                && progressDialogRef.get() != null
                && progressDialogRef.get().isShowing();
    }

    private boolean dismissDownloadDialog() {
        if (!isProgressDialogShowing()) {
            return false;
        }
        // Unwraps the dialog's context to its activity and dismisses the dialog only while that
        // activity is neither finishing nor destroyed; otherwise it returns false and keeps the
        // reference.
        Activity activity = (Activity) ((ContextWrapper) progressDialogRef.get().getContext()).getBaseContext();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            progressDialogRef.get().dismiss();
            progressDialogRef.clear();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GalmefenApplication.getEventBus().unregister(this);
        // Clears the reference without dismissing the dialog.
        if (progressDialogRef != null) {
            progressDialogRef.clear();
        }
    }

    private void hideContextMenu() {
        if(null != contextMenu) {
            contextMenu.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook helper sees every result before the account check.
        FacebookHelper.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 891) {
            // After the account screen returns, the header is redrawn and the loader is restarted
            // without arguments, so this reload runs with fromParse false.
            updateProfileHeader(getView());
            UiUtils.executeInUi(() -> {
                showLoadingState();
                getLoaderManager().restartLoader(39,
                        null, MeFragment.this);
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the share menu first, then any swiped row; it returns false only when
        // neither was open, so the host handles the press.
        if(contextMenu.isVisible()) {
            hideContextMenu();
            return true;
        }
        return swipeHelper.closeSwipedItem();
    }

    @Override
    public synchronized void onLoadMoreRequested() {
        // The flag stays set until the continuation clears it, so requests that arrive while a
        // page is being fetched are ignored.
        if(!loadingMore.get()) {
        loadingMore.set(true);
        // With mPage at 0, a request fetches page 1 and sets mPage to 1; if a full reload resets
        // it to 0 before the fetch returns, the check 0 == 1 fails and the page is dropped.
        final int page = MeFragment.mPage + 1;
        MeFragment.mPage = page;
        Task.callInBackground(() -> {
            final Set<RecordingEntry> sharedRecordings = RecordedSongsUtils.refreshRecordingEntriesFromSharedSongs(page);

            List<RecordingEntryWrapper> entryWrapperList = new ArrayList<>();
            for (RecordingEntry entry : sharedRecordings) {
                IPlayable playable = entry.getPlayable();
                // Entries without a playable are left out of the page.
                if (null == playable) {
                    continue;
                }
                entryWrapperList.add(new RecordingEntryWrapper(entry, playable));
            }

            return entryWrapperList;
        }).continueWith(task -> {
            // A failed fetch gives a null result, which adds nothing and stops further paging.
            List<RecordingEntryWrapper> list = task.getResult();
            if (null != list && MeFragment.mPage == page) {
                mAdapter.add(list);
                mAdapter.notifyDataSetChanged();
            }
            // An empty or failed page ends paging; a non-empty page keeps it going even when the
            // page was dropped as stale.
            endlessAdapter.onDataReady(list != null && !list.isEmpty());
            loadingMore.set(false);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        }
    }
}
