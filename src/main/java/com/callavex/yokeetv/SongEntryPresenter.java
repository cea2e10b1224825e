/*
 * Creates and fills leanback image cards for playable entries. Cards are focusable and drawn with
 * fixed colours. Binding sets the title, empties the content text, sizes the main image to the
 * shared card dimensions, and either loads the thumbnail or clears the image. The presenter also
 * remembers the most recently attached holder so that hideView and showView can toggle that one
 * card.
 */
package com.callavex.yokeetv;

import android.support.v17.leanback.widget.ImageCardView;
import android.support.v17.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;

import unnamed.ImageCardViewHolder;

public class SongEntryPresenter extends Presenter {

    private static final String logTag = SongEntryPresenter.class.getSimpleName();

    /**
     * The 450 by 270 size is applied as the main image dimensions of every bound card and is
     * exposed through the static getters.
     */
    private static int cardWidth = 450;
    private static int cardHeight = 270;

    /**
     * Set on attach and cleared on unbind. One presenter serves every card in its adapter, so this
     * tracks only the last attached card.
     */
    private Presenter.ViewHolder viewHolder;

    public static int getCardWidth() {
        return cardWidth;
    }

    public static int getCardHeight() {
        return cardHeight;
    }

    @Override
    public ImageCardViewHolder onCreateViewHolder(ViewGroup parent) {

        final ImageCardView imageCardView = new ImageCardView(parent.getContext());
        // Cards must take focus so they can be reached and clicked with D-pad navigation on TV.
        imageCardView.setFocusable(true);
        imageCardView.setFocusableInTouchMode(true);
        // Opaque ARGB colours, grey for the card and near-black for its info area.
        imageCardView.setBackgroundColor(0xFFB8B8B8);
        imageCardView.setInfoAreaBackgroundColor(0xFF262726);
        return new ImageCardViewHolder(imageCardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        GalmefenLog.debug(logTag, ">> onBindViewHolder");
        final IPlayable videoEntry = (IPlayable) item;
        final ImageCardViewHolder holder = (ImageCardViewHolder) viewHolder;
        // Null items are left unbound, so a recycled card keeps whatever it showed before. Items
        // without a thumbnail URL get their text bound and the image cleared.
        if (videoEntry != null) {
            ImageCardViewHolder.getImageCardView(holder).setTitleText(videoEntry.getTitle());
            // The content text is emptied explicitly so a recycled card does not keep the previous
            // entry's text.
            ImageCardViewHolder.getImageCardView(holder).setContentText("");
            ImageCardViewHolder.getImageCardView(holder).setMainImageDimensions(cardWidth, cardHeight);
            if (!Strings.isNullOrEmpty(videoEntry.getThumbnailUrl())) {
                holder.loadThumbnail(videoEntry.getThumbnailUrl());
            } else {
                ImageCardViewHolder.getImageCardView(holder).setMainImage(null);
            }
        }
    }

    public void hideView() {
        // Does nothing when no holder is currently recorded.
        if (viewHolder != null && viewHolder.view != null) {
            viewHolder.view.setVisibility(View.GONE);
        }
    }

    public void showView() {
        if (viewHolder != null && viewHolder.view != null) {
            viewHolder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder viewHolder) {
        GalmefenLog.debug(logTag, ">> onUnbindViewHolder");
        // Overwrites any earlier holder, so only the latest attached card is tracked.
        this.viewHolder = viewHolder;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        GalmefenLog.debug(logTag, ">> onUnbindViewHolder");
        // Clears the reference whichever holder is unbound, so hideView and showView do nothing
        // until another card attaches.
        this.viewHolder = null;
    }
}
