/*
 * Keeps each reward's unlock expiry in a private SharedPreferences file, as a JSON map from the
 * reward's unique key to an expiry time in epoch seconds. The map is read from preferences once,
 * on the first call, and cached in unlockedItems. Every change is written back with apply(). An
 * expiry equal to UnlimitedPeriod's seconds means the item never relocks.
 */
package com.dradario.rewardedvideo;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradario.rewardedvideo.interfaces.Reward;
import com.dradario.rewardedvideo.interfaces.StateHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SharedPrefsStateHolder<T extends Reward> implements StateHolder<T> {

    private static final String SHARED_PREFS_NAME = "ContentUnlocker2";
    private static final String ARRAY_POSTFIX = "_collection";

    private SharedPreferences mSharedPrefs;

    /**
     * Loaded from the preferences key of the first item's class, then reused for every later item,
     * whatever its class.
     */
    private Map<String, Long> unlockedItems;

    /**
     * Protected so subclasses can override getKey; other callers obtain an instance through
     * create.
     */
    @SuppressWarnings("WeakerAccess")
    protected SharedPrefsStateHolder(Context context) {
        mSharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static <T extends Reward> StateHolder<T> create(Context context) {
        return new SharedPrefsStateHolder<T>(context);
    }

    /**
     * A missing key reads as "" and gives an empty map; the TypeToken makes Gson build Long values
     * instead of its default Double.
     */
    private HashMap<String, Long> getHashMapFromPrefs(String key) {
        Gson gson = new Gson();
        String json = mSharedPrefs.getString(key, "");
        if (json.isEmpty()) {
            return new HashMap<String, Long>();
        } else {
            Type type = new TypeToken<HashMap<String, Long>>(){}.getType();
            return gson.fromJson(json, type);
        }
    }

    private Map<String, Long> getUnlockedItemsMap(T item) {
        if (unlockedItems == null) {
            HashMap<String, Long> map = getHashMapFromPrefs(getKey(item.getClass()));
            unlockedItems = new HashMap<String, Long>(map);
            return unlockedItems;
        } else {
            return unlockedItems;
        }
    }

    private void saveHashMapToPrefs(String key, Map<String, Long> map) {
        Gson gson = new Gson();

        SharedPreferences.Editor editor = mSharedPrefs.edit();
        String json = gson.toJson(map);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * An empty map removes the stored JSON, so removing the last entry is kept too.
     */
    private void saveUnlockedMap(T item, Map<String, Long> map) {
        if (map.isEmpty()) {
            mSharedPrefs.edit().remove(getKey(item.getClass())).apply();
            return;
        }

        saveHashMapToPrefs(getKey(item.getClass()), map);
    }

    /**
     * For a class a.b.Skin this gives a.b.Skin_collection, so each Reward class is stored under
     * its own key.
     */
    protected String getKey(Class<? extends Reward> aClass) {
        return aClass.getName() + ARRAY_POSTFIX;
    }

    @Override
    public boolean isItemLocked(T item) {
        Map<String, Long> map = getUnlockedItemsMap(item);

        if (map.isEmpty()) {
            return true;
        }

        String key = item.getUniqueKey();

        if (map.containsKey(key)) {
            long expiration = map.get(key);
            long currentTime = System.currentTimeMillis() / 1000L;

            // unlockItem stores the unlimited sentinel unchanged, so it must be checked before
            // comparing with the clock.
            if (expiration == UnlimitedPeriod.INSTANCE.getSeconds()) {
                return false;
            } else if (expiration < currentTime) {
                map.remove(key);
                saveUnlockedMap(item, map);
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void lockItem(T item) {
        Map<String, Long> map = getUnlockedItemsMap(item);
        String key = item.getUniqueKey();
        map.remove(key);
        saveUnlockedMap(item, map);
    }

    @Override
    public void unlockItem(T item) {
        Map<String, Long> map = getUnlockedItemsMap(item);
        long value = item.getUnlockPeriod().getSeconds();

        // Turns the period into an absolute expiry: 3600 at now 1000 s stores 4600. Unlocking
        // again overwrites the earlier expiry.
        if (value != UnlimitedPeriod.INSTANCE.getSeconds())
            value += System.currentTimeMillis() / 1000L;

        String key = item.getUniqueKey();
        map.put(key, value);
        saveUnlockedMap(item, map);
    }
}
