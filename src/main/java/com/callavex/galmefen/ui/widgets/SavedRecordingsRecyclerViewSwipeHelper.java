/*
 * Builds the swipe-revealed buttons for rows of saved recordings. Every row with an item gets a
 * red delete button. A yellow button that flips the recording between public and private is added
 * only when the settings and the user's age allow it. Each button opens a confirmation dialog and
 * acts only on confirm: it either deletes after finding the recording in the adapter again, or
 * toggles, saves and refreshes the list. The constructor expects the RecyclerView's adapter to be
 * an EndlessRecyclerViewAdapter wrapping a RecordingAdapter.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.songs.entries.RecordingEntry;
import com.callavex.galmefen.songs.entries.RecordingEntryWrapper;
import com.callavex.galmefen.ui.RecyclerViewSwipeHelper;
import com.callavex.galmefen.ui.adapters.RecordingAdapter;
import com.callavex.galmefen.ui.dialogs.ConfirmDeleteRecordingDialog;
import com.callavex.galmefen.ui.dialogs.ConfirmRecordingVisibilityChangeDialog;
import com.callavex.galmefen.ui.dialogs.ConfirmRecordingVisibilityChangeForPrivateAccountDialog;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.rockerhieu.rvadapter.endless.EndlessRecyclerViewAdapter;

import java.util.List;

public class SavedRecordingsRecyclerViewSwipeHelper extends RecyclerViewSwipeHelper {

    private RecordingAdapter adapter;
    private Context context;

    public SavedRecordingsRecyclerViewSwipeHelper(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);

        this.context = context;

        // Both casts throw ClassCastException if the adapter is set up differently, and an adapter
        // must already be set before this constructor runs.
        EndlessRecyclerViewAdapter endlessRecyclerViewAdapter = (EndlessRecyclerViewAdapter)recyclerView.getAdapter();
        adapter = (RecordingAdapter)endlessRecyclerViewAdapter.getWrappedAdapter();
    }

    @Override
    public void instantiateUnderlayButtons(RecyclerView.ViewHolder holder, List<UnderlayButton> underlayButtons) {
        int position = holder.getAdapterPosition();
        final RecordingEntryWrapper wrapper = adapter.getItem(position);

        // A row with no item gets no buttons at all.
        if (wrapper == null) {
            return;
        }

        underlayButtons.add(new UnderlayButton(
                null, R.drawable.saved_swipe_delete,
                context.getResources().getColor(R.color.redColor),
                (clickedPosition) -> {
                    ConfirmDeleteRecordingDialog dialog =
                            new ConfirmDeleteRecordingDialog(context, () -> {
                                // The recording is looked up again at confirm time, since rows may
                                // have moved while the dialog was open.
                                int currentPosition = findPosition(wrapper);
                                if (currentPosition != RecyclerView.NO_POSITION) {
                                    adapter.removeAt(currentPosition);
                                }
                            });
                    dialog.show();
                }
        ));

        // The user is read once when the buttons are built, and the click handlers keep using that
        // same instance.
        SmartUser user = ParseUserFactory.getUser();

        // Shown only when the privacy indication setting is on and either kids are not restricted
        // from public recordings or the user is an adult.
        boolean showPrivacyButtonForUser = GalmefenSettings.getInstance().myRecordingPrivacyIndicationEnabled()
                && (!GalmefenSettings.getInstance().restrictKidsSavingRecordingsAsPublic() || user.isAdult());

        if (showPrivacyButtonForUser) {
            // The icon shows the state a tap leads to: a public recording offers the private icon,
            // and a private one the public icon.
            underlayButtons.add(new UnderlayButton(
                    null, wrapper.isPublic() ? R.drawable.saved_swipe_private : R.drawable.saved_swipe_public,
                    context.getResources().getColor(R.color.yellow),
                    (clickedPosition) -> {
                        // Making a recording public while the account is private uses a dedicated
                        // dialog. Confirming it turns the private account off before the recording
                        // is toggled.
                        if (user.isPrivateAccount() && !wrapper.isPublic()) {
                            ConfirmRecordingVisibilityChangeForPrivateAccountDialog dialog =
                                new ConfirmRecordingVisibilityChangeForPrivateAccountDialog(
                                        context,
                                        () -> {
                                            user.togglePrivateAccount(false);
                                            toggleRecordingPrivacy(wrapper);
                                        }, null);
                            dialog.show();
                        } else {
                            // All other cases confirm through the general dialog, which is told
                            // the current visibility.
                            ConfirmRecordingVisibilityChangeDialog dialog =
                                new ConfirmRecordingVisibilityChangeDialog(
                                        context,
                                        () -> toggleRecordingPrivacy(wrapper), wrapper.isPublic());
                            dialog.show();
                        }
                    }
            ));
        }
    }

    private int findPosition(RecordingEntryWrapper wrapper) {
        // Linear search by equals(), O(n) in the item count. It returns NO_POSITION once the
        // recording is gone, and the caller then skips the removal.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (wrapper.equals(adapter.getItem(i))) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void toggleRecordingPrivacy(RecordingEntryWrapper wrapper) {
        RecordingEntry entry = wrapper.getRecordingEntry();
        // Sets the stored flag to the opposite of the wrapper's current state, then saves the
        // entry.
        entry.setRecordingPublic(!wrapper.isPublic());
        entry.save();
        // Redraws every row so the privacy button's icon matches the new state.
        adapter.notifyDataSetChanged();

        // The label reflects the state after the toggle.
        Analytics.trackEvent(
                "Recording tab",
                "Recording privacy indication tapped",
                entry.getRecordingPublic() ? "Make Public" : "Make Private");
    }
}
