/*
 * Keeps one process-wide CurrencyAccount strategy and forwards every CurrencyAccount call to it.
 * The strategy starts as NoCurrencyAccount and is chosen again on config load, user change, user
 * update and subscription purchase events, and once at construction. An active subscription
 * switches it at once to SubscriptionAccount. Otherwise it waits for the current user and that
 * user's recording quota, then installs SaveCreditsAccount. Calls made before an asynchronous
 * choice finishes go to whichever strategy was set before.
 */
package com.callavex.galmefen.usermanagement;

import bolts.Continuation;
import bolts.Task;

import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.ConfigLoaded;
import com.callavex.galmefen.events.SubscriptionPurchased;
import com.callavex.galmefen.events.UserChanged;
import com.callavex.galmefen.events.UserUpdated;
import com.callavex.galmefen.iap.IapDecorator;
import com.callavex.galmefen.ui.purchase.PurchaseItemWrapper;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.yokeeobjects.purchase.ItemType;
import com.google.common.eventbus.Subscribe;

import unnamed.CurrencyAccount;
import unnamed.NoCurrencyAccount;
import unnamed.SaveCreditsAccount;
import unnamed.SubscriptionAccount;

/**
 * Currency Strategy.
 * Delegates all currency behavior to the strategy chosen for the current user.
 */

public class VirtualCurrency implements CurrencyAccount
{
    private static final String TAG = VirtualCurrency.class.getSimpleName();
    /**
     * Created eagerly when the class loads, so the bus registration and first strategy choice
     * happen on first use of the class.
     */
    private static final VirtualCurrency INSTANCE = new VirtualCurrency();
    /**
     * Default used until resetStrategy installs another strategy.
     */
    private CurrencyAccount strategy = new NoCurrencyAccount();

    @Subscribe
    public void onConfigLoaded(ConfigLoaded e) {
        resetStrategy();
    }
    
    @Subscribe
	public void onUserSet(UserChanged e) {
    	resetStrategy();
	}
    
    @Subscribe
    public void onUserUpdated(UserUpdated e) {
		resetStrategy();
	}

    @Subscribe
    public void onSubscriptionPurchased(SubscriptionPurchased e) {
        resetStrategy();
    }

    private VirtualCurrency()
    {
        // Registration comes before the first reset, so events posted while that reset is still
        // waiting are delivered here.
        GalmefenApplication.getEventBus().register(this);
        resetStrategy();
    }

    public static VirtualCurrency getInstance()
    {
        return INSTANCE;
    }

     /**
     * Picks the strategy for the current subscription state and user.
     */
    public void resetStrategy() {
    	if(IapDecorator.hasSubscription()) {
    		setStrategy(new SubscriptionAccount());
    		return;
    	}
		// If no user is available or the lookup failed, the current strategy is kept.
		ParseUserFactory.getInstance().getUserEventually().continueWith(new Continuation<SmartUser, Object>() {
			@Override
			public Object then(Task<SmartUser> task) throws Exception {
				if (task.isFaulted() || task.getResult() == null) {
				    return null;
                }
                SmartUser user = task.getResult();
                // wait for the user's RecordingQuota.
                final Task<RecordingQuota> quota = ((SmartParseUser)user).getQuotaTask();
                // Runs only if the quota task succeeded; a failed quota leaves the strategy
                // unchanged. Each pending reset installs its own new SaveCreditsAccount once the
                // quota is ready.
                quota.onSuccess(new Continuation<RecordingQuota, Object>() {
                    @Override
                    public Object then(Task<RecordingQuota> task) throws Exception {
                        setStrategy(new SaveCreditsAccount(quota.getResult()));
                        return null;
                    }
                });
                return null;
			}
		});
    }

    private void setStrategy(CurrencyAccount account) {
        // The new strategy's type name is sent to analytics and logged together with the previous
        // type; the account's initial balance is set only after it becomes current.
        String newState = account.currencyType().name();
        Analytics.trackEvent("Account", "Currency Set", newState);
        GalmefenLog.info(TAG, "from: "  + description() + " to: " + newState);
        strategy = account;
        strategy.setInitialBalance();
    }

    /**
     * Getting a description for the Strategy.
     * 
     * @return strategy type
     */
    public String description()
    {
        return strategy.currencyType().name();
    }

    @Override
    public boolean displayVirtualCurrency()
    {
        return strategy.displayVirtualCurrency();
    }

    @Override
    public CurrencyType currencyType() {
        return strategy.currencyType();
    }

    @Override
    public boolean receiveCoinsFromExternalBroadcast()
    {
        return strategy.receiveCoinsFromExternalBroadcast();
    }

    @Override
    public boolean canSaveRecording()
    {
        return strategy.canSaveRecording();

    }

    @Override
    public boolean enoughCurrencyForSongCharge()
    {
        return strategy.enoughCurrencyForSongCharge();

    }

    @Override
    public boolean balanceOkToRateUs()
    {
        return strategy.balanceOkToRateUs();

    }

    @Override
    public void charge(final ChargeAction action)
    {
        strategy.charge(action);
    }

    @Override
    public void reimburse(ChargeAction action)
    {
        strategy.reimburse(action);
    }

    public void addAmount(final int amount, ItemType type)
    {
        // Converts the purchase item type to a CurrencyType before passing it on.
        strategy.addAmount(amount, CurrencyType.fromPurchaseItemType(type));
    }

    @Override
    public void addAmount(int amount, CurrencyType type) {
        strategy.addAmount(amount, type);
    }

    @Override
    public void addAmount(int amount) {
        strategy.addAmount(amount);
    }

    @Override
    public int balance()
    {
        return strategy.balance();
    }

    @Override
    public int externalBalance()
    {
        return strategy.externalBalance();
    }

    @Override
    public int spentCoins()
    {
        return strategy.spentCoins();
    }

    @Override
    public void setInitialBalance() {
        strategy.setInitialBalance();
    }

    @Override
    public int getAmountFromPurchaseItem(PurchaseItemWrapper item)
    {
        return strategy.getAmountFromPurchaseItem(item);
    }

    public int currencyTextResource() {
        return strategy.currencyType().getTextResource();
    }


    @Override
    public boolean canUseVipVideoEffect() {
        return strategy.canUseVipVideoEffect();
    }
}
