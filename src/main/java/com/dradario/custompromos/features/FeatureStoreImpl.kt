/*
 * Keeps the latest parsed value of each registered feature, keyed by feature key, and is fed from
 * a BehaviorSubject of feature providers. Registering a feature subscribes to that subject. When a
 * new provider is emitted, switchMap drops any parse still running for the previous one, parses
 * the feature on the io scheduler and stores the result. Reads never block: they return what has
 * been stored so far, or else the given default.
 */
package com.dradario.custompromos.features

import android.util.Log

import com.dradario.custompromos.Feature
import com.dradario.custompromos.compat.modules.FeaturesProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

class FeatureStoreImpl(private val featuresBS: BehaviorSubject<FeaturesProvider>) : FeatureStore {

    /**
     * A concurrent map is used because writes arrive on io threads while reads may come from any
     * thread.
     */
    private val features: MutableMap<String, Feature> = ConcurrentHashMap()
    private val subscriptions = CompositeDisposable()

    /**
     * The lookup uses the default's key. The cast assumes the stored value has the same type as
     * the default.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <F : Feature> getFeatureOrDefault(defaultFeature: F) = (features[defaultFeature.key] as F?) ?: defaultFeature

    override fun <F : Feature> processAllFeatures(features: List<F>) {
        features.forEach { processFeature(it) }
    }

    override fun <F : Feature> processFeature(feature: F) {
        subscriptions.add(createSubscription(feature))
    }

    private fun <F : Feature> createSubscription(feature: F): Disposable {
        return onFeature(feature.key, feature::class.java).subscribe({ parsedFeature ->
            features[feature.key] = parsedFeature
        }, { error ->
            Log.e(TAG, error.message ?: "feature ${feature::class.java.simpleName} not parsed", error)
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Feature> onFeature(name: String, clazz: Class<T>): Observable<T> {
        val currentThreadId = Thread.currentThread().id
        Log.d("Threading", "calling thread id = $currentThreadId")
        // A parse failure completes empty instead of erroring, which keeps the outer subscription
        // alive for later providers.
        return featuresBS.switchMap { featuresProvider ->
            Observable.defer {
                val parseThreadId = Thread.currentThread().id
                Log.d("Threading", "parsing thread id = $parseThreadId")
                // If get returns null, just throws inside defer. The error is logged and this
                // provider is skipped, so later providers are still parsed.
                Observable.just(featuresProvider.get(name, clazz) as T)
            }.subscribeOn(Schedulers.io())
                .doOnError { error -> Log.e(TAG, error.message ?: "feature $name not parsed", error) }
                .onErrorResumeNext(Observable.empty<T>())
        }
    }

    companion object {
        private val TAG = FeatureStoreImpl::class.java.simpleName
    }
}
