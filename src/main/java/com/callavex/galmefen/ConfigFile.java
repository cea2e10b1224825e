/*
 * Builds the app's runtime settings from a JSON config and pushes them into GalmefenSettings,
 * running as a background bolts task. When online, call() first downloads two files into the cache
 * folder. loadConfig then picks a source in the order encrypted cache, plain cache, bundled asset,
 * and applyConfig merges that source's sections. Each section is merged into this instance's
 * settingsValues map and songbook fields, so a later section overrides keys from an earlier one.
 * applySettings then writes the result out and a ConfigLoaded event is posted, while the chosen
 * A/B test name and group persist in the settings store across runs.
 */
package com.callavex.galmefen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.support.annotation.NonNull;

import bolts.Task;

import com.callavex.galmefen.events.ConfigLoaded;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.DeviceUtils;
import com.callavex.galmefen.utils.NetworkUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.google.android.gms.security.ProviderInstaller;
import com.google.common.base.Charsets;
import com.google.common.base.Strings;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.galmefen.predicate.NSPredicate;
import tv.galmefen.predicate.ParseException;

/**
 *
 * Config file consists of sections "default", "locales", "regions", "userRegion", "ABTESTS" and "groups"
 *
 * Processing order is as follows:
 * Collect "default" settings
 * override by the current locale's, region's and user region's settings
 * apply the A/B test group's config
 * If "groups" contains any groups with a matching predicate add their values to the settings
 *
 */
public class ConfigFile implements Callable<Void> {

    private static final String TAG = ConfigFile.class.getSimpleName();

    // all-zero IV used for decrypting the cached config
    private static final byte[] IV = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // contains default settings and all locales settings

    private final Map<String, Object> settingsValues = new LinkedHashMap<String, Object>();
    /**
     * Maps a locale code to that locale's raw "songbookEntries" value. "en" is seeded from the
     * defaults and is replaced if the locales section has its own "en" entry.
     */
    private final JSONObject localeEntries = new JSONObject();
    /**
     * Shared settings singleton, read for the current language and A/B state. It is written by
     * applySettings, the A/B test methods and fetchRemoteConfig.
     */
    private final GalmefenSettings settings;

    /**
     * The last songbook array seen wins: defaults, then the resolved locale, the country, the user
     * region's own entry, the user region's resolved values, A/B test config and matched groups.
     * It stays null when no section has one.
     */
    private JSONArray songbookEntries; // entries for the selected locale

    /**
     * All collected state lives in this instance and is never cleared, so a second call() on the
     * same instance merges onto the first run's values.
     */
    public ConfigFile() {
        settings = GalmefenSettings.getInstance();
    }

    /**
     * If applying the config throws, the returned task is faulted with that exception and
     * ConfigLoaded is not posted.
     */
    public Task<Void> getTask(){
        return Task.callInBackground(this);//will use a thread pool
    }

    @Override
    public Void call() throws JSONException {
        // The download only refreshes the cache files. The config is loaded and applied from cache
        // or assets whether or not it ran.
        if(GalmefenApplication.isNetworkConnected()) {
            fetchRemoteConfig();
        }
        long then = System.currentTimeMillis();
        applyConfig(loadConfig());
        long now = System.currentTimeMillis();
        GalmefenLog.info(TAG,"Config parsed in " + (now - then) + "ms");
        // Posted only after applySettings has written every value, so subscribers read the
        // finished settings.
        GalmefenApplication.getEventBus().post(new ConfigLoaded());
        return null;
    }

    /**
     * Sections merge in a fixed order so each later one overrides keys from the earlier ones, and
     * a missing section is skipped. This method is re-entered for an A/B group's config, which
     * merges into the same maps and calls applySettings there too, before the outer call's
     * applySettings writes the final result.
     */
    void applyConfig(final JSONObject cfg) throws JSONException {
        if(cfg == null) {
            return;
        }

        if (cfg.has("default")) {
            final JSONObject defaults = cfg.getJSONObject("default");
            collectDefaults(defaults);

            // At this point songbookEntries holds the defaults' array, so filing it under "en"
            // gives locales without their own entries a fallback.
            if(defaults.has("songbookEntries")) {
                // use "en" songbook by default if not available for a locale
                localeEntries.put("en", songbookEntries);
            }
        }

        if(cfg.has("locales")) {
            collectLocales(cfg.getJSONObject("locales"));
        }

        if(cfg.has("regions")) {
            collectRegions(cfg.getJSONObject("regions"));
        }

        if(cfg.has("userRegion")) {
            collectUserRegion(cfg.getJSONObject("userRegion"));
        }

        // A malformed test list or test config is logged and skipped, so the remaining sections
        // still apply.
        if(cfg.has("ABTESTS")) {
            try {
                applyAbTests(cfg.getJSONArray("ABTESTS"));
            } catch (JSONException jsonException) {
                GalmefenLog.error(TAG, jsonException);
            }
        }

        // custom predicates aggregation results of "groups" executions
        if(cfg.has("groups")) {
            // Matched group values are merged last and so override every earlier section. Only the
            // names of matched groups are handed to BqEvent.
            final List<String> matchedCustomPredicates = matchPredicates(cfg.getJSONArray("groups"));
            BqEvent.setMatchedPredicates(matchedCustomPredicates);
        }

        applySettings();
    }

    /**
     * Returns the config for name under parent. The first group whose "members" lists name
     * supplies base values, then name's own entry overwrites them: group values {a:1,b:2} with own
     * entry {b:3} give {a:1,b:3}. Groups without members are skipped, and a matching group without
     * "values" throws. If no group lists name, the own entry is returned as is, or null when it is
     * absent or not an object.
     */
    private JSONObject resolveGroupValues(JSONObject parent, String name) throws JSONException {
        if(parent.has("groups")) {
            JSONArray groups = parent.getJSONArray("groups");
            for(int idx = 0; idx < groups.length(); idx++) {
                JSONObject group = groups.getJSONObject(idx);
                JSONArray members;
                if(null == (members = group.optJSONArray("members")) || members.length() == 0){
                    continue;
                }
                for(int member = 0; member < members.length(); member++){
                    if (name.equals(members.getString(member))) {
                        // A fresh object, so merging never modifies the parsed config itself.
                        JSONObject resolvedValue = new JSONObject();
                        copyInto(resolvedValue, group.getJSONObject("values"));
                        if (parent.has(name)) {
                            copyInto(resolvedValue, parent.getJSONObject(name));
                        }
                        return resolvedValue;
                    }
                }
            }
        }
        return parent.optJSONObject(name);
    }

    /**
     * Shallow copy: each top-level key of from replaces the same key in to, and nested objects are
     * put as they are rather than merged. A null from leaves to unchanged.
     */
    private void copyInto(@NonNull JSONObject to, JSONObject from) throws JSONException {
        if(from == null){
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            to.put(key, from.get(key));
        }
    }

    /**
     * Sets actual values in the galmefen settings store
     */
    private void applySettings() {
        // Keys keep their first-insertion order from the LinkedHashMap but hold the last collected
        // value.
        for(Map.Entry<String, Object> entry : settingsValues.entrySet()) {
            settings.setSetting(entry.getKey(), entry.getValue());
        }
        settings.setSongbookEntries(songbookEntries);
        settings.setLocaleSongbookEntries(localeEntries);
    }

    /**
     * Updates the values in the temporary store
     *
     * @param defaults
     * @throws JSONException
     */
    private void collectDefaults(JSONObject defaults) throws JSONException {
        if(defaults == null) {
            return; // do nothing
        }
        for (Iterator<String> it = defaults.keys(); it.hasNext(); ) {
            String key = it.next();
            // songbookEntries is kept apart from the generic settings, so it replaces the songbook
            // field instead of going through setSetting. Every other key overrides any earlier
            // value.
            if (key.equals("songbookEntries")) {
                songbookEntries = defaults.getJSONArray(key);
            } else {
                settingsValues.put(key, defaults.get(key));
            }
        }
    }

    /**
     *
     * Processing order is:
     * a. Resolve the current locale's settings (including its groups) and add them as an override to "default" config
     * b. Collect all locales' songbook entries
     *
     * @param locales
     * @throws JSONException
     */
    private void collectLocales(JSONObject locales) throws JSONException {
        // The current songbook language picks which locale entry, with its group values, overrides
        // the defaults. The loop below then records songbooks for every locale, not just the
        // current one.
        JSONObject defaults = resolveGroupValues(locales, settings.getCurrentSongbookLanguage());
        if(defaults != null) {
            collectDefaults(defaults);
        }

        // collect all locales
        for (Iterator<String> it = locales.keys(); it.hasNext(); ) {
            final String locale = it.next();
            // "groups" holds the group list rather than a locale. Every other key must map to an
            // object, or getJSONObject throws.
            if("groups".equals(locale)){
                continue;
            }
            final JSONObject language = locales.getJSONObject(locale);
            if (language.has("songbookEntries")) {
                localeEntries.put(locale, language.get("songbookEntries"));
            }
        }
    }

    /**
     * @param entries
     * @throws JSONException
     */
    private void collectRegions(final JSONObject entries) throws JSONException {
        // Settings overrides here are keyed by the device country code.
        JSONObject defaults = resolveGroupValues(entries, DeviceUtils.getCountryCode());
        if(defaults != null) {
            collectDefaults(defaults);
        }

        // Songbook entries come from the entry named by the user's region, not the device country,
        // and only from that entry's own values without group resolution. They replace whatever
        // songbook the earlier steps set.
        final SmartUser user = ParseUserFactory.getUser();
        if(user != null && user.getRegion() != null) {
            JSONObject regionEntries = entries.optJSONObject(user.getRegion());
            if(regionEntries != null && regionEntries.has("songbookEntries")) {
                songbookEntries = regionEntries.getJSONArray("songbookEntries");
            }
        }
    }

    /**
     * @param entries
     * @throws JSONException
     */
    private void collectUserRegion(JSONObject entries) throws JSONException {
        final SmartUser user = ParseUserFactory.getUser();
        final String region = user != null ? user.getRegion() : null;
        // Without a user, or with an empty region, this whole section is ignored.
        if(Strings.isNullOrEmpty(region)) {
            return;
        }

        JSONObject regionEntries = resolveGroupValues(entries, region);
        if(regionEntries != null) {
            collectDefaults(regionEntries);
        }
    }

    /**
     * Expects an array in the input json, each test having the form:
     *
     * {
     *     "test": "test_name",
     *     "testWeight": 1,
     *     "activeWeight": 0.15,
     *     "activeConfig": { ... },
     *     "inactiveConfig": { ... }
     * }
     */
    private void applyAbTests(final JSONArray abtests) throws JSONException {
        if(abtests == null){
            // no tests: clear the stored test
            settings.setABTestName((String)null);
            return;
        }

        // inconsistent stays true unless the stored test is found in the list; that is what makes
        // the selection step below run.
        boolean active = false, inconsistent = true;
        final String currentTest = settings.getABTestName();

        // try to obtain active test and group
        if(currentTest != null){
            // A returning tester keeps their group: the matching test's active or inactive config
            // is applied using the flag saved when the test was chosen.
            for (int idx = 0; idx < abtests.length(); idx++) {
                final JSONObject test = abtests.getJSONObject(idx);
                if(currentTest.equals(test.getString("test"))){
                    applyAbTestGroup(test, active = settings.isUserTesterActiveGroup());
                    inconsistent = false;
                    break;
                }
            }

            // the stored test is no longer listed
            if(inconsistent) {
                // Clearing the name lets the selection step below enroll the user in a currently
                // listed test.
                settings.setABTestName((String)null);
            }
        }

        // if the settings store is empty
        // or the current test is terminated - try to select one
        if (null == currentTest || inconsistent) {
            // Weighted pick by cumulative testWeight. With weights 0.2 and 0.3 and rnd 0.35, the
            // first test fails (0.35 < 0.2 is false) and the second wins (0.35 < 0.5). If the
            // weights sum below 1 and rnd falls past them, no test is chosen and no name is
            // stored.
            double rnd = Math.random();
            double probability = 0d;
            for (int idx = 0; idx < abtests.length(); idx++) {
                final JSONObject test = abtests.getJSONObject(idx);
                if (rnd < (probability += test.getDouble("testWeight"))) {
                    // The group is drawn independently of the test pick: an activeWeight of 0.15
                    // puts about 15% of new testers in the active group. The flag is saved so
                    // later runs reapply the same group.
                    settings.setABTestName(test.getString("test"));

                    // select active or inactive group
                    active = Math.random() < test.getDouble("activeWeight");

                    applyAbTestGroup(test, active);
                    settings.setUserTesterActiveGroup(active);

                    Analytics.trackEvent("Ab test", "Became tester",
                            String.format("Active group : %b, Country code : %s", active,
                                    DeviceUtils.getCountryCode()),
                            0L);
                    break;
                }
            }
        }
    }

    /**
     * Apply active or inactive group values
     *
     * @param test
     * @param active
     * @throws JSONException
     */
    private void applyAbTestGroup(final JSONObject test, boolean active) throws JSONException {
        // Re-enters applyConfig, so the group config can hold any top-level section and overrides
        // everything collected so far. The chosen key must exist or getJSONObject throws.
        applyConfig(active ? test.getJSONObject("activeConfig") : test.getJSONObject("inactiveConfig"));
    }

    /**
     * NSPredicate of different complexity affect default options and locale options
     *
     * @param groups
     * @return the list of names of all matched predicates
     * @throws JSONException
     */
    private List<String> matchPredicates(final JSONArray groups) throws JSONException {
        // Every group with a non-empty predicate is evaluated against the same context. Groups
        // match independently and their values merge in array order, so a later matching group
        // overrides an earlier one.
        final List<String> result = new ArrayList<>();
        final JSONObject predicateContext = buildPredicateContext();
        for(int idx = 0; idx < groups.length(); idx++){
            JSONObject groupObj = groups.getJSONObject(idx);
            // Groups without a predicate are skipped. A predicate that fails to parse is logged
            // and skipped without stopping the loop.
            final String predicate = groupObj.optString("predicate", null);
            if(Strings.isNullOrEmpty(predicate)){
                continue;
            }
            try {
                NSPredicate nsPredicate = new NSPredicate(predicate);
                if(nsPredicate.apply(predicateContext)){
                    // A matching group must carry "values", or the JSONException aborts the whole
                    // groups step and propagates out of call().
                    JSONObject values = groupObj.getJSONObject("values");
                    collectDefaults(values);
                    // Unnamed matched groups still apply their values but are left out of the
                    // returned list.
                    final String predicateName = groupObj.optString("name", null);
                    if(predicateName != null) {
                        result.add(predicateName);
                    }
                }
            } catch (ParseException e) {
                GalmefenLog.error(TAG, e);
            }
        }
        return result;
    }

    private JSONObject buildPredicateContext() throws JSONException {
        final SmartUser user = ParseUserFactory.getUser();
        // No user, or an unknown age, yields 100, so predicates comparing age treat such users as
        // 100.
        int age = user != null && user.getAge() != null ? user.getAge().intValue() : 100;//default age is the highest age
        JSONObject ctx = new JSONObject();
        ctx.put("locale", settings.getCurrentSongbookLanguage());
        ctx.put("region", DeviceUtils.getCountryCode());
        // org.json removes a key when it is put with null, so userRegion and gender are absent
        // from the context rather than null when unknown.
        ctx.put("userRegion", user != null ? user.getRegion() : null);
        ctx.put("age", age);
        ctx.put("device", Build.MODEL);
        final AgeGroup ageGroup = user != null ? user.getAgeGroup() : null;
        if(ageGroup != null) {
            ctx.put("ageGroup", ageGroup.toString());
        }
        ctx.put("gender", user != null ? user.getGender() : null);
        return ctx;
    }

    /**
     * @return config json object; throws an Error if the bundled file can't be used
     */
    private JSONObject loadBundledConfig(){
        // Any read or parse failure is logged and turned into an Error. Because an Error is not an
        // Exception, loadConfig's catch blocks let it propagate out of call().
        InputStream is = null;
        final AssetManager am = GalmefenApplication.getInstance().getAssets();
        try {
            GalmefenLog.info(TAG, "using bundled config file");
            is = am.open("config.json");
            return readPlainConfig(is);
        }
        catch (IOException | JSONException e) {
            GalmefenLog.error(TAG, e);
        }

        throw new Error("Unable using bundled config file");
    }

    /**
     * Reads the whole stream line by line, rejoining lines with the platform line separator, and
     * parses the text as one JSON object. The stream is closed in every case, and a failure to
     * close it is only logged.
     */
    private JSONObject readPlainConfig(@NonNull InputStream is) //fine to throw
            throws IOException,  JSONException {

        try {
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(is, Charsets.UTF_8));
            StringBuilder strCurrentLine = new StringBuilder();
            String strTemp;
            while ((strTemp = buffReader.readLine()) != null) {
                strCurrentLine.append(String.format("%s%n", strTemp));
            }

            return new JSONObject(strCurrentLine.toString());

        } finally {
            try {
                is.close();
            } catch (IOException e) {
                GalmefenLog.error(TAG, e);
            }
        }
    }

    private JSONObject readEncryptedConfig(@NonNull InputStream is) // fine to throw
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        try {

            // The byte array grows by one copy per chunk until read returns -1; a 10240-byte file
            // arrives as chunks of up to 4096 bytes, such as 4096, 4096 and 2048.
            byte[] buffer = new byte[4096];
            byte[] encBytes = new byte[0];
            int read;
            while ((read = is.read(buffer, 0, buffer.length)) > -1) {
                final byte[] temp = new byte[encBytes.length + read];
                System.arraycopy(encBytes, 0, temp, 0, encBytes.length);
                System.arraycopy(buffer, 0, temp, encBytes.length, read);
                encBytes = temp;
            }

            // The whole file is decrypted in one doFinal call. The plaintext bytes are then
            // decoded with the platform default charset before parsing.
            Cipher cipher = createCipher();

            String jsonStr = new String(cipher.doFinal(encBytes));

            return new JSONObject(jsonStr);

        } finally {
            try {
                is.close();
            } catch (IOException e) {
                GalmefenLog.error(TAG, e);
            }
        }
    }

    /**
     * A readable, non-empty encrypted cache is tried first; otherwise the bundled asset is used
     * and the plain cache is not consulted. An IOException or JSONException from the encrypted
     * cache falls through to the plain cache. Any other exception, such as a crypto failure, goes
     * straight to the bundled asset.
     */
    private JSONObject loadConfig() {
        FileInputStream fin;
        File cacheFile = null;
        try {
            try {
                cacheFile = encryptedCacheFile();
                if(cacheFile.canRead() && cacheFile.length() > 0) {
                    GalmefenLog.info(TAG, "using enc cached config file");
                    fin = new FileInputStream(cacheFile);
                    return readEncryptedConfig(fin);
                }
                return loadBundledConfig();
            }
            catch (IOException | JSONException ee) {
                // the encrypted cache can't be read, fall back to the plain cached file
            }
        } catch (Exception e) {
            GalmefenLog.error(TAG, e);
            return loadBundledConfig();
        }

        try {
            cacheFile = cacheFile();
            GalmefenLog.info(TAG, "using reg cached config file");
            fin = new FileInputStream(cacheFile);
            return readPlainConfig(fin);
        }
        catch (IOException | JSONException ie) {
            GalmefenLog.error(TAG, "failed using reg cached config", ie);
            // Deleting the failed plain cache means later fallbacks go directly to the bundled
            // asset until a new download rewrites the file.
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
        }

        return loadBundledConfig();
    }

    /**
     * Creates AES/CBC cipher for the key generated from the app name
     *
     * @return cipher
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     */
    private Cipher createCipher() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // The key is the SHA-256 hash of the app_name string resource with spaces and underscores
        // removed; for example, "a b_c" is hashed as "abc". Changing that resource therefore
        // changes the key, and existing cache files no longer decrypt to readable JSON.
        byte[] encryptedRawKey = generateKey(GalmefenApplication.getInstance().getResources().getString(R.string.app_name).replaceAll(" ", "").replaceAll("_", ""));
        SecretKeySpec secretKeySpec = new SecretKeySpec(encryptedRawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(IV));
        return cipher;
    }

    /**
     * Creates 256 bit hash
     *
     * @param value
     * @return
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    public static byte[] generateKey(String value) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // SHA-256 always yields 32 bytes, giving an AES-256 key. Passing the digest through
        // SecretKeySpec and getEncoded returns those same bytes.
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        byte[] encodedKey = value.getBytes("UTF-8");
        digester.update(encodedKey, 0, encodedKey.length);
        byte[] encryptedRawKey = digester.digest();

        SecretKeySpec key = new SecretKeySpec(encryptedRawKey, "AES");
        byte[] rawKey = key.getEncoded();
        return rawKey;
    }

    @NonNull
    private File cacheFile() {
        // Plain copy in the app cache folder, downloaded from the readable versioned name and read
        // only as the second fallback.
        return new File(GalmefenApplication.getCacheFolder(), "config.json");
    }

    @NonNull
    private File encryptedCacheFile() {
        // Encrypted copy, downloaded from the SHA-1 name and read first by loadConfig. The file
        // names are shared between fetch and load, so both sides must change together.
        return new File(GalmefenApplication.getCacheFolder(), "config_enc.json");
    }

    /**
     * Will use the sha1 hash of the file-path+name for the search word
     */
    private void fetchRemoteConfig() {
        // The remote name is the version name without its last segment, so versionName "3.2.1"
        // gives "3.2-android.json"; versionName must contain a '.' or substring throws. The
        // encrypted file is fetched from the lowercase hex SHA-1 of that name, and the plain file
        // from the name itself, both under CONFIGFILE_URL.
        Context context = null;
        Response response = null;
        try {
            context = GalmefenApplication.getInstance();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final String version = pInfo.versionName;
            final String versionString = version.substring(0, version.lastIndexOf('.'));
            String urlPath = versionString + "-android.json";

            HashFunction sha1Function = Hashing.sha1();
            HashCode hash = sha1Function.hashString(urlPath, Charsets.UTF_8);
            String temp = hash.toString();


            GalmefenLog.debug(TAG, "Fetching configuration file " + urlPath);
            String encUrlPath = BrandConstants.CONFIGFILE_URL + urlPath;
            urlPath = BrandConstants.CONFIGFILE_URL + temp;
            try {
                try {
                    // Updates the security provider through Google Play services before the
                    // requests. A failure is only logged and the download still goes ahead.
                    ProviderInstaller.installIfNeeded(context);
                } catch (Exception e) {
                    GalmefenLog.warning(TAG, "provider error exception");
                }

                response = NetworkUtils.genericHttpGet(urlPath);

                InputStream in;
                GalmefenLog.info(TAG, "Fetched new config file");
                in = response.body().byteStream();
                // Opening the stream truncates the old file before any bytes arrive, so an
                // interrupted download leaves it short or empty.
                final FileOutputStream fout = new FileOutputStream(encryptedCacheFile());
                byte[] buff = new byte[4096];
                try {
                    for (int len; (len = in.read(buff)) > 0; ) {
                        fout.write(buff, 0, len);
                    }
                } finally {
                    fout.close();
                    in.close();
                }

                // Runs only after the first file is fully written. An IOException in either
                // download skips onConfigFileFetched, and a file already written stays in place.
                response = NetworkUtils.genericHttpGet(encUrlPath);

                GalmefenLog.info(TAG, "Fetched new config file");
                in = response.body().byteStream();
                final FileOutputStream fout2 = new FileOutputStream(cacheFile());
                buff = new byte[4096];
                try {
                    for (int len; (len = in.read(buff)) > 0; ) {
                        fout2.write(buff, 0, len);
                    }
                } finally {
                    fout2.close();
                    in.close();
                }

                settings.onConfigFileFetched();
                Analytics.trackEvent("Configuaration file", "retrieve success", "", 0L);
            } catch (IOException e) {
                GalmefenLog.error(TAG, "Cannot fetch config file: " + e.getMessage(), e);
                Analytics.trackEvent("Configuaration file", "retrieve failed", "", 0L);

            }


        } catch (PackageManager.NameNotFoundException e) {
            GalmefenLog.error(TAG, e);
        } finally {
            // Still null when the package lookup or the first request failed before any response
            // existed.
            if(response != null)
                response.close();
        }
    }
}
