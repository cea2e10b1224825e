/*
 * Holds the Google Analytics tracking ID as a compile-time string constant.
 */
package com.callavex.galmefen;

public class StoreBrandConstants {

    // analytics
    public static final String ANALYTICS_GA_ID="UA-00000000-0";
}
