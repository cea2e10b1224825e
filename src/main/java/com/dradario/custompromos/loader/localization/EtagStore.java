/*
 * Keeps one ETag string per URL in private SharedPreferences under the key "ETAG_KEY/" plus the
 * URL. A shared reset flag hides every stored entry from hasEtagFor without deleting it, while
 * getEtagFor ignores the flag. cleanEtag sets the flag, and saveEtag for any URL clears it.
 */
package com.dradario.custompromos.loader.localization;

import android.content.Context;
import android.content.SharedPreferences;

public class EtagStore {
	private static final String SHARED_PREFS_NAME = "Etag Preferences";
	private static final String ETAG_KEY = "ETAG_KEY";
	private static final String RESET_ETAG_KEY = "RESET_ETAG_KEY";

	private Context mContext;

	public EtagStore(Context context) {
		mContext = context;
	}

	private static String getKey(String key) {
		return ETAG_KEY + "/" + key;
	}

	private SharedPreferences getPrefs() {
		return mContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	public void cleanEtag() {
		getPrefs().edit().putBoolean(RESET_ETAG_KEY, true).apply();
	}

	public String getEtagFor(String url) {
		String key = getKey(url);
		return getPrefs().getString(key, null);
	}

	public boolean hasEtagFor(String url) {
		// The flag defaults to true, so before the first saveEtag this reports false even if an
		// entry exists.
		if (getPrefs().getBoolean(RESET_ETAG_KEY, true)) {
			return false;
		}

		String key = getKey(url);
		return getPrefs().getString(key, null) != null;
	}

	public void saveEtag(String etag, String url) {
		String key = getKey(url);
		getPrefs().edit().putString(key, etag).apply();
		getPrefs().edit().putBoolean(RESET_ETAG_KEY, false).apply();
	}
}
