/*
 * Shows avatars in a RecyclerView grid of square cells. updateAvatars swaps the backing list and
 * lets DiffUtil update only the changed rows. Every holder gets the shared clickConsumer relay,
 * and the screen forwards its String events to the ViewModel as the selected avatar path.
 */
package com.dradario.karaoke.profile.avatar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dradario.karaoke.profile.R
import com.jakewharton.rxrelay2.PublishRelay

class UpdateAvatarAdapter(
    private val avatars: MutableList<AvatarInfo>,
    private val itemWidth: Int
) : RecyclerView.Adapter<UpdateAvatarViewHolder>() {

    val clickConsumer = PublishRelay.create<String>()

    override fun getItemCount() = avatars.size

    fun updateAvatars(newAvatars: List<AvatarInfo>) {
        // The diff is computed before the list is cleared because the callback reads this same
        // avatars list as its old list.
        val result = DiffUtil.calculateDiff(AvatarDiffUtilCallback(newAvatars, avatars))
        this.avatars.clear()
        this.avatars.addAll(newAvatars)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: UpdateAvatarViewHolder, position: Int) {
        holder.bind(avatars[position])
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateAvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_update_avatar, null, false)
        // The view is inflated without a parent, so it has no layout params; these make each cell
        // itemWidth square.
        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, itemWidth)
        view.layoutParams = layoutParams
        return UpdateAvatarViewHolder(view, clickConsumer)
    }

    override fun onViewRecycled(holder: UpdateAvatarViewHolder) {
        holder.unBind()
        super.onViewRecycled(holder)
    }
}
