/*
 * Base class for resolvers that fill feature state from JSON. It also provides shared helpers: a
 * test for directly parseable types and an enum lookup with custom name matching.
 */
package com.dradario.custompromos.features;

import com.dradario.custompromos.annotations.WithNamePolicy;
import com.dradario.custompromos.annotations.model.NameChecker;
import com.google.gson.internal.Primitives;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeatureStateResolver {

    public static boolean isPrimitive(Class clazz) {
        return Primitives.isPrimitive(clazz)
                || Primitives.isWrapperType(clazz)
                || clazz == String.class;
    }

    /**
     * The checker comes from WithNamePolicy, or else from the first constant of an enum that
     * implements NameChecker; otherwise plain Enum.valueOf is used. The first constant the checker
     * accepts wins. With no match a JSONException is thrown, whereas plain valueOf throws
     * IllegalArgumentException.
     */
    public static <T extends Enum<T>> T valueOf(Class<T> mClass, String name) throws JSONException {
        NameChecker checker = null;
        if (mClass.isAnnotationPresent(WithNamePolicy.class)) {
            checker = mClass.getAnnotation(WithNamePolicy.class).value();
        } else if (NameChecker.class.isAssignableFrom(mClass)) {
            NameChecker[] constants = (NameChecker[]) mClass.getEnumConstants();
            checker = constants[0];
        } else {
            return Enum.valueOf(mClass, name);
        }
        for (T enumObj : mClass.getEnumConstants()) {
            if (checker.check(enumObj, name)) {
                return enumObj;
            }
        }
        throw new JSONException("can't find enum item with name " + name);
    }

    public abstract void resolveState(Object object, UnresolvedFeature feature);

    public abstract Map<String, Object> resolveState(JSONObject json, UnresolvedFeature feature);

}
