/*
 * Merges catalog and YouTube search results in the base class's items list: a catalog section,
 * then a divider with the YouTube entries, and in some settings a button for an explicit YouTube
 * search. YouTube results are also kept in a list of their own so addCatalogItems can append them
 * again, and addYouTubeItems rebuilds items from the stored catalog list. View types send YouTube
 * rows and the button to their own holders and everything else to the base.
 */
package com.callavex.galmefen.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.search.Divider;
import com.callavex.galmefen.search.YoutubeSearchButton;
import com.callavex.galmefen.songs.entries.ISearchable;
import com.callavex.galmefen.songs.fbm.Vendor;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchItemViewHolder;
import unnamed.SearchResultsAdapter;
import unnamed.YouTubeItemViewHolder;

/**
 * Search results adapter
 */
public class SearchAdapter extends SearchResultsAdapter{

    /**
     * Cleared by both clearItems and addYouTubeItems.
     */
    private List<ISearchable> youTubeItems;
    private final YoutubeSearchButton youtubeSearchButton;


    public static YoutubeSearchButton getYoutubeSearchButton(SearchAdapter searchAdapter) {
        return searchAdapter.youtubeSearchButton;
    }

    private final Divider divider;

    public SearchAdapter(Context context) {
        super(context);

        GalmefenSettings galmefenSettings = GalmefenSettings.getInstance();
        GalmefenApplication galmefenApplication = GalmefenApplication.getInstance();


        // pick the divider text based on settings
        if (galmefenSettings.isYouTubeSingOnly()) {
            // The divider text is chosen once, at construction.
            divider = new Divider(galmefenApplication.getString(R.string.youtube_search_hint_no_karaoke));
        } else {
            divider = new Divider(galmefenApplication.getString(R.string.youtube_search_hint));
        }
        youtubeSearchButton = new YoutubeSearchButton();

        youTubeItems = new ArrayList<>();
    }

    @Override
    public void addCatalogItems(List<ISearchable> items) {
        // Stored YouTube results, with their divider, go after whatever the base put into items.
        super.addCatalogItems(items);
        // we have YouTube item so we need to add the divider as well
        if (!youTubeItems.isEmpty()){
            this.items.add(divider);
            this.items.addAll(youTubeItems);
        }

        GalmefenSettings galmefenSettings = GalmefenSettings.getInstance();
        // The button is added only when YouTube search is on, explicit search is set, there are no
        // catalog and no YouTube results, and items already holds something; with 0 catalog items,
        // 0 YouTube items and 1 row in items, it is appended.
        if(galmefenSettings.isYoutubeSearchEnabled() && catalogItems.size() == 0 && !this.items.isEmpty()&&youTubeItems.isEmpty() && galmefenSettings.useExplicitYouTubeSearch()) {
            this.items.add(youtubeSearchButton);
        }
    }

    @Override
    public void clearItems() {
        super.clearItems();
        youTubeItems.clear();
    }

    @Override
    protected int getItemViewTypeIndex(int position) {
        final ISearchable searchable = getItem(position);
        String vendorName = searchable.getVendorName();
        // The button is recognised by its vendor name matching its class name; 404 sends it to
        // createSearchHolder.
        if (YoutubeSearchButton.class.getSimpleName().equals(vendorName)) {
            return 404;
        }
        else {
            return super.getItemViewTypeIndex(position);
        }
    }

    /*
     * Add the list of youtube items to the current list
     */
    public void addYouTubeItems(List<ISearchable> youTubeItems) {
        // femove all the old entries
        items.clear();
        // Both lists are emptied first, so each call replaces the YouTube results instead of
        // adding to them.
        this.youTubeItems.clear();

        // The catalog section is rebuilt behind catalogDivider; with empty input only that section
        // remains, and the search button is not re-added.
        if(!catalogItems.isEmpty()){
            items.add(catalogDivider);
            items.addAll(catalogItems);
        }
        if (!youTubeItems.isEmpty()){
            this.youTubeItems.addAll(youTubeItems);
            items.add(divider);
            items.addAll(this.youTubeItems);
        }
    }


    @Override
    protected BaseViewHolder getVideoView(final ViewGroup parent, int viewType) {

        // The YouTube vendor index, used as a view type, selects the YouTube holder.
        if(viewType  == Vendor.YOUTUBE.getIndex()){
            return createYouTubeHolder(parent);
        } else if (viewType == 404){
            return createSearchHolder(parent);
        } else {
            return super.getVideoView(parent,viewType);
        }
    }

    private BaseViewHolder createSearchHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_search_video, parent, false);

        return  new SearchItemViewHolder(this, view, 206);
    }

    private BaseViewHolder createYouTubeHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_recent_video, parent, false);

        return  new YouTubeItemViewHolder(this, view, Vendor.YOUTUBE.getIndex());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ISearchable> getYouTubeItems() {
        return youTubeItems;
    }
}
