/*
 * Contract for testing condition names and listing the valid ones.
 */
package com.dradario.custompromos.compat.modules;

import java.util.List;

public interface ConditionsProvider {
    boolean isValid(String conditionName);
    List<String> getValidConditions();

    /**
     * A no-op implementation that rejects every name and returns null instead of a list, so
     * callers of getValidConditions must handle null.
     */
    ConditionsProvider EMPTY = new ConditionsProvider() {
        @Override
        public boolean isValid(String conditionName) {
            return false;
        }

        @Override
        public List<String> getValidConditions() {
            return null;
        }
    };
}
