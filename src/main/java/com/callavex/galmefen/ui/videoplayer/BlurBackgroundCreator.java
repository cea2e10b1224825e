/*
 * Builds a blurred background for a view from the playable's largest thumbnail. Picasso loads the
 * image after the view is laid out, crops it to the view, blurs it with radius 45 and hands it to
 * a BlurTarget, which reaches back to this creator through setTarget.
 */
package com.callavex.galmefen.ui.videoplayer;

import android.app.Activity;
import android.view.View;

import com.callavex.galmefen.songs.entries.IPlayable;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import unnamed.BlurTarget;
import unnamed.BlurTransformation;
import unnamed.ViewCropTransformation;

public class BlurBackgroundCreator {

    private static final String TAG = "BlurBackgroundCreator";
    /**
     * Kept in a field because Picasso holds its Target only weakly, so an unreferenced target
     * could be collected before the image arrives.
     */
    private Target target;

    // access for the blur target
    public static Target setTarget(BlurBackgroundCreator creator, Target target) {
        creator.target = target;
        return target;
    }

    public static String getLogTag() {
        return TAG;
    }

    public void createBlurBackground(Activity activity, IPlayable playable, int viewToHideId) {

        Picasso picasso = Picasso.with(activity);
        picasso.setLoggingEnabled(true);

        View viewToHide = activity.findViewById(viewToHideId);
        if (viewToHide == null) {
            GalmefenLog.error(TAG, "no view found :(");
            return;
        }

        target = new BlurTarget(this, activity, viewToHide);

        // Waits for layout so the view has a real size for the crop transformation.
        UiUtils.afterLayout(viewToHide, () ->
                picasso.load(playable.getBiggestThumbnailUrl()) // load original file
                        .transform(new ViewCropTransformation(viewToHide)) // crop to the view
                        .transform(new BlurTransformation(activity, 45)) // blur
                        .into(target));
    }
}
