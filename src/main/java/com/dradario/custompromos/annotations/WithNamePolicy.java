package com.dradario.custompromos.annotations;

import com.dradario.custompromos.annotations.model.NamePolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Chooses how the JSON strings are matched to the constants of the annotated enum.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WithNamePolicy {
    NamePolicy value();
}
