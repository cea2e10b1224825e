/*
 * Interleaves native ads into the songbook list, with NativeAdsManager deciding which positions
 * hold ads and mapping the others to indexes in items. getItemCount adds the ad count to the song
 * count, getItemViewType marks ad positions 201, and onCreateViewHolder builds an ad holder for
 * that type. An observer registered at construction is given this adapter, and the manager gets
 * the song count before any ads exist.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ads.NativeAdsManager;
import com.callavex.galmefen.ads.Placement;
import com.callavex.galmefen.songs.entries.CatalogSongEntry;

import unnamed.SongbookAdViewHolder;
import unnamed.SongbookAdsObserver;

/**
 * Adapter for Songbook list view
 */
public class SongbookAdsVideoAdapter extends CatalogSongbookVideoAdapter {

    private static final String TAG = SongbookAdsVideoAdapter.class.getSimpleName();

    private final NativeAdsManager adsManager;

    public SongbookAdsVideoAdapter(Context context) {
        super(context);
        adsManager = new NativeAdsManager(context, Placement.SONGBOOK);
        registerAdapterDataObserver(new SongbookAdsObserver(this));
        // The count passed is songs only, read through the base class.
        adsManager.setAdapterCount(super.getItemCount());
    }


    @Override
    public CatalogSongEntry getItem(int position) {
        // Ad positions and positions whose mapped index runs past the end of items both yield
        // null.
        int positionIndex = adsManager.adjustPosition(position);
        if (adsManager.isAdPosition(position) || positionIndex >= items.size()) {
            return null;
        }
        return items.get(positionIndex);
    }

    @Override
    public int getItemCount() {
        // Songs plus ads: 20 songs and 2 ads make 22 rows.
        return super.getItemCount() + adsManager.getAdsCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (adsManager.isAdPosition(position)) {
            return 201;
        } else {
            // Every non-ad row uses 200, whatever its item.
            return 200;
        }
    }


    // item count without the ads
    public static int getBaseItemCount(SongbookAdsVideoAdapter songbookAdapter) {
        // superItemCount skips this class's override, so ads are not counted.
        return songbookAdapter.superItemCount();
    }

    @Override
    public VideoAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 201) {
            View convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_native_ad, parent, false);
            return new SongbookAdViewHolder(this, convertView);

        } else {
            // Non-ad types go to the base getVideoView, not to the base onCreateViewHolder.
            return super.getVideoView(parent, viewType);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static NativeAdsManager getAdsManager(SongbookAdsVideoAdapter songbookAdapter) {
        return songbookAdapter.adsManager;
    }

    private int superItemCount() {
        // Static helpers cannot call super, so this wrapper exposes the base count.
        return super.getItemCount();
    }
}
