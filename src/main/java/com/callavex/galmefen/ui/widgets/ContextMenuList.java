package com.callavex.galmefen.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.ui.adapters.ShareListAdapder;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareAction;
import com.callavex.galmefen.wrappers.yokeeobjects.ShareItem;

import java.util.ArrayList;
import java.util.List;

public class ContextMenuList {

    /**
     * Context menu with share items, shown as a single-column ListView on top of
     * the activity's decor view.
     * Views passed to addView() show or hide the menu when touched.
     * With auto adjustment enabled, the position of the column is moved so that
     * it stays inside the screen. By default the auto adjustment is turned off.
     */

    public final String TAG = ContextMenuList.class.getSimpleName();

    /**
     * Sizes are read once from application resources. A row is the icon height plus top and bottom
     * padding: for example, 48 + 2×8 = 64 px.
     */
    private static final int itemWidth;
    private static final int itemHeight;
    private static final int bottomMargin;

    static {
        final Resources resources = GalmefenApplication.getInstance().getApplicationContext().getResources();

        //sets column width and height to match Icons width and iconHeight + padding
        itemWidth = resources.getDimensionPixelSize(R.dimen.share_Icon_width);
        itemHeight = resources.getDimensionPixelSize(R.dimen.share_Icon_height) +
                resources.getDimensionPixelSize(R.dimen.share_rowPadding)*2;

        //sets margin from bottom of screen
        bottomMargin = resources.getDimensionPixelSize(R.dimen.share_bottomMargin);
    }


    // Container view
    private View menuView;

    // List View
    private ListView listView;

    // Share items
    private List<ShareItem> items;

    // List Adapter
    private ShareListAdapder adapter;

    private List<View> attachedViews;

    // calling activity context
    private Activity activity;

    // auto position adjustment...
    private boolean autoAdjustment;

    /**
     * The share items load in the background, and getItems exposes this task. items stays null
     * until loadItems has run.
     */
    private Task<List<ShareItem>> itemsTask;
    /**
     * Constructor function
     * @param activity Activity context which calls ContextMenu. It is used
     *                 for inflate menu view and initialize data adapter
     */
    public ContextMenuList(Activity activity) {

        // The menu is inflated against the decor view for its layout params, then added to it
        // explicitly.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // Container view, find views and add into decor view.
        menuView = ((LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_menu_layout, decorView, false);
        decorView.addView(menuView, menuView.getLayoutParams());

        // Initialize ListView and its items.
        listView = (ListView) menuView.findViewById(R.id.fragment_context_menu_list);

        this.activity = activity;

        // Initialize view container to be attached.
        attachedViews = new ArrayList<>();

        // Calls loading items in background thread
        itemsTask = Task.callInBackground(this::loadItems);
    }

    /**
     * Order is Facebook (native app only), Google+, Twitter, WhatsApp, mail, SMS (telephony only),
     * other. If a type appears more than once, the last one found wins.
     */
    private List<ShareItem> loadItems() {
        ShareItem twitter = null, whatsApp = null, gPlus = null;
        for (ShareItem item: ShareAction.getShareItems(activity.getApplicationContext())) {
            if(item.getType() == ShareItem.Type.TWITTER) {
                twitter = item;
            } else if(item.getType() == ShareItem.Type.WHATSAPP) {
                whatsApp = item;
            } else if(item.getType() == ShareItem.Type.GPLUS) {
                gPlus = item;
            }
        }

        final Resources res = activity.getResources();
        ShareItem mail = new ShareItem(res.getDrawable(R.drawable.ic_mail),res.getString(R.string.send), "", ShareItem.Type.MAIL);
        ShareItem other = new ShareItem(null, res.getString(R.string.share_other),"",ShareItem.Type.OTHER);
        items = new ArrayList<>();
        // add items
        if (FacebookHelper.isNativeAppInstalled()) {
            ShareItem facebook = new ShareItem(res.getDrawable(R.drawable.ic_facebook), res.getString(R.string.facebook), "", ShareItem.Type.FACEBOOK);
            items.add(facebook);
        }
        if (gPlus != null) {
            items.add(gPlus);
        }
        if (twitter != null) {
            items.add(twitter);
        }
        if (whatsApp != null) {
            items.add(whatsApp);
        }
        items.add(mail);
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            ShareItem sms = new ShareItem(res.getDrawable(R.drawable.ic_sms), res.getString(R.string.sms), "", ShareItem.Type.SMS);
            items.add(sms);
        }
        items.add(other);
        trimItems(items);

        // Initialize list adapter with our custom data sources
        final ShareListAdapder listAdapter = new ShareListAdapder(activity, 0, items);

        // Set adapter
        activity.runOnUiThread(() -> {
            adapter = listAdapter;
            listView.setAdapter(listAdapter);
        });
        return items;
    }

    /**
     * While more than five items remain, the first SMS or mail entry is removed and the method
     * recurses. At most seven items are built and mail is always among them, so dropping mail and
     * then SMS always reaches five.
     */
    private void trimItems(final List<ShareItem> items) {
        try {

            if (items != null && items.size() > 5) {

                int index = -1;
                for (int i = 0; i < items.size(); i++) {

                    ShareItem item = items.get(i);

                    if (isSmsOrMail(item)) {
                        index = i;
                        break;
                    }
                }

                if (index > -1) {
                    items.remove(index);
                }

                // repeat if size is still big enough
                trimItems(items);
            }
        } catch (Throwable e) {
            GalmefenLog.error(TAG, e);
        }
    }

    private boolean isSmsOrMail(ShareItem shareItem) {
        return shareItem != null &&
                (ShareItem.Type.SMS.equals(shareItem.getType())
                        || ShareItem.Type.MAIL.equals(shareItem.getType()));
    }

    public Task<List<ShareItem>> getItems() {
        return itemsTask;
    }

    /**
     * Attach a view whom we want to display our context view.
     * An OnTouchListener is set on the view.
     * @param view our context menu will be attached to this view.
     */
    public void addView(View view) {
        // Duplicates are ignored, so each view gets a single touch listener.
        if(attachedViews.contains(view)) return;    // does nothing
        attachedViews.add(view);
        attachTouchListener(view);
    }

    /**
     * Refresh adapter to load data source.
     */
    private void refreshAdapter() {

        // Notify to adapter, that data source has changes
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Attach touchlistener to view, so that it will show up list view.
     * Method can be private, as this is only called internal by addView() method
     */
    private void attachTouchListener(View anchor) {
        // Only ACTION_UP opens the menu, and that event is consumed. performClick keeps click
        // handling and accessibility, and setPressed(false) clears the pressed look the consumed
        // event would leave.
        anchor.setOnTouchListener((v, motionEvent) -> {

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                int[] pos = new int[2];
                v.getLocationOnScreen(pos);
                PointF location = new PointF(pos[0], pos[1]);

                // Anchor is the view's centre in screen coordinates, using integer halves of its
                // size.
                PointF anchor1 = new PointF(location.x + v.getWidth() / 2, location.y + v.getHeight() / 2);
                show(autoAdjustment ? adjustAppeareance(anchor1) : anchor1);
                v.performClick();
                v.setPressed(false);
                return true;
            }

            return false;
        });
    }

    /**
     * Shows the list view at the given location, or hides it if it is already visible.
     */
    public void show(PointF point) {

        // Toggles visibility. The adapter is refreshed in both cases.
        if (listView.getVisibility() != View.VISIBLE) {

            // Modify layout params, and placing its view whatever position it will pass
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            // Left and top margins put the list's top-left corner at the given point.
            params.setMargins((int) point.x - 0, (int) point.y - 0, 0, 0);
            listView.setLayoutParams(params);
            listView.invalidate();
            listView.requestLayout();

            // Make a list visible
            listView.setVisibility(View.VISIBLE);
        } else {

            // Hide list from screen
            hide();
        }

        // Refresh data source
        refreshAdapter();
    }

    /**
     * Hides the list view from the screen.
     */
    public void hide() {
        listView.setVisibility(View.GONE);
    }

    /**
     * Determine if the list view is visible right now
     * @return true if the list view is visible
     */
    public boolean isVisible() {
        return listView.getVisibility() == View.VISIBLE;
    }

    /**
     * Enable/disable auto position adjustment
     * @param enabled
     * true - to use automatic position adjustment to screen border.
     * false - to use existing position.
     */
    public void setAutoAdjustment(boolean enabled) { autoAdjustment = enabled; }

    /**
     * This method will return PointF which can be used as view positioning param
     * in order to show up the view on specific location.
     * It also calculates whether the anchor point y value will cause being outside of
     * screen and if so, returns an adjusted one.
     * @param anchor
     * Point of anchor to which column to be aligned.
     * @return
     * PointF with adjusted x,y values.
     */
    public PointF adjustAppeareance(PointF anchor) {

        // Width of screen
        int screenWidth = menuView.getWidth();

        // Height of screen
        int screenHeight = menuView.getHeight();

        // Context menu view visible height
        int popupHeight = itemHeight * (items == null ? 0 : items.size());

        // Context menu view visible width
        int popupWidth = itemWidth;

        // Point with adjusted values
        PointF adjustedPoint = new PointF();

        // Anchor on the right half of the screen: place the column to the left of it
        if (anchor.x > screenWidth / 2) {
            // Right half: the column's right edge lines up with the anchor.
            adjustedPoint.x = anchor.x - popupWidth;
        } else {
            adjustedPoint.x = anchor.x;
        }

        // Column would exceed the bottom of the screen: place it above the anchor
        // if there is room, otherwise align it to the bottom of the screen
        if (screenHeight - (int) anchor.y < popupHeight) {
            if (anchor.y > popupHeight)
                adjustedPoint.y = anchor.y - popupHeight;
            else {
                adjustedPoint.y = screenHeight - popupHeight;
                adjustedPoint.y -= bottomMargin;
            }
        } else {
            adjustedPoint.y = anchor.y;
        }

        // The column never starts above the top of the screen.
        if (adjustedPoint.y < 0) { adjustedPoint.y = 0; }
        return adjustedPoint;
    }

}
