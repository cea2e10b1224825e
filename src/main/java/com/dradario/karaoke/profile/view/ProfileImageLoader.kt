/*
 * Loads one image URL with Glide into two views: a circle-cropped avatar, and a blurred,
 * center-cropped background with a placeholder. The loadImage extension builds a request from the
 * parsed URL. transform then applies the placeholder, cropping and blur, and starts the load into
 * the view.
 */
package com.dradario.karaoke.profile.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.BlurTransformation
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import javax.inject.Inject

class ProfileImageLoader @Inject constructor() {

    fun loadAvatarAndBackground(avatarView: ImageView, backgroundView: ImageView, url: String) {
        avatarView.loadImage(url, centerCrop = false, circleCrop = true, blur = false)
        backgroundView.loadImage(
            url,
            AvatarRepository.PLACEHOLDER_RES_ID,
            centerCrop = true,
            circleCrop = false,
            blur = true
        )
    }

    companion object {

        private fun loadImageUrl(view: ImageView, url: String): RequestBuilder<Drawable> {
            return Glide.with(view)
                .load(Uri.parse(url))
        }

        /**
         * circleCrop wins when both crop flags are set. When blur is on, the same crop is passed
         * again with BlurTransformation so the blurred result keeps that crop.
         */
        private fun transform(
            view: ImageView,
            builder: RequestBuilder<Drawable>,
            @DrawableRes placeholderResId: Int,
            circleCrop: Boolean,
            centerCrop: Boolean,
            blur: Boolean
        ) {
            // -1 means no placeholder, and it is loadImage's default.
            if (placeholderResId != -1) {
                builder.placeholder(placeholderResId)
            }
            if (circleCrop) {
                builder.circleCrop()
            } else if (centerCrop) {
                builder.centerCrop()
            }
            if (blur) {
                if (circleCrop) {
                    builder.transform(CircleCrop(), BlurTransformation())
                } else if (centerCrop) {
                    builder.transform(CenterCrop(), BlurTransformation())
                } else {
                    builder.transform(BlurTransformation())
                }
            }
            // into starts the request and binds it to the view. Glide.with(view) ties the load to
            // that view's lifecycle.
            builder.into(view)
        }

        fun ImageView.loadImage(
            url: String,
            @DrawableRes placeholderResId: Int = -1,
            centerCrop: Boolean,
            circleCrop: Boolean,
            blur: Boolean
        ) {
            val builder = loadImageUrl(this, url)
            transform(this, builder, placeholderResId, circleCrop, centerCrop, blur)
        }
    }
}
