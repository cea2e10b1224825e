/*
 * Purchases are kept in memory for each application context, so they are gone with the process,
 * whereas Google Play keeps them with the user's account.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play Billing's BillingClient (billing 4.0.0): the connection to the Play Store, which can't be
 * reached here. It takes the place of the library's class of that name; the library's data classes (Purchase,
 * SkuDetails, PurchaseHistoryRecord, BillingResult, the params and listeners) are the real ones.
 * The store it stands for lists each product it is asked about at 0.99 USD (subscriptions monthly, no trial) and
 * owns nothing: every purchase flow ends as the user's cancel. It answers paid only with a {@link #signer}, the
 * store's signing key, which only tests set. Answers come on the main thread, as the library's do.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /** Signs a purchase's JSON as the store does with the app's key pair. */
    public interface Signer {
        String sign(String json);
    }

    /** The store's signing key: null, the store sells nothing. Set by tests only. */
    public static volatile Signer signer;

    /** What the store holds for each app on this device: owned purchases by SKU, and every purchase ever made. */
    private static final class Account {
        final Map<String, Purchase> owned = new LinkedHashMap<>();
        final List<PurchaseHistoryRecord> history = new ArrayList<>();
    }

    private static final Map<Context, Account> ACCOUNTS = new WeakHashMap<>();

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * This call does nothing here, while the real 4.x builder's build() throws unless pending
         * purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // A null listener is accepted here; the real builder rejects it with an exception.
            return new BillingClient(context, listener);
        }
    }

    private final Account account;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        synchronized (ACCOUNTS) {
            Account found = ACCOUNTS.get(context);
            if (found == null) {
                found = new Account();
                ACCOUNTS.put(context, found);
            }
            account = found;
        }
        purchasesUpdatedListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult ready() {
        return connected ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Always succeeds on the next turn of the main looper, while the real client can report
        // that billing is unavailable.
        mainThread.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        connected = false;
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * The feature argument is ignored, so any feature counts as supported while connected, unlike
     * the real check for each feature.
     */
    public BillingResult isFeatureSupported(String feature) {
        return ready();
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        try {
            // Details are invented for any SKU asked about, whereas the real query returns only
            // products set up for the app.
            for (String sku : params.getSkusList()) {
                JSONObject json = new JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("title", sku).put("description", sku).put("price", "$0.99")
                        .put("price_amount_micros", 990000).put("price_currency_code", "USD");
                if (SkuType.SUBS.equals(params.getSkuType())) json.put("subscriptionPeriod", "P1M");
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final BillingResult result = ready();
        mainThread.post(() -> listener.onSkuDetailsResponse(result, result.getResponseCode() == BillingResponseCode.OK ? details : null));
    }

    /**
     * The store's purchase screen: without a signer the user leaves it (USER_CANCELED); with one the purchase is made,
     * owned and reported. params.zzj() is the library's (obfuscated) accessor of the flow's SKU details.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return ready();
        // Only the flow's first SKU details are used, and no purchase screen is shown.
        SkuDetails details = params.zzj().get(0);
        Signer storeKey = signer;
        if (storeKey == null) {
            mainThread.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            return result(BillingResponseCode.OK, "");
        }
        final Purchase purchase;
        synchronized (account) {
            if (account.owned.containsKey(details.getSku())) {
                mainThread.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned"), null));
                return result(BillingResponseCode.OK, "");
            }
            int number = account.history.size() + 1;
            try {
                JSONObject json = new JSONObject().put("orderId", "GPA.0000-" + number)
                        .put("packageName", activity.getPackageName()).put("productId", details.getSku())
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("purchaseToken", "token-" + number).put("acknowledged", false)
                        .put("autoRenewing", SkuType.SUBS.equals(details.getType()));
                purchase = signed(storeKey, json);
                account.owned.put(details.getSku(), purchase);
                account.history.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        mainThread.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        return result(BillingResponseCode.OK, "");
    }

    private static Purchase signed(Signer storeKey, JSONObject json) throws JSONException {
        String text = json.toString();
        return new Purchase(text, storeKey.sign(text));
    }

    /** The purchase owned under this token, or null. */
    private String ownedSku(String token) {
        for (Map.Entry<String, Purchase> entry : account.owned.entrySet()) {
            if (entry.getValue().getPurchaseToken().equals(token)) return entry.getKey();
        }
        return null;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (account) {
            for (Purchase purchase : account.owned.values()) {
                if (SkuType.SUBS.equals(skuType) == purchase.isAutoRenewing()) purchases.add(purchase);
            }
        }
        BillingResult result = ready();
        return new Purchase.PurchasesResult(result, result.getResponseCode() == BillingResponseCode.OK ? purchases : null);
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (account) {
            for (PurchaseHistoryRecord record : account.history) {
                try {
                    if (SkuType.SUBS.equals(skuType) == new JSONObject(record.getOriginalJson()).optBoolean("autoRenewing")) records.add(record);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        final BillingResult result = ready();
        mainThread.post(() -> listener.onPurchaseHistoryResponse(result, records));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult result;
        synchronized (account) {
            String sku = ownedSku(params.getPurchaseToken());
            result = !connected ? ready() : sku == null ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned") : result(BillingResponseCode.OK, "");
            if (connected && sku != null) account.owned.remove(sku);
        }
        mainThread.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    /** Marks the owned purchase acknowledged: the store signs its new JSON again. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        synchronized (account) {
            String sku = ownedSku(params.getPurchaseToken());
            Signer storeKey = signer;
            if (!connected) {
                answer = ready();
            } else if (sku == null || storeKey == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
            } else {
                try {
                    JSONObject json = new JSONObject(account.owned.get(sku).getOriginalJson()).put("acknowledged", true);
                    account.owned.put(sku, signed(storeKey, json));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                answer = result(BillingResponseCode.OK, "");
            }
        }
        final BillingResult result = answer;
        mainThread.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
