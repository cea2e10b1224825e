/*
 * Tells DiffUtil how avatar lists changed: rows match by id, and a matched row is unchanged only
 * when its selected flag also matches.
 */
package com.dradario.karaoke.profile.avatar

import androidx.recyclerview.widget.DiffUtil

/**
 * The new list comes before the old one, so callers must pass them in this order.
 */
class AvatarDiffUtilCallback(
    private val newList: List<AvatarInfo>,
    private val oldList: List<AvatarInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldId, oldSelected) = oldList[oldItemPosition]
        val (newId, newSelected) = newList[newItemPosition]
        return oldId == newId && oldSelected == newSelected
    }
}
