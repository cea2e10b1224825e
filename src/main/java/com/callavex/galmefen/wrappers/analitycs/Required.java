/*
 * Marker annotation kept in compiled class files but not readable through runtime reflection.
 */
package com.callavex.galmefen.wrappers.analitycs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Required {
}
