/*
 * Shows one avatar choice in a list row and reports clicks on it. bind loads the image by the
 * avatar's id, sets the checkbox from the selected flag, and sends that id to the shared relay
 * when the checkbox or the image is clicked. The click subscriptions live in a CompositeDisposable
 * that unBind clears.
 */
package com.dradario.karaoke.profile.avatar

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.profile.R
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.view.ProfileImageLoader
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay

import io.reactivex.disposables.CompositeDisposable

class UpdateAvatarViewHolder(
    private val view: View,
    private val clickConsumer: Relay<String>
) : RecyclerView.ViewHolder(view) {

    /**
     * clear(), unlike dispose(), leaves this container usable, so a recycled row can take new
     * subscriptions on its next bind.
     */
    private val disposables = CompositeDisposable()

    fun bind(avatarInfo: AvatarInfo) {
        with(ProfileImageLoader) {
            view.findViewById<ImageView>(R.id.update_avatar_image).loadImage(
                avatarInfo.id,
                AvatarRepository.PLACEHOLDER_RES_ID,
                true,
                false,
                false
            )
        }

        view.findViewById<MaterialCheckBox>(R.id.update_avatar_checkbox).isChecked = avatarInfo.selected

        // Both sources emit Unit, so each click is mapped to the id captured from this bind call's
        // avatarInfo.
        disposables.add(view.findViewById<MaterialCheckBox>(R.id.update_avatar_checkbox)
            .clicks()
            .mergeWith(view.findViewById<ImageView>(R.id.update_avatar_image).clicks())
            .map { avatarInfo.id }
            .safetySubscribe(clickConsumer))

    }

    /**
     * Disposes every subscription added by earlier bind calls, so a recycled row stops reporting
     * the old avatar's id.
     */
    fun unBind() {
        disposables.clear()
    }
}
