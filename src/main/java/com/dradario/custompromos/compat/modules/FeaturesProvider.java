/*
 * Contract for looking up features by name: a presence test, retrieval of an UnresolvedFeature,
 * and a set of names selected by a pattern. EMPTY reports that no feature exists and returns null
 * from both lookups.
 */
package com.dradario.custompromos.compat.modules;

import com.dradario.custompromos.features.UnresolvedFeature;

import java.util.Set;

public interface FeaturesProvider {
    boolean containsFeature(String featureName);
    UnresolvedFeature get(String name);
    Set<String> getAllFeaturesContains(String pattern);

    FeaturesProvider EMPTY = new FeaturesProvider() {
        @Override
        public boolean containsFeature(String featureName) {
            return false;
        }

        @Override
        public UnresolvedFeature get(String name) {
            return null;
        }

        @Override
        public Set<String> getAllFeaturesContains(String pattern) {
            return null;
        }
    };
}
