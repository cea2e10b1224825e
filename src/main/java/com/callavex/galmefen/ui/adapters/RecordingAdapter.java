/*
 * Drives the "my recordings" list: it keeps recordings sorted and without repeats, binds each row
 * with its sung time, a share button and optional privacy icons, and carries out sharing, deleting
 * and privacy changes. A share tap stores the row in selectedPosition, and the actions that
 * setShareList attaches to each share item read that position only when they run. The activity is
 * held through a weak reference so the adapter does not keep it alive. Privacy changes go through
 * a confirmation dialog, then save the entry and rebind every row.
 */
package com.callavex.galmefen.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bolts.Continuation;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.entries.RecordingEntryWrapper;
import com.callavex.galmefen.ui.activities.LoadingActivity;
import com.callavex.galmefen.ui.activities.MainActivity;
import com.callavex.galmefen.ui.dialogs.ConfirmRecordingVisibilityChangeDialog;
import com.callavex.galmefen.ui.dialogs.ConfirmRecordingVisibilityChangeForPrivateAccountDialog;
import com.callavex.galmefen.ui.widgets.ContextMenuList;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.DateUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.opengraph.FacebookShareDialogHelper;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareItem;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import unnamed.ShareRecordingTask;

/**
 * Adapter for my recordings view
 */
public class RecordingAdapter extends VideoAdapter<RecordingEntryWrapper, RecordingAdapter.ViewHolder> {

    private static final String TAG = RecordingAdapter.class.getSimpleName();
    /**
     * get() may return null once the activity is gone; onClick checks it before touching the touch
     * listener.
     */
    WeakReference<MainActivity> activityRef;
    /**
     * Row whose share button was tapped last; both share actions read it.
     */
    int selectedPosition;

    /**
     * Set by setShareList; while it is null, bindView does not register share buttons with it.
     */
    ContextMenuList shareList;

    public RecordingAdapter(MainActivity mainActivity) {
        super(mainActivity);
        activityRef = new WeakReference<>(mainActivity);
    }

    @Override
    public int getItemViewType(int position) {
        // A base value of 204 passes through unchanged; every other row takes its video vendor's
        // index as view type, so rows of different vendors get separate recycled view pools.
        int idx = super.getItemViewType(position);
        if (idx == 204) {
            return idx;
        } else {
            final RecordingEntryWrapper item = getItem(position);
            return item.getVideoEntry().getVendor().getIndex();
        }
    }

    // Add a list of items and eliminate duplicates
    @Override
    public void add(List<RecordingEntryWrapper> listOfRecordings) {

        // eliminate duplicates
        if (items.isEmpty()) {
            // With an empty list the batch goes in unchecked, so repeats inside listOfRecordings
            // itself are kept.
            super.add(listOfRecordings);
        } else {
            List<RecordingEntryWrapper> newItems = Lists.newArrayList();
            for (RecordingEntryWrapper recording : listOfRecordings) {
                // Compares only against rows already held, using the wrapper's equals; with items
                // [A] and input [A, B, B], newItems is [B, B].
                if (!items.contains(recording)) {
                    newItems.add(recording);
                }
            }
            GalmefenLog.debug(TAG, "original:" + items.size() + " got:" + listOfRecordings.size() + " adding: " + newItems.size());
            super.add(newItems);
        }
        // Runs after every add, so the list always follows the wrapper's natural order.
        Collections.sort(items);
    }

    @Override
    protected ViewHolder getVideoView(final ViewGroup parent, int viewType) {

        // Recordings reuse the recent-video row layout.
        final View convertView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_recent_video, parent, false);

        return new ViewHolder(this, convertView);
    }

    public void setShareList(ContextMenuList shareList) {

        this.shareList = shareList;
        // Runs once the share items have loaded. Facebook items get shareToFacebook as their
        // action and every other item gets shareItem for itself; the row comes from
        // selectedPosition at tap time, not at setup.
        shareList.getItems().onSuccess((Continuation<List<ShareItem>, Void>) task -> {
            for (ShareItem shareItem : task.getResult()) {
                if (shareItem.getType() == ShareItem.Type.FACEBOOK) {
                    shareItem.setAction(() -> {
                        shareToFacebook();
                    });
                } else {
                    shareItem.setAction(() -> {
                        shareItem(shareItem);
                    });
                }
            }
            return null;
        });
    }


    private void shareToFacebook() {

        // A null entry at selectedPosition skips the whole share.
        final RecordingEntryWrapper entry = getItem(selectedPosition);
        if (null != entry) {
            try {
                // The loading screen is started before the dialog helper; any exception is logged
                // and swallowed, which also skips the analytics event.
                LoadingActivity.startLoading(mContext);
                FacebookShareDialogHelper.shareToFacebook(activityRef.get(),
                        entry.getRecordingEntry().getUrlForSharing(),
                        entry.getSharedSongId());
                // track the fb share tab
                AnalyticsWrapper.getAnalytics().trackEvent("Recording tab", "video share button clicked", entry.getVideoEntry().getTitle(),0L);

            } catch (Exception e) {
                GalmefenLog.error(TAG, e);
            }
        }
    }

    private void shareItem(ShareItem shareItem) {
        RecordingEntryWrapper recordingEntryWrapper = getItem(selectedPosition);
        // The task receives this adapter along with the activity, which may be null.
        new ShareRecordingTask(activityRef.get(), this, recordingEntryWrapper, shareItem).execute();
    }

    public void removeAt(int position) {

        // Out-of-range positions are ignored; with 3 rows, positions -1 and 3 both return.
        if ((position <0) || (position >= items.size())) {
            return;
        }

        RecordingEntryWrapper recording =items.remove(position);
        // The row is removed and announced to the view before the entry is destroyed and the
        // deletion tracked.
        notifyItemRemoved(position);
        recording.getRecordingEntry().destroy();
        Analytics.trackEvent("Recording tab","deleted",recording.getSongName());
    }

    private void togglePrivacy(RecordingEntryWrapper item) {
        RecordingEntry recordingEntry = item.getRecordingEntry();
        // The new flag is the negation of the wrapper's isPublic; after saving, the whole list
        // rebinds so each row's icons match, and the analytics label names the new state.
        recordingEntry.setRecordingPublic(!item.isPublic());
        recordingEntry.save();
        notifyDataSetChanged();
        Analytics.trackEvent("Recording tab", "Recording privacy indication tapped", recordingEntry.getRecordingPublic() ? "Make Public" : "Make Private");
    }

    public static class ViewHolder extends BaseViewHolder {

        private final RecordingAdapter adapter;

        private ImageView privateIcon;
        private ImageView publicIcon;

        public ViewHolder(RecordingAdapter adapter, View itemView) {
            super(adapter, itemView,200);
            this.adapter = adapter;

        }

        @Override
        protected void setupUi() {
            // Clicks and long clicks are taken on the video_meta part, not on the whole item view.
            View itemPart = itemView.findViewById(R.id.video_meta);
            itemPart.setOnClickListener(this);
            itemPart.setOnLongClickListener(this);

            // The icons are looked up only while the setting is on; otherwise they stay null and
            // bindView and onClick do nothing with them.
            if (GalmefenSettings.getInstance().myRecordingPrivacyIndicationEnabled()) {
                publicIcon = (ImageView) itemPart.findViewById(R.id.makePublic);
                privateIcon = (ImageView) itemPart.findViewById(R.id.makePrivate);
                if (privateIcon != null) {
                    privateIcon.setOnClickListener(this);
                }
                if (publicIcon != null) {
                    publicIcon.setOnClickListener(this);
                }
            }
        }

        @Override
        protected void bindView(int position) {

            RecordingEntryWrapper recordingWrapper = adapter.getItem(position);
            RecordingEntry recording = recordingWrapper.getRecordingEntry();
            bindPlayable(recordingWrapper);

            String dateString = DateUtils.getStringDifference(recording.getSangTime());
            infoText.setText(dateString);
            infoText.setVisibility(View.VISIBLE);

            // actionButton and infoText belong to the base holder; the share listener is set again
            // on every bind.
            actionButton.setOnClickListener(this);
            actionButton.setText(R.string.share);

            // Each bound share button is added to the share list, when one is set.
            if (adapter.shareList != null) {
                adapter.shareList.addView(actionButton);
            }

            if (GalmefenSettings.getInstance().myRecordingPrivacyIndicationEnabled()) {
                // A public recording shows the make-private icon and hides make-public, and the
                // other way round, so the visible icon always offers the opposite state.
                if (recordingWrapper.isPublic()) {

                    if (privateIcon != null) {
                        privateIcon.setVisibility(View.VISIBLE);
                    }
                    if (publicIcon != null) {
                        publicIcon.setVisibility(View.GONE);
                    }
                } else {

                    if (privateIcon != null) {
                        privateIcon.setVisibility(View.GONE);
                    }
                    if (publicIcon != null) {
                        publicIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            final int pos = getAdapterPosition();
            final RecordingEntryWrapper item = adapter.getItem(pos);
            final MainActivity mainActivity = adapter.activityRef.get();

            switch (v.getId()) {
                case R.id.share_button:
                    // The share actions set up in setShareList read this position.
                    adapter.selectedPosition = pos;
                    if (null != mainActivity) {
                        // While the activity exists, the next touch it reports hides the share
                        // list.
                        mainActivity.getTouchListener().setListener(() -> {
                            adapter.shareList.hide();
                        }, false);
                    }
                    break;
                case R.id.makePrivate:
                case R.id.makePublic:

                    SmartUser currentUser = ParseUserFactory.getUser();
                    // When kids are barred from public recordings and the user is not an adult,
                    // the tap does nothing.
                    if (GalmefenSettings.getInstance().restrictKidsSavingRecordingsAsPublic()
                            && !(currentUser.isAdult())) {
                        // kids may not change the visibility here
                    } else if (currentUser.isPrivateAccount() && !item.isPublic()) {
                        // For a private account, making a recording public first needs confirming
                        // that the account leaves private mode; on confirm the account is
                        // switched, then the recording is toggled.
                        new ConfirmRecordingVisibilityChangeForPrivateAccountDialog(mainActivity,
                                () -> {
                                    currentUser.togglePrivateAccount(false);
                                    adapter.togglePrivacy(item);
                                }, null).show();
                    } else {
                        // The dialog gets the current visibility so it can word the change; the
                        // toggle runs only on confirm.
                        new ConfirmRecordingVisibilityChangeDialog(mainActivity,
                                () -> {
                                    adapter.togglePrivacy(item);
                                }, item.isPublic()).show();
                    }
                    break;
                default:
                    // Any other view id falls back to the base holder's click handling.
                    super.onClick(v);
                    break;
            }
        }
    }
}
