/*
 * Static helpers for purchase offers: initIapPurchaseOffers preloads a rewarded video ad for each
 * REWARDEDVIDEO offer, but only after both the piano and guitar song rewards were received.
 * showErrorDialog turns a billing response into an error dialog, and the enable methods say
 * whether each house-app offer should still appear.
 */
package com.callavex.galmefen.iap;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Pair;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.iap.interfaces.IIap;
import com.callavex.galmefen.ui.purchase.PurchaseItemWrapper;
import com.callavex.galmefen.utils.DataUtils;
import com.callavex.galmefen.utils.DialogHelper;

/**
 * Helpers for in-app purchase offers and purchase error dialogs
 */
public class IIapHelper {

    public static void initIapPurchaseOffers(Activity activity) {

        GalmefenSettings settings = GalmefenSettings.getInstance();
        // If either reward is still missing, the method returns before any ad is preloaded.
        if (!settings.houseAppSongRewardReceived(GalmefenSettings.HouseApp.PIANO) ||
                !settings.houseAppSongRewardReceived(GalmefenSettings.HouseApp.GUITAR)) {
            return;
        }

        // Each REWARDEDVIDEO item triggers its own load call, so two such offers cause two calls;
        // other item types are ignored.
        for(PurchaseItemWrapper item : settings.getChangingOffers()){
            switch (item.getItemType()){
                case REWARDEDVIDEO:
                    //preload the next ad
                    RewardVideoHelper.getInstance().createAndLoadRewardedVideoAd(activity);
                    break;
                default:
                    break;
            }
        }
    }

    public static void showErrorDialog(IIap iap,
                                       int response,
                                       Activity activity,
                                       DialogInterface.OnClickListener listener) {

        if (null == activity) {
            return;
        }

        // With an IIap, its code-to-message mapping picks the text, so with IapWrapper response 3
        // shows purchases_temporarily_unavailable; with a null IIap the offline message is shown
        // whatever the response.
        if (null != iap) {
            Pair<Integer, Integer> errorMessage = iap.getErrorMessage(response);
            DialogHelper.showInnerErrorDialog(errorMessage,
                    R.string.galmefen, activity, listener);
        } else {
            DialogHelper.showInnerErrorDialog(R.string.sharing_service_offline,
                    R.string.galmefen, activity, listener);
        }

    }

    /**
     * True only when the piano package is not installed and its song reward has not been received.
     */
    public static boolean enablePianoOffer() {
        return !DataUtils.isPackageInstalled("com.callavex.piano")
                && !GalmefenSettings.getInstance().houseAppSongRewardReceived(GalmefenSettings.HouseApp.PIANO);
    }

    public static boolean enableGuitarOffer() {
        return !DataUtils.isPackageInstalled("com.callavex.guitar")
                && !GalmefenSettings.getInstance().houseAppSongRewardReceived(GalmefenSettings.HouseApp.GUITAR);
    }
}
