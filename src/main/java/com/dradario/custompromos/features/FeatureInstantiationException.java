package com.dradario.custompromos.features;

/**
 * A feature class that reflection can't build through its no-arg constructor.
 */
class FeatureInstantiationException extends Exception {

    FeatureInstantiationException(String message) {
        super(message);
    }
}
