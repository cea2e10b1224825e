/*
 * Renders share targets in a list widget, each row an app icon and title from the ShareItem at
 * that position. Rows are handled through a touch listener built with this adapter and the row's
 * position, not through item clicks. The context must be an Activity: it is cast in the
 * constructor and used for inflation.
 */
package com.callavex.galmefen.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareItem;

import java.util.List;

import unnamed.ShareItemTouchListener;
import unnamed.ShareViewHolder;

/**
 * Adapter for "share to" list
 */
public class ShareListAdapder extends ArrayAdapter<ShareItem> {

    private Activity activity;
    private List<ShareItem> shareItems;

    // accessors used by the touch listener
    public static Activity getActivity(ShareListAdapder adapder) {
        return adapder.activity;
    }

    public static List getShareItems(ShareListAdapder adapder) {
        return adapder.shareItems;
    }

    public ShareListAdapder(Context context, int id, List<ShareItem> items ) {

        super(context, id, items);
        // A context that is not an Activity throws ClassCastException here.
        activity = (Activity) context;
        // The same list given to the base adapter is kept, and getView reads rows from it
        // directly.
        this.shareItems = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            ShareViewHolder viewHolder = new ShareViewHolder(null);
            // With a null parent the row root's layout_* attributes are ignored.
            convertView =  LayoutInflater.from(activity).inflate(R.layout.item_share_app, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.title=(TextView) convertView.findViewById(R.id.textView);
            // The icon and title views are found once and kept in the row's tag.
            convertView.setTag(viewHolder);
        }

        ShareViewHolder holder = (ShareViewHolder) convertView.getTag();
        ShareItem item = shareItems.get(position);
        // A missing icon becomes a transparent drawable, so a recycled row does not show the
        // previous app's icon.
        if (item.getAppIcon() != null) {
            holder.icon.setImageDrawable(item.getAppIcon());
        } else {
            holder.icon.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        holder.title.setText(item.getAppTitle());

        // handle the click
        convertView.setOnTouchListener(new ShareItemTouchListener(this, position));
        return convertView;
    }


}
