/*
 * Abstract offer fragment that sends the user to another app's market page in exchange for coins
 * or credits. Subclasses supply the icon, package, item type and subtitle. The view title shows
 * the coin count or the credit count, depending on whether virtual currency is displayed, and
 * records the balance at view creation. A click tracks the event and opens the market page with
 * request code 35; a result with that same code asks the coins manager to check for a played song.
 * The fragment cannot be dismissed.
 */
package com.callavex.galmefen.ui.iap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.usermanagement.VirtualCurrency;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.yokeeobjects.purchase.ItemType;

import java.util.Locale;

public abstract class HouseAppChangingOffer extends ChangingOfferFragment {
    /**
     * Zero from onCreate until onCreateView replaces it with the balance at the moment the view
     * was built.
     */
    protected int initialBalance;
    static private String logTag = "HouseAppChangingOffer";

    abstract int getIconResId();
    abstract String getMarketPackage();
    abstract ItemType getItemType();
    abstract int getSubtitleResId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialBalance = 0; //unknown
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ret = super.onCreateView(inflater, container, savedInstanceState);

        String title;
        if (VirtualCurrency.getInstance().displayVirtualCurrency()) {
            // Coins are shown when virtual currency is displayed; credits are shown otherwise.
            title = getString(R.string.changing_offer_title, purchaseItemWrapper.getCoinsCount());
        } else {
            title = getString(R.string.changing_offer_credits_title, purchaseItemWrapper.getCredits());
        }

        this.title.setText(title);

        subtitle.setText(getString(getSubtitleResId()));
        UiUtils.setTextViewCompoundDrawables(this.getContext(), subtitle, getIconResId(), 0, 0, 0);

        initialBalance = VirtualCurrency.getInstance().balance();

        return ret;
    }

    @Override
    boolean isDismissable() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalmefenLog.info(logTag, "onActivityResult request:" + requestCode + " result:" + resultCode);
        // Matches the request code passed to openMarketPage in onClick.
        if (requestCode == 35) {
            getCoinsManager().checkSongPlayed();
        }
    }

    @Override
    public void onClick(View v) {
        // Locale.US keeps the lowercased item-type name independent of the device locale, so a
        // constant FOO is always reported as "foo".
        Analytics.trackEvent("Collectg coins",
                Analytics.Action.clicked(getItemType().name().toLowerCase(Locale.US)), "", 0L);
        GalmefenApplication.getInstance().openMarketPage(this, getMarketPackage(), 35);
    }

}
