/*
 * Looks up a feature's JSON object by name in one configuration object. It then converts that
 * object to the requested class through an UnresolvedFeature, which is given a resolver built from
 * the parser map.
 */
package com.dradario.custompromos.features

import com.dradario.custompromos.compat.modules.FeaturesProvider
import com.dradario.custompromos.features.parsers.Parser
import com.dradario.custompromos.logger.Logger

import org.json.JSONObject

class FeaturesProviderImpl(
        private val json: JSONObject,
        private val parsers: Map<Class<*>, Parser<*>>,
        private val logger: Logger
) : FeaturesProvider {

    private val annotatedStateResolver = AnnotatedStateResolver(parsers, logger)

    /**
     * Returns null after logging when the name is absent or the conversion throws
     * IllegalStateException. Other exceptions propagate to the caller.
     */
    override fun <F> get(name: String, clazz: Class<F>): F? {
        val featureJson = json.optJSONObject(name)
        var feature: F? = null
        if (featureJson != null) {
            try {
                feature = instantiate(featureJson).`as`(clazz)
            } catch (e: IllegalStateException) {
                logParsingError(name, clazz, e)
            }
        } else {
            logParsingError(name, clazz)
        }
        return feature
    }

    private fun instantiate(json: JSONObject) = UnresolvedFeature(
            json,
            annotatedStateResolver
    )

    private fun <F> logParsingError(name: String,
                                    clazz: Class<F>,
                                    t: Throwable? = null) {
        // Without a throwable, the name and class are logged. With one, the throwable is logged
        // instead.
        if (t == null)
            logger.e(TAG, "Cannot parse feature! name = $name, class = $clazz")
        else
            logger.e(TAG, t)
    }

    companion object {
        private val TAG = FeaturesProviderImpl::class.java.simpleName
    }

}
