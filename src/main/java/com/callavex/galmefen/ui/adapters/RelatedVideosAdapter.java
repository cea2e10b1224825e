/*
 * Feeds a list widget with related YouTube videos kept in an internal list that setVideos
 * replaces. The row count is fixed at 10, so positions past the loaded videos get a null item, and
 * RelatedVideoViewHolder does the binding.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.YouTubePlayable;

import java.util.ArrayList;
import java.util.List;

import unnamed.RelatedVideoViewHolder;

public class RelatedVideosAdapter extends BaseAdapter {

    protected LayoutInflater mInflater;
    protected List<YouTubePlayable> mVideos;
    public Context mContext;

    public RelatedVideosAdapter(final LayoutInflater layoutInflater) {

        mInflater = layoutInflater;
        mContext=mInflater.getContext();
        mVideos = new ArrayList<>();
    }

    public List<YouTubePlayable> getVideos() {

        return mVideos;
    }

    public void setVideos(List<YouTubePlayable> videos) {

        // Null clears the current list in place; otherwise a copy is taken, so later changes to
        // the caller's list do not show here.
        if (videos == null) {
            mVideos.clear();
        }
        else {
            mVideos = new ArrayList<>(videos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // Ten rows whatever mVideos holds: with 3 videos, positions 3 to 9 bind a null item.
        return 10;
    }

    @Override
    public YouTubePlayable getItem(int position) {

        // Position must be below the size; with 3 videos, position 3 returns null.
        if (mVideos != null && mVideos.size()>position ) {
            return mVideos.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RelatedVideoViewHolder viewHolder = null;

        // Views tagged "LOADING_VIEW" are inflated fresh instead of reused; new rows keep their
        // holder in the tag.
        if (convertView==null || convertView.getTag().equals("LOADING_VIEW")) {
            convertView = mInflater.inflate(R.layout.item_related_video, parent, false);

            viewHolder = new RelatedVideoViewHolder(this, null);
            viewHolder.findViews(convertView);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (RelatedVideoViewHolder) convertView.getTag();
        }

        // Any Throwable from binding is printed and the view is returned anyway.
        try {
            viewHolder.bindVideo(getItem(position));
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return convertView;
    }

}
