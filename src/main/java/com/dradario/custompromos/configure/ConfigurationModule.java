package com.dradario.custompromos.configure;

import android.content.Context;

import com.dradario.custompromos.ConfigManager;
import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.exceptions.MailformedConfigException;
import com.dradario.custompromos.utils.UserOptionsUtil;

import io.reactivex.c.f;
import io.reactivex.c.g;
import io.reactivex.p;
import io.reactivex.q;
import io.reactivex.r;
import io.reactivex.t;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ConfigurationModule extends com.dradario.custompromos.Module<Map<String, String>, ConfigurationProvider, ConfigurationDependencies> {

    private static final String TAG = "ConfigurationModule";

    private static final int PURCHASER_TIMEOUT_SEC = 4;

    @Override
    protected ConfigurationProvider process(JSONObject config,
                                                 final ConfigurationDependencies dependencies,
                                                 Map<String, String> processedConfig) {

        // Purchases declared in the config; empty when the config declares none.
        Set<PurchaseDescr> set = dependencies.getPurchaseMapFinder().findPurchaseSet(config);

        g<Set<PurchaseDescr>, p<Set<String>>> purchasesProvider = dependencies.getPurchasesProvider();

        // A non-default purchases provider needs at least one declared purchase, or the config is
        // rejected.
        if (!checkPurchases(purchasesProvider, set))
            throw new MailformedConfigException("using not-default provider without declared purchses");

        p<Set<String>> pItems;
        // If the provider throws, an empty source is used, so the cached set alone supplies the
        // result.
        try {
            pItems = purchasesProvider.apply(set);
        } catch (Exception e) {
            pItems = p.empty();
        }

        // Application context, so the long-lived subscriptions below do not hold on to the
        // caller's context.
        final Context context = dependencies.getUpper().getContext().getApplicationContext();
        // caches the first emitted set of purchased items
        pItems.firstElement().b(new f<Set<String>>() {
            @Override
            public void accept(Set<String> strings) throws Exception {
                dependencies.getUpper().getLogger().d(TAG, "caching purchased items : " + strings);
                UserOptionsUtil.cachePurchaseItems(context, strings);
            }
        });

        // Whichever source emits first wins. A non-empty cache answers at once. An empty cache
        // waits PURCHASER_TIMEOUT_SEC, giving the live provider that long. cache() lets all
        // subscribers share one result.
        pItems = pItems.ambWith(getCachedPuchasedItemsObs(context)).cache();

        p<Set<String>> pTypes = getPurchasedTypes(set, pItems);

        return new ConfigurationProviderImpl(processedConfig, pItems, pTypes);
    }

    private boolean checkPurchases(g<Set<PurchaseDescr>, p<Set<String>>> purchasesProvider,
                                   Set<PurchaseDescr> purchaseDescrs) {
        // Passes when purchases are declared. A null or empty set is accepted only with the
        // default provider.
        return !(purchaseDescrs == null || purchaseDescrs.isEmpty())
                || purchasesProvider == ConfigManager.Builder.DEFAULT_PURCHASE_PROVIDER;
    }

    /**
     * Maps purchased ids to product types. Ids not declared in the config are dropped and equal
     * types collapse, e.g. two subscriptions give one type.
     */
    private p<Set<String>> getPurchasedTypes(final Set<PurchaseDescr> set, p<Set<String>> pItems) {
        return pItems.map(new g<Set<String>, Set<String>>() {
            @Override
            public Set<String> apply(Set<String> strings) throws Exception {
                if (strings == null || strings.isEmpty()) {
                    return Collections.emptySet();
                } else {
                    Set<String> typeSet = new HashSet<>();
                    for (String id : strings) {
                        for (PurchaseDescr descr : set) {
                            if (descr.id.equals(id)) {
                                typeSet.add(descr.productType);
                                break;
                            }
                        }
                    }
                    return typeSet;
                }
            }
        });
    }

    /**
     * Emits the stored purchase set. If nothing was ever stored, it emits nothing, leaving the
     * live provider as the only source.
     */
    private p<Set<String>> getCachedPuchasedItemsObs(final Context context) {
        return p.create(new r<Set<String>>() {
            @Override
            public void subscribe(q<Set<String>> e) throws Exception {
                Set<String> cached = new HashSet<>();
                List<String> cachedList = UserOptionsUtil.getCachedPurchasedItems(context);

                if (cachedList != null){
                    for (String cachedString : cachedList){
                        cached.add(cachedString);
                    }

                    e.a(cached);
                    e.a();
                }
            }
        }).flatMap(new g<Set<String>, t<Set<String>>>() {
            @Override
            public t<Set<String>> apply(Set<String> strings) throws Exception {
                p<Set<String>> obs = p.just(strings);
                // An empty cached set is delayed so a slower live result can still win the amb.
                return strings.isEmpty() ? obs.delay(PURCHASER_TIMEOUT_SEC, TimeUnit.SECONDS) : obs;
            }
        });
    }

    @Override
    protected Callable<ConfigurationDependencies> mapDependencies(final Callable<DependenciesProvider> provider) {
        return new Callable<ConfigurationDependencies>() {
            @Override
            public ConfigurationDependencies call() throws Exception {
                return new ConfigurationDependenciesImpl(provider.call());
            }
        };
    }
}
