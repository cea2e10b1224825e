/*
 * Builds, for an ImageView, an Rx consumer that loads each received image source with Glide,
 * center-cropped into that view, and waits for layout before sizing.
 */
package com.dradario.karaoke.dashboard.playback.presenters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.functions.Consumer

fun PicturePresenter(): (ImageView) -> Consumer<String?> =
    { view ->
        Consumer { s ->
            Glide.with(view)
                .load(s)
                .apply(RequestOptions().centerCrop())
                .into(view)
                .waitForLayout()
        }
    }
