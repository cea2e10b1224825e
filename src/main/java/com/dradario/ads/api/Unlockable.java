/*
 * An item identified by a string key, carrying a Duration limit.
 */
package com.dradario.ads.api;

import com.dradario.ads2.Duration;

public interface Unlockable {
	String getKey();
	Duration getLimit();
}
