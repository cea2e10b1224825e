/*
 * Image view that shows a playable item's thumbnail. setPlayable paints a background color taken
 * from the item, or a default one, then loads the thumbnail through Picasso with a transformation
 * and a callback built around this view. The static getPlayable accessor gives those helpers the
 * current item.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.callavex.galmefen.R;
import com.callavex.galmefen.songs.entries.IPlayable;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import unnamed.ThumbnailColorCallback;
import unnamed.ThumbnailTransform;

public class SongThumbnail extends AppCompatImageView {

    private Transformation transformation = new ThumbnailTransform(this);

    private IPlayable playable;

    public static IPlayable getPlayable(SongThumbnail thumbnail) {
        return thumbnail.playable;
    }

    public SongThumbnail(Context context) {
        super(context);
    }

    public SongThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SongThumbnail(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayable(IPlayable playable) {
        // A null argument leaves the previous playable and image in place.
        if (playable == null) {
            return;
        }
        this.playable = playable;

        Context context = getContext();
        String bgColor = playable.getColor();

        if (!Strings.isNullOrEmpty(bgColor)) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else.
            setBackgroundColor(Color.parseColor(bgColor));
        } else {
            setBackgroundColor(
                    ContextCompat.getColor(context, R.color.thumbnailBgColor));
        }

        // The same transformation instance is reused for every load.
        Picasso.with(context)
                .load(playable.getThumbnailUrl())
                .transform(transformation)
                .into(this, new ThumbnailColorCallback(this, playable, context));

    }
}
