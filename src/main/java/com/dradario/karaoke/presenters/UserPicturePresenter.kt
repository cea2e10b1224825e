/*
 * Returns a factory that binds one ImageView to an Rx Consumer, which loads each received picture
 * URL with Glide.
 */
package com.dradario.karaoke.presenters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradario.karaoke.R
import io.reactivex.functions.Consumer

fun UserPicturePresenter(): (ImageView) -> Consumer<String> = { pictureImageView ->
    Consumer { pictureUrl ->
        Glide
            .with(pictureImageView)
            .load(pictureUrl, )
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .optionalCircleCrop()
            )
            .into(pictureImageView)
    }
}
