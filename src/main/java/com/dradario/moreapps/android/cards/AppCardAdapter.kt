/*
 * Shows a fixed list of MarketAppItem entries as cards in a RecyclerView, with images loaded
 * through one shared Glide RequestManager. Each holder hands view filling to an AppCardBinder and
 * reports taps as positions to the listener. Set the listener before holders are created, because
 * each holder keeps the one it was given.
 */
package com.dradario.moreapps.android.cards

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.dradario.moreapps.android.R
import com.dradario.moreapps.model.entity.MarketAppItem

internal class AppCardAdapter(private val apps: List<MarketAppItem>,
                              private val requestManager: RequestManager) : RecyclerView.Adapter<AppCardAdapter.AppCardViewHolder>() {
    /**
     * Stays null until setOnAppClickListener is called, and taps are ignored while it is null.
     */
    private var listener: OnAppClickListener? = null

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppCardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)

        return AppCardViewHolder(view, requestManager, listener)
    }

    override fun onBindViewHolder(holder: AppCardViewHolder, position: Int) {
        val appModel = apps[position]
        holder.bind(appModel)
    }

    class AppCardViewHolder internal constructor(itemView: View, private val requestManager: RequestManager,
                                                 private val listener: OnAppClickListener?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Anonymous subclass whose requestManager getter returns this holder's field.
         */
        private val binder: AppCardBinder = object : AppCardBinder(itemView) {
            override val requestManager: RequestManager
                get() = this@AppCardViewHolder.requestManager
        }

        fun bind(app: MarketAppItem) {
            binder.bind(app)
            // Rebinding replaces the previous handler. adapterPosition is read at tap time, so the
            // index follows later moves.
            itemView.setOnClickListener { _ ->
                listener?.onItemClick(adapterPosition)
            }
        }
    }

    fun setOnAppClickListener(listener: OnAppClickListener?) {
        this.listener = listener
    }

    interface OnAppClickListener {
        fun onItemClick(position: Int)
    }

}
