/*
 * Shows a songbook entry's songs as a video grid, choosing at creation between an ad-inserting
 * adapter and a plain catalog adapter based on whether native ads are enabled for the songbook
 * placement. The fragment subscribes to the application event bus in onCreate and unsubscribes in
 * onDestroy. While subscribed, NativeAdsChanged events swap the adapter after layout and restart
 * loading. Choosing a song sets the report context and starts the player flow.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;

import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.ads.NativeAdsManager;
import com.callavex.galmefen.ads.Placement;
import com.callavex.galmefen.events.NativeAdsChanged;
import com.callavex.galmefen.events.NativeAdsListener;
import com.callavex.galmefen.provider.FbmPlaylistEntriesProvider;
import com.callavex.galmefen.songs.entries.CatalogSongEntry;
import com.callavex.galmefen.ui.adapters.CatalogSongbookVideoAdapter;
import com.callavex.galmefen.ui.adapters.SongbookAdsVideoAdapter;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.yokeeobjects.SongbookEntry;
import com.google.common.eventbus.Subscribe;

import unnamed.CatalogAdapterObserver;

public class CatalogVideoGridFragment extends BaseCatalogVideoGridFragment {
    private static final String logTag = "CatalogVideoGridFragment";

    private NativeAdsListener adsListener;

    /**
     * The entry is stored as a Serializable and the loader ID under the base class key, so both
     * survive re-creation of the fragment.
     */
    public static CatalogVideoGridFragment getInstance(SongbookEntry artist, int loader) {
        Bundle args = new Bundle();
        args.putSerializable("SONGBOOK_ENTRY_EXTRA", artist);
        args.putInt(BaseVideoGridFragment.LOADER_ID_KEY, loader);
        CatalogVideoGridFragment fragment = new CatalogVideoGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so that onDestroy can unregister it.
        adsListener = new NativeAdsListener(Placement.SONGBOOK);

        if (NativeAdsManager.areAdsEnabled(Placement.SONGBOOK)) {
            mAdapter = new SongbookAdsVideoAdapter(getActivity());
        } else {
            mAdapter = new CatalogSongbookVideoAdapter(getActivity());
        }
        mPlaylistEntriesProvider = FbmPlaylistEntriesProvider.getInstance();

        GalmefenApplication.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GalmefenApplication.getEventBus().unregister(this);
        adsListener.unregister();
    }

    @Subscribe
    public void onNativeAdsChanged(final NativeAdsChanged setting) {
        // Deferred until after layout, and any exception in the swap, including a failed cast, is
        // logged instead of propagated.
        UiUtils.afterLayout(getActivity(), () -> {
            try {
                CatalogSongbookVideoAdapter oldAdapter = (CatalogSongbookVideoAdapter) mAdapter;
                if (setting.isEnabled) {
                    mAdapter = new SongbookAdsVideoAdapter(getActivity());
                } else {
                    mAdapter = new CatalogSongbookVideoAdapter(getActivity());
                }
                ((CatalogSongbookVideoAdapter) mAdapter).setOnItemClickListener(CatalogVideoGridFragment.this);

                // Before the RecyclerView exists only the field is replaced, and the new adapter
                // is picked up when the view is set up.
                if (null != mRecyclerView) {
                    // The observer is added only when moving away from the ad adapter, and only to
                    // the new plain adapter.
                    if (shouldRegisterAdsObserver(oldAdapter, (CatalogSongbookVideoAdapter) mAdapter)) {
                        ((CatalogSongbookVideoAdapter) mAdapter).registerAdapterDataObserver(new CatalogAdapterObserver(CatalogVideoGridFragment.this));
                    }

                    // Setting the new adapter leaves it empty, so loading is restarted to fill it.
                    mRecyclerView.setAdapter(mAdapter);
                    startLoading();
                }
            } catch (final Exception e) {
                GalmefenLog.error(logTag, e);
            }
        });
    }

    // true when switching from the ads adapter to the plain one
    private boolean shouldRegisterAdsObserver(final CatalogSongbookVideoAdapter oldAdapter, final CatalogSongbookVideoAdapter newAdapter) {
        // A null old adapter returns false.
        return oldAdapter != null && oldAdapter instanceof SongbookAdsVideoAdapter && !(newAdapter instanceof SongbookAdsVideoAdapter);
    }

    @Override
    protected void selectFlowAndStart(final CatalogSongEntry entry) {
        // Sets the report context before the player starts, so events from this playback carry
        // this screen's context.
        BqEvent.setSongContext(getReportContext());
        startBeforeSongVideoPlayer (entry);
    }

}
