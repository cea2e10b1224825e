/*
 * Turns a list of AppModel into RecyclerView cards inflated from item_card, binding each through
 * an AppCardBinder that uses the adapter's shared Glide RequestManager. Clicks are reported by
 * adapter position to an optional ItemClickListener. Each holder captures the listener when it is
 * created, so a holder that already exists keeps the value it was given.
 */
package com.dradario.moreapps.android.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.dradario.moreapps.android.R
import com.dradario.moreapps.model.entity.AppModel

class CardsAdapter(
        private val apps: List<AppModel>,
        private val requestManager: RequestManager
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    class CardViewHolder(
            itemView: View,
            private val requestManager: RequestManager,
            private val clickListener: ItemClickListener?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Anonymous subclass that gives AppCardBinder the holder's RequestManager.
         */
        private val binder: AppCardBinder = object : AppCardBinder(itemView) {
            override val requestManager: RequestManager
                get() = this@CardViewHolder.requestManager
        }

        fun bind(app: AppModel) {
            binder.bind(app)

            // adapterPosition is read when the click happens, so it reflects where the holder is
            // at that moment rather than where it was at bind.
            itemView.setOnClickListener {
                clickListener?.onClick(adapterPosition)
            }
        }
    }

    interface ItemClickListener {
        fun onClick(position: Int)
    }

    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false),
                requestManager,
                itemClickListener)
    }

    /**
     * apps is indexed directly, so position must be below apps.size.
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(apps[position])

    override fun getItemCount(): Int = apps.size
}
