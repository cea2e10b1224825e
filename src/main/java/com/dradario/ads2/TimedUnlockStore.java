/*
 * Records timed unlocks of Unlockable items in private SharedPreferences, keeping each item's key
 * mapped to an expiry time in epoch seconds as one JSON map. Every public method first gets the
 * in-memory map, which is read from preferences only on the first call and then kept for the
 * instance's lifetime. unlock adds or overwrites an entry, clear removes one, and canShow reports
 * true when an item has no entry or its entry has expired, pruning expired entries as it goes.
 * Each change is written back at once.
 */
package com.dradario.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradario.ads.api.UnlockRegistry;
import com.dradario.ads.api.Unlockable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TimedUnlockStore<T extends Unlockable> implements UnlockRegistry<T> {

	/**
	 * The constructor is private, so instances come only from here, typed as the interface.
	 */
	public static <T extends Unlockable> UnlockRegistry<T> create(Context context) {
		return new TimedUnlockStore<T>(context);
	}

	private SharedPreferences prefs;
	private Map<String, Long> cache;

	private TimedUnlockStore(Context context) {
		prefs = context.getSharedPreferences("ContentUnlocker2", Context.MODE_PRIVATE);
	}

	/**
	 * Gives one preference entry per concrete Unlockable class, named after the class with a fixed
	 * suffix.
	 */
	private String keyFor(Class<? extends Unlockable> tClass) {
		return tClass.getName() + "_collection";
	}

	private Map<String, Long> loadCache(T unlockable) {
		if (cache != null) return cache;
		HashMap<String, Long> localCache = readJson(keyFor(unlockable.getClass()));
		cache = new HashMap<String, Long>(localCache);
		return cache;
	}

	private void saveCache(T unlockable, Map<String, Long> timeCache) {
		// An empty map deletes the preference rather than writing an empty object, and readJson
		// then yields an empty map.
		if (timeCache.isEmpty()) {
			prefs.edit().remove(keyFor(unlockable.getClass())).apply();
			return;
		}

		writeJson(keyFor(unlockable.getClass()), timeCache);
	}

	private void writeJson(String key, Map<String, Long> cache) {
		SharedPreferences.Editor editor = prefs.edit();

		Gson gson = new Gson();
		String json = gson.toJson(cache);
		editor.putString(key, json);
		editor.apply();
	}

	private HashMap<String, Long> readJson(String key) {
		Gson gson = new Gson();
		String json = prefs.getString(key, "");
		if (json.isEmpty()) return new HashMap<String, Long>();
		// The TypeToken keeps the generic Long value type that erasure would otherwise lose.
		Type typeToken = new TypeToken<HashMap<String, Long>>() {}.getType();
		return gson.fromJson(json, typeToken);
	}

	@Override
	public boolean canShow(T unlockable) {
		Map<String, Long> timeCache = loadCache(unlockable);
		if (timeCache.isEmpty()) return true;

		String key = unlockable.getKey();
		if (timeCache.containsKey(key)) {
			long unlockTime = timeCache.get(key);
			// Entries stored with the unspecified duration never expire
			if (unlockTime == Unspecified.instance.getValue()) return false;
			// Example: an item unlocked at 1000 s with a 3600 s limit stores 4600, stays locked at
			// 4600, and expires at 4601.
			boolean expired = unlockTime < System.currentTimeMillis() / 1000;
			if (expired) {
				timeCache.remove(key);
				saveCache(unlockable, timeCache);
				return true;
			}
		} else {
			return true;
		}

		return false;
	}

	@Override
	public void unlock(T unlockable) {
		Map<String, Long> timeCache = loadCache(unlockable);

		Duration timeLimit = unlockable.getLimit();
		long seconds = timeLimit.getValue();
		// Stores the expiry time in epoch seconds, the unspecified marker as is
		if (seconds != Unspecified.instance.getValue()) {
			seconds += System.currentTimeMillis() / 1000;
		}
		// put replaces any earlier entry, so unlocking again restarts the time.
		timeCache.put(unlockable.getKey(), seconds);

		saveCache(unlockable, timeCache);
	}

	@Override
	public void clear(T unlockable) {
		Map<String, Long> timeCache = loadCache(unlockable);
		timeCache.remove(unlockable.getKey());
		saveCache(unlockable, timeCache);
	}

}
