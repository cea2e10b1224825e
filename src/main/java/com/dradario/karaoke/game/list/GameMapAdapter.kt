/*
 * Binds the game map: one row per level, each row with up to three game slots and a divider that
 * shows a lock or the level number. Slot and star views are found by building id names from format
 * patterns and resolving them with getIdentifier, so missing ids just yield null. A level counts
 * as activated when it is not the last row and the level before it is completed. A click copies
 * the resolved active state into the game model and then hands the row position and the model to
 * the caller.
 */
package com.dradario.karaoke.game.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.dradario.karaoke.extensions.changeVisibility
import com.dradario.karaoke.extensions.changeVisibilityWithGone
import com.dradario.karaoke.game.R
import com.dradario.karaoke.game.env.GameItemModel
import com.dradario.karaoke.game.env.LevelModel
import com.dradario.karaoke.presenters.DataContainer

class GameMapAdapter(
    private val onGameItemClick: (position: Int, gameItem: GameItemModel) -> Unit
) : RecyclerView.Adapter<MapItemViewHolder>(), DataContainer<LevelModel> {

    /**
     * Copies the list and notifies only when the new value differs by equality, so assigning an
     * equal list does nothing.
     */
    override var items: List<LevelModel> = arrayListOf()
        set(value) {
            if (field != value) {
                val mutable = arrayListOf<LevelModel>()
                    .apply { addAll(value) }
                field = mutable
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapItemViewHolder =
        MapItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.game_map_level_item, parent, false))

    override fun onBindViewHolder(holder: MapItemViewHolder, position: Int) {
        with(holder.itemView) {
            // For i = 1 the slot id name is "gameLevelItem1". Each slot is first reset with false,
            // and only slots that have a game are shown again in bindGameItem.
            for (i in 0 until MAX_GAMES_AT_LEVEL) {
                val gameItem: View? = findViewById<View>(
                    context.resources.getIdentifier(
                        String.format(LEVEL_REG, i),
                        ID,
                        context.packageName
                    )
                )
                gameItem?.changeVisibilityWithGone(false)

                // Bind level divider view
                val activated = isLevelActivated(position)
                with(findViewById<ImageView>(R.id.gameItemDividerLockedIv)) {
                    changeVisibility(!activated)
                }
                with(findViewById<TextView>(R.id.gameItemDividerLevelNumberTv)) {
                    changeVisibility(activated)
                    // The label is one-based: row 0 shows "1".
                    text = (position + 1).toString()
                }
                // Bind game item view
                items.getOrNull(position)?.games?.getOrNull(i)?.let {
                    bindGameItem(gameItem, it, activated, onGameItemClick, position)
                }
            }
        }
    }

    /**
     * Goes through the items setter, so the adapter is notified.
     */
    fun clear() {
        if (items.isNotEmpty()) {
            items = emptyList()
        }
    }

    private fun bindGameItem(
        childView: View?,
        model: GameItemModel,
        levelActive: Boolean,
        onGameItemClick: (Int, GameItemModel) -> Unit,
        position: Int
    ) {
        // A slot id absent from the row layout means the game is not drawn.
        if (childView == null) return
        // A game shows as active if its own flag is set or its level is activated.
        val isActivated = model.isActive || levelActive
        with(childView) {
            changeVisibility(true)

            // Name
            with(findViewById<TextView>(R.id.gameItemNameTv)) {
                setTextColor(context.getColor(if (isActivated) R.color.game_name_text_active else R.color.game_name_text))
                text = context.getString(model.type.gameMapItemNameRes)
            }

            // Image
            with(findViewById<AppCompatImageView>(R.id.gameItemImageIv)) {
                setImageResource(model.type.previewDrawableRes)
                this.isActivated = isActivated
            }

            // Stars
            val starsContainer = findViewById<LinearLayout>(R.id.gameItemStarsContainerLl)

            // Stars are hidden on the last row.
            starsContainer.changeVisibilityWithGone(position < itemCount - 1)
            // Star n lights when n <= model.stars. With stars = 2, ids gameItemStar0Iv and
            // gameItemStar1Iv light and gameItemStar2Iv stays off.
            for (star in 1..MAX_STARS) {
                findViewById<ImageView>(
                    resources.getIdentifier(
                        String.format(STAR_REG, star - 1), ID, context.packageName
                    )
                )?.apply {
                    this.isActivated = star <= model.stars
                }
            }

            // Click
            findViewById<AppCompatImageView>(R.id.gameItemImageIv).setOnClickListener {
                // The callback sees isActive as true whenever the level is activated, even if the
                // model's flag was false.
                model.isActive = isActivated
                onGameItemClick(position, model)
            }
        }
    }

    /**
     * With 4 rows, row 0 is active because it has no previous level, row 2 is active only if row 1
     * is completed, and row 3 is never active.
     */
    private fun isLevelActivated(levelPosition: Int): Boolean {
        val isNext = levelPosition < itemCount - 1
        val prevLevel = items.getOrNull(levelPosition - 1)
        val isCompleted = prevLevel == null || prevLevel.isCompleted

        return isNext && isCompleted
    }
}
