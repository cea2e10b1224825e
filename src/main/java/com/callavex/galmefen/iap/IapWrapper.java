/*
 * Implements IIap on top of one IabHelper, reporting each operation through a callback that takes
 * a success flag and a billing response code. setup must finish before purchases and inventory
 * queries are made. Consumable "inapp" purchases are consumed right after a successful buy and
 * again whenever prices are queried, so they can be bought again. The host activity has to pass
 * its results to onActivityResult so the purchase flow reaches the listener from
 * createPurchaseListener.
 */
package com.callavex.galmefen.iap;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.iap.interfaces.IBuyItem;
import com.callavex.galmefen.iap.interfaces.IGetItem;
import com.callavex.galmefen.iap.interfaces.IGetItemsPrice;
import com.callavex.galmefen.iap.interfaces.IIap;
import com.callavex.galmefen.iap.interfaces.ISetup;
import com.callavex.galmefen.ui.purchase.PurchaseItemWrapper;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.utils.inapppurchase.IabHelper;
import com.callavex.galmefen.utils.inapppurchase.Purchase;
import com.callavex.galmefen.utils.inapppurchase.SkuDetails;
import com.callavex.galmefen.wrappers.yokeeobjects.purchase.ItemType;

import java.util.ArrayList;
import java.util.List;

public class IapWrapper implements IIap {

    private final static String TAG = IapWrapper.class.getSimpleName();

    /**
     * Created once in the constructor and shared by every operation, so at most one async
     * operation of the helper is in progress at a time.
     */
    private IabHelper iabHelper;

    IapWrapper() {
        iabHelper = new IabHelper(GalmefenApplication.getInstance(), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
    }

    @Override
    public boolean isOperationInProgress() {
        return iabHelper.isOperationInProgress();
    }

    @Override
    public void setup(final ISetup setup) {

        // Success reports done(true, 0) and failure reports done(false, response code); with a
        // null setup callback the result is only logged.
        IabHelper.OnIabSetupFinishedListener setupIabFinishListener = result -> {
            if (result.isSuccess()) {
                GalmefenLog.info(TAG, "In-app Billing set successfully");
                if (setup != null) {
                    setup.done(true, 0);
                }

            } else {
                GalmefenLog.info(TAG, "In-app Billing set unsuccessfull " + result);
                if (setup != null) {
                    setup.done(false, result.getResponse());
                }
            }
        };

        iabHelper.startSetup(setupIabFinishListener);
    }

    @Override
    public void buySubscriptions(Activity activity, String subsId, IBuyItem item) {

        IabHelper.OnIabPurchaseFinishedListener iabPurchaseFinishedListener = createPurchaseListener(item);
        try {
            // The request code given here is what handleActivityResult in onActivityResult later
            // matches. If the flow cannot start, the exception is only logged and the item
            // callback is never called.
            iabHelper.launchSubscriptionPurchaseFlow(activity, subsId, 1001, iabPurchaseFinishedListener);
        } catch (IllegalStateException e) {
            GalmefenLog.error(TAG, e);
        }
    }

    @Override
    @Nullable
    public Pair<Integer, Integer> getErrorMessage(int i) {
        // Only codes 3 and 6 get the unavailable message; any other code, such as 7 or even 0,
        // falls through to the network error pair.
        switch (i) {
            // billing unavailable / general billing error
            case 3:
            case 6:
                return new Pair<>(R.string.purchases_temporarily_unavailable, R.string.purchase_error);
            default:
                return new Pair<>(R.string.please_try_again_later, R.string.network_error);
        }
    }

    @Override
    public void onResume() {
    }

    private IabHelper.OnIabPurchaseFinishedListener createPurchaseListener(final IBuyItem item) {

        return (result, purchase, errorCode) -> {

            if (result.isSuccess()) {
                // The consume is started with no listener and is not awaited, so item.done fires
                // whether or not consuming later succeeds.
                if ("inapp".equals(purchase.getItemType())) {
                    iabHelper.consumeAsync(purchase, null);
                }
                //handling purchase
                if (null != item) {
                    // On success the error code argument is always 0; on failure the listener's
                    // own errorCode is passed with null sku and order id.
                    item.done(true, result.getResponse(), purchase.getSku(), purchase.getOrderId(), 0);
                }
            } else {
                if (null != item) {
                    item.done(false, result.getResponse(), null, null, errorCode);
                }
            }

            //making sure end asynch
            if (null != iabHelper) {
                iabHelper.flagEndAsync();
            }
        };
    }

    @Override
    public void getItemsPrice(final List<PurchaseItemWrapper> itemsToPurchase,
                              final IGetItemsPrice price) {

        GalmefenLog.verbose(TAG, "getItemsPrice, purchase.size "
                + itemsToPurchase.size());

        // Only subscription ids are queried, but the loop below walks every item, so an item
        // without details in the inventory keeps its current price and title.
        List<String> itemsToQuery = new ArrayList<>();

        for (PurchaseItemWrapper item : itemsToPurchase) {
            if (item.getItemType() == ItemType.SUBSCRIPTION)  {
                itemsToQuery.add(item.getId());
            }
        }

        try {
            // The true flag asks for SKU details as well as purchases; those details supply the
            // prices and titles.
            iabHelper.queryInventoryAsync(true, itemsToQuery, (result, inventory) -> {
                try {
                    if (!result.isFailure()) {

                        for (PurchaseItemWrapper item : itemsToPurchase) {
                            SkuDetails skuDetails = inventory.getSkuDetails(item.getId());
                            if (null!=skuDetails) {
                                item.setPrice(skuDetails.getPrice());
                                item.setTitle(skuDetails.getTitle());
                            }
                        }

                        List<Purchase> inappPurchases = new ArrayList<>();

                        // All outstanding "inapp" purchases are gathered and consumed in one
                        // batch, without a completion listener.
                        for (Purchase purchase : inventory.getAllPurchases()) {
                            if ("inapp".equals(purchase.getItemType())) {
                                inappPurchases.add(purchase);
                            }
                        }

                        if (!inappPurchases.isEmpty()) {
                            iabHelper.consumeAsync(inappPurchases, null);
                        }

                        if (price != null) {
                            price.done(true, 0);
                        }

                    } else {
                        GalmefenLog.error(TAG, "Get items query failed. " + result.getMessage());
                        if (price != null) {
                            price.done(false, result.getResponse());
                        }
                    }

                } catch (Throwable t) {
                    GalmefenLog.error(TAG, "Get items query failed. " + result.getMessage());
                    if (price != null) {
                        price.done(false, result.getResponse());
                    }
                }
            });
        } catch (Exception e) {
            GalmefenLog.error(TAG, "IabHelper queryInventoryAsync failed", e);
            if (price != null) {
                // If the query cannot start, response 3 is reported, which getErrorMessage maps to
                // the temporarily unavailable message.
                price.done(false, 3);
            }
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public void getSubscription(final IGetItem item) {

        GalmefenLog.verbose(TAG, "getSubscription");

        try {
            // This overload queries purchases only, without SKU details.
            iabHelper.queryInventoryAsync((result, inventory) -> {
                if (!result.isFailure()) {

                    Purchase subscription = null;
                    // first subscription in purchased state
                    for (Purchase purchase : inventory.getAllPurchases()) {
                        // The first match in the order getAllPurchases returns wins, and any later
                        // subscriptions are ignored.
                        if (purchase.getItemType().equals("subs") &&
                                purchase.getPurchaseState() == 0) {
                            subscription = purchase;
                            break;
                        }
                    }

                    if (item != null) {
                        if (null != subscription) {
                            item.done(true, result.getResponse(), subscription.getSku(), subscription.getOrderId());
                        } else {
                            // A successful query with no active subscription still reports true,
                            // so callers tell the two cases apart by the null sku and order id.
                            item.done(true, result.getResponse(), null, null);
                        }
                    }
                } else {
                    GalmefenLog.error(TAG, "Get subscription query failed. " + result.getMessage());
                    if (item != null) {
                        item.done(false, result.getResponse(), null, null);
                    }
                }
            });
        } catch (IllegalStateException e) {
            // As in buySubscriptions, a query that cannot start is only logged and the item
            // callback is not called.
            GalmefenLog.error(TAG, e);
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns whether the helper handled the result; results with other request codes come
        // back false for the caller to handle.
        return iabHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
