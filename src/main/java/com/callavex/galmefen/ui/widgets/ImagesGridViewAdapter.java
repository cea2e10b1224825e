/*
 * A grid adapter whose items are drawable ids found by reflection over R.drawable fields that
 * start with onboarding_covers_. Each cell is an ImageSwitcher that shows its id. The constructor
 * starts a single-thread scheduler that runs every 4 seconds. It picks one index from the first
 * half of the list and one from the second half, then on the UI thread copies the second drawable
 * into the first slot and, 2 seconds later, the first drawable into the second slot, so the pair
 * swaps in two steps. stop shuts the scheduler down, and start makes a new one when needed.
 */
package com.callavex.galmefen.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImagesGridViewAdapter extends BaseAdapter {

    public static final String TAG = ImagesGridViewAdapter.class.getSimpleName();

    private final List<Integer> drawableIds = new ArrayList<>();
    private Context context;

    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private Random random = new Random();

    public ImagesGridViewAdapter(Context context) {
        super();
        this.context = context;
        // getDeclaredFields returns fields in no guaranteed order, so the starting order of the
        // items is not fixed.
        for (Field field : R.drawable.class.getDeclaredFields()) {
            if (field.getName().startsWith("onboarding_covers_")) {
                try {
                    drawableIds.add(field.getInt(null));
                } catch (IllegalAccessException e) {
                    GalmefenLog.error(TAG, "Failed to load list of drawable ids for images grid view");
                }
            }
        }
        start();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ImageSwitcher switcher = (ImageSwitcher) convertView;
        // A new switcher is inflated only when no view is being recycled. Its factory makes
        // square, center-cropped images, and cross_fade is set as its background.
        if (switcher == null) {

            View imageHolderView = LayoutInflater.from(context).inflate(R.layout.grid_view_item, parent, false);
            switcher = (ImageSwitcher) ((ViewGroup) imageHolderView).findViewById(R.id.grid_view_item_switcher);
            switcher.setFactory(() -> {
                SquaredImageView myView = new SquaredImageView(context);
                myView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return myView;
            });

            switcher.setBackgroundResource(R.drawable.cross_fade);
        }

        Integer drawableId = drawableIds.get(position);
        Integer currentTag = (Integer) switcher.getTag();
        // The tag holds the id currently shown, so rebinding a cell to the same drawable does not
        // switch its image again.
        if (currentTag == null || !currentTag.equals(drawableId)) {
            switcher.setImageResource(drawableId);
            switcher.setTag(drawableId);
        }

        GalmefenLog.debug(TAG, String.format("getView [%s] - %s", position, drawableIds.get(position)));

        return switcher;
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Integer getItem(int position) {
        return drawableIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void start() {

        // Calling start again without stop schedules a second task on the same executor.
        if (null == scheduler || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // With 10 drawables both ranges are 5000, so index1 falls in 0 to 4 and index2 in 5 to 9.
        // With 11, the last index is never picked. At least two drawables are needed, because
        // nextInt requires a positive bound.
        final int range1 = (getCount()/2) * 1000;
        final int range2 = (getCount()/2) * 1000;

        scheduler.scheduleAtFixedRate(() -> {

            int index1 = random.nextInt(range1)/1000;
            int index2 = (random.nextInt(range2) + range1)/1000;

            UiUtils.executeInUi(() -> {
                Integer drawable1 = drawableIds.get(index1);
                Integer drawable2 = drawableIds.get(index2);

                // The remove and add replace the slot in place. For the next 2 seconds, drawable2
                // shows at both positions.
                drawableIds.remove(index1);
                drawableIds.add(index1, drawable2);
                notifyDataSetChanged();

                UiUtils.executeDelayedInUi(2000, () -> {
                    drawableIds.remove(index2);
                    drawableIds.add(index2, drawable1);
                    notifyDataSetChanged();
                });
            });

            GalmefenLog.info(TAG, "shuffle");

        }, 1, 4, TimeUnit.SECONDS);
    }

    public void stop() {
        // Nulling the field lets start detect that a new executor is needed.
        scheduler.shutdown();
        scheduler = null;
    }
}
