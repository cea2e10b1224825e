/*
 * Builds a ConfigurationProvider from the JSON config. It reads the declared purchase descriptors,
 * rejects a custom purchases provider that has no declarations, and asks the provider for the ids
 * of purchased items. The first live result is written to a local cache. The live stream then
 * races a stream that replays the cached ids, and the winner is cached for replay. The product
 * types of purchased items are derived from that same stream, so items and types always come from
 * one source.
 */
package com.dradario.custompromos.configure;

import android.content.Context;

import com.dradario.custompromos.ConfigManager;
import com.dradario.custompromos.di.DependenciesProvider;
import com.dradario.custompromos.exceptions.MailformedConfigException;
import com.dradario.custompromos.utils.UserOptionsUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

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

    /**
     * Delay, in seconds, applied when the cached id set is empty. It gives the live provider that
     * long to answer first in the race.
     */
    private static final int PURCHASER_TIMEOUT_SEC = 4;

    @Override
    protected ConfigurationProvider process(JSONObject config,
                                                 final ConfigurationDependencies dependencies,
                                                 Map<String, String> processedConfig) {

        Set<PurchaseDescr> set = dependencies.getPurchaseMapFinder().findPurchaseSet(config);

        Function<Set<PurchaseDescr>, Observable<Set<String>>> purchasesProvider = dependencies.getPurchasesProvider();

        // Fails when the descriptor set is null or empty, unless the provider is the exact default
        // instance (compared by reference).
        if (!checkPurchases(purchasesProvider, set))
            throw new MailformedConfigException("using not-default provider without declared purchses");

        Observable<Set<String>> pItems;
        try {
            // If the provider throws, an empty observable is used instead, so only the cached
            // stream can emit in the race below.
            pItems = purchasesProvider.apply(set);
        } catch (Exception e) {
            pItems = Observable.empty();
        }

        final Context context = dependencies.getUpper().getContext().getApplicationContext();
        // caches the first emitted set of purchased items
        pItems.firstElement().subscribe(new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> strings) throws Exception {
                dependencies.getUpper().getLogger().d(TAG, "caching purchased items : " + strings);
                UserOptionsUtil.cachePurchaseItems(context, strings);
            }
        });

        // ambWith keeps whichever source emits first and drops the other. A non-empty cached set
        // emits immediately and so usually wins. cache() shares one upstream subscription and
        // replays its values to every later subscriber.
        pItems = pItems.ambWith(getCachedPuchasedItemsObs(context)).cache();

        Observable<Set<String>> pTypes = getPurchasedTypes(set, pItems);

        return new ConfigurationProviderImpl(processedConfig, pItems, pTypes);
    }

    /**
     * Example: an empty set with the default provider passes, an empty set with any other provider
     * fails, and a non-empty set always passes.
     */
    private boolean checkPurchases(Function<Set<PurchaseDescr>, Observable<Set<String>>> purchasesProvider,
                                   Set<PurchaseDescr> purchaseDescrs) {
        return !(purchaseDescrs == null || purchaseDescrs.isEmpty())
                || purchasesProvider == ConfigManager.Builder.DEFAULT_PURCHASE_PROVIDER;
    }

    /**
     * For each purchased id, takes the type of the first descriptor with an equal id. Ids with no
     * descriptor are ignored and repeated types collapse, so ids {"a","b"} whose descriptors are
     * both "subs" yield {"subs"}. A null or empty id set yields an empty set.
     */
    private Observable<Set<String>> getPurchasedTypes(final Set<PurchaseDescr> set, Observable<Set<String>> pItems) {
        return pItems.map(new Function<Set<String>, Set<String>>() {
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
     * Emits the cached ids once, or nothing at all when no cache exists. In the second case it
     * never completes, so in the race it cannot win.
     */
    private Observable<Set<String>> getCachedPuchasedItemsObs(final Context context) {
        return Observable.create(new ObservableOnSubscribe<Set<String>>() {
            @Override
            public void subscribe(ObservableEmitter<Set<String>> e) throws Exception {
                Set<String> cached = new HashSet<>();
                List<String> cachedList = UserOptionsUtil.getCachedPurchasedItems(context);

                // Without a cached list, this source neither emits nor completes.
                if (cachedList != null){
                    for (String cachedString : cachedList){
                        cached.add(cachedString);
                    }

                    e.onNext(cached);
                    e.onComplete();
                }
            }
        }).flatMap(new Function<Set<String>, ObservableSource<Set<String>>>() {
            @Override
            public ObservableSource<Set<String>> apply(Set<String> strings) throws Exception {
                Observable<Set<String>> obs = Observable.just(strings);
                // An empty cached set is delayed so the live source gets the first chance to
                // answer. A non-empty set is emitted at once.
                return strings.isEmpty() ? obs.delay(PURCHASER_TIMEOUT_SEC, TimeUnit.SECONDS) : obs;
            }
        });
    }

    /**
     * Provider creation is deferred: provider.call() runs only when the returned Callable is
     * invoked, and its result is wrapped for this module.
     */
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
