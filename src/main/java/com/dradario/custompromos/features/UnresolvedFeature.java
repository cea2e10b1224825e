/*
 * Pairs one feature's JSON with the resolver that interprets it. as() builds a typed view of the
 * data: either a Map of the whole object, or a model created through its no-arg constructor and
 * then filled by the resolver. The package-private get methods let the resolver read single named
 * values as Functional.Optional.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.features.parsers.Parser;
import com.dradario.custompromos.utils.Functional;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic feature class that knows how to resolve its state
 */
public final class UnresolvedFeature {

    private JSONObject mJson;
    private FeatureStateResolver mResolver;

    UnresolvedFeature(JSONObject json, FeatureStateResolver resolver) {
        mJson = json;
        mResolver = resolver;
    }

    /**
     * Creates an instance of the data class filled from the current feature
     * @param mClass simple model class with changeable fields
     * @param <T> type of model class
     * @return resolved model class
     */
    public <T> T as (Class<T> mClass) {
        Object mObject;
        try {
            // Only Map itself takes the map path; HashMap or another subtype goes through
            // constructor reflection.
            if (mClass == Map.class) {
                //noinspection unchecked
                mObject = mResolver.resolveState(mJson, this);
            } else {
                Constructor<T> mConstructor = mClass.getDeclaredConstructor();
                mConstructor.setAccessible(true);
                mObject = mConstructor.newInstance();
                mResolver.resolveState(mObject, this);
            }
            //noinspection unchecked
            return (T) mObject;
        } catch (NoSuchMethodException e) {
            // Reflective failures surface as IllegalArgumentException, and a constructor's
            // exception is kept as the cause.
            throw new IllegalArgumentException("Invalid data class. Can't find constructor without params");
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Invalid data class. Illegal access to constructor");
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("Invalid data class. Can't instantiate feature");
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Invalid data class. " + e.getCause(), e.getCause());
        }
    }

    <T> Functional.Optional<T> get(String name, Parser<T> parser, JSONObject in) {
        T result;
        try {
            // A JSONException becomes an error Optional instead of propagating; other exceptions
            // are not caught here.
            result = parser.call(in, name);
        } catch (JSONException e) {
            return Functional.Optional.error(e);
        }
        return Functional.Optional.opt(result);
    }

    <T> Functional.Optional<T> get(String name, Parser<T> parser) {
        // Reads from this feature's own JSON; the three-argument form lets the resolver read from
        // a nested object.
        return get(name, parser, mJson);
    }

}
