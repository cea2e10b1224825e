/*
 * Marks a field with a string value that can be read by reflection at run time; only fields may
 * carry it.
 */
package com.dradario.custompromos.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface Named {
    String value() default "";
}
