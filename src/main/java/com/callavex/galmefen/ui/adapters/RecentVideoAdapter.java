/*
 * Lists recently sung entries, each row showing the playable plus how long ago it was sung.
 * VideoAdapter asks getVideoView for a holder, and the holder reads the wrapper for a position
 * back from this adapter when it binds.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.RecentEntry;
import com.callavex.galmefen.songs.entries.RecentEntryWrapper;
import com.callavex.galmefen.ui.widgets.YTextView;
import com.callavex.galmefen.utils.DateUtils;

/**
 * Adapter for Recent videos view
 */
public class RecentVideoAdapter extends VideoAdapter<RecentEntryWrapper, RecentVideoAdapter.ViewHolder> {

    public RecentVideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder getVideoView(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout params.
        final View convertView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_recent_video, parent, false);

        return new ViewHolder(this, convertView);
    }

    public static class ViewHolder extends BaseViewHolder {

        private final RecentVideoAdapter adapter;

        private YTextView dateText;


        @Override
        protected void setupUi() {
            // The whole row reports clicks to this holder.
            itemView.setOnClickListener(this);

            dateText = (YTextView) itemView.findViewById(R.id.date_recorded_text);
        }

        public ViewHolder(RecentVideoAdapter adapter, View itemView) {
            super(adapter, itemView, 200);
            this.adapter = adapter;
        }

        @Override
        public void bindView(int pos) {

            RecentEntryWrapper item = adapter.getItem(pos);
            // With no item at pos the row is left as it was, so a recycled view keeps its previous
            // content.
            if (item != null) {
                RecentEntry recording = item.getRecentEntry();
                bindPlayable(item.getPlayable());

                dateText.setVisibility(View.VISIBLE);

                // Empty when the wrapper has no recent entry, so a recycled row drops its old date
                // while the date view stays visible.
                String dateString = "";
                if (recording != null) {
                    dateString = DateUtils.getStringDifference(recording.getSangTime());
                }
                dateText.setText(dateString);
            }
        }
    }


}
