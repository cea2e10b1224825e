/*
 * Builds and drives the app's settings screen from an XML preference hierarchy. It removes entries
 * that remote settings, device audio support or the user's VIP and subscription state rule out,
 * and wires the remaining ones to this fragment's click and change handlers or to inline lambdas.
 * Edits to birthday, gender, region, targeted ads and private profile are written onto the shared
 * user object. Most of these are saved through saveUserWithProgress, which restores the previous
 * value if the save fails or times out. Facebook linking, account deletion and sign-out run
 * asynchronously, and their callbacks come back through the public methods that drive the loading
 * overlay and refresh the UI.
 */
package com.callavex.galmefen.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bolts.Task;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.GalmefenSettings;
import com.callavex.galmefen.audio.utils.AudioUtils;
import com.callavex.galmefen.iap.vouchers.VouchersHelper;
import com.callavex.galmefen.ui.widgets.DatePreference;
import com.callavex.galmefen.ui.widgets.ListPreferenceWithValue;
import com.callavex.galmefen.ui.widgets.GalmefenSwitchPreference;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.usermanagement.SmartUser;
import com.callavex.galmefen.utils.CountriesPair;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.analitycs.ga.Analytics;
import com.callavex.galmefen.wrappers.analitycs.ga.AnalyticsWrapper;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.BqEvent;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.ContextName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.TableName;
import com.callavex.galmefen.wrappers.analitycs.songsreporting.bq.UserAuthType;
import com.callavex.galmefen.wrappers.yokeeobjects.LoginScreen;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FacebookLoginCallback;
import unnamed.PreferencesLoginCallback;
import unnamed.SignOutConfirmCallback;

/**
 * Acts as the listener for clicks and changes on the preferences it keeps, and as the LoginScreen
 * that the Facebook and sign-out callbacks report back to.
 */
public class BaseGalmefenPreferencesFragment extends PreferenceFragment
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
        LoginScreen {

    /**
     * Uses the runtime class name, so a subclass logs under its own name rather than this base
     * class's name.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Each preference key is resolved once in the constructor and compared by string equality in
     * the dispatch methods, so it must match the key attribute used in the preferences XML.
     */
    private final String facebookKey;
    private final String lowLatencyKey;
    private final String privacyPolicyKey;
    private final String uiLanguageKey;
    private final String songbookLanguageKey;
    private final String termsOfServiceKey;
    private final String deleteAccountKey;
    private final String birthdayKey;
    private final String genderKey;
    private final String regionKey;
    private final String restrictAdsKey;
    private final String privateProfileKey;
    private final String voucherKey;

    private final String personalisedAdsCategoryKey;
    private final String personalisedAdsKey;

    /**
     * Kept after onCreate so that onResume and songbookLangUpdated can rewrite its title once the
     * songbook language changes.
     */
    private Preference songbookPreference;
    /**
     * Assigned in onCreateView; the start and stop loading methods show and hide this view.
     */
    private View loadingView;
    private AnimationDrawable loadingAnimation;

    /**
     * Reads the strings through the application context, because a fragment has no activity
     * attached while it is being constructed and its own getResources would throw at that point.
     */
    public BaseGalmefenPreferencesFragment() {
        Resources res = GalmefenApplication.getInstance().getApplicationContext().getResources();
        facebookKey = res.getString(R.string.pref_facebook_key);
        lowLatencyKey = res.getString(R.string.pref_low_latency_key);
        privacyPolicyKey = res.getString(R.string.pref_key_privacy_policy);
        uiLanguageKey = res.getString(R.string.ui_language_key);
        songbookLanguageKey = res.getString(R.string.songbook_language_key);
        termsOfServiceKey = res.getString(R.string.pref_key_terms_of_service);
        deleteAccountKey = res.getString(R.string.pref_key_delete_account);
        birthdayKey = res.getString(R.string.pref_key_birthday);
        genderKey = res.getString(R.string.pref_key_gender);
        regionKey = res.getString(R.string.pref_key_region);
        restrictAdsKey = res.getString(R.string.restrict_ad_personalization_key);
        privateProfileKey = res.getString(R.string.private_account_key);
        voucherKey = res.getString(R.string.pref_voucher_key);
        personalisedAdsCategoryKey = res.getString(R.string.personalised_ads_category_key);
        personalisedAdsKey = res.getString(R.string.security_and_privacy_personalized_ads_key);
    }

    /**
     * Example: prefix "Language" and value "English" give "Language (English)".
     */
    private static String formatTitle(String prefix, String value) {
        return prefix + " (" + value + ")";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findPreference call, since every lookup below searches the hierarchy
        // that this line inflates.
        addPreferencesFromResource(R.xml.preferences);

        Preference uiLanguage = findPreference(uiLanguageKey);
        uiLanguage.setOnPreferenceClickListener(this);
        uiLanguage.setTitle(formatTitle(getString(R.string.pref_choose_ui_language_title),
                LanguageUtils.getCurrentUiLanguageDisplay()));

        songbookPreference = findPreference(songbookLanguageKey);
        songbookPreference.setOnPreferenceClickListener(this);
        songbookPreference.setTitle(formatTitle(
                getString(R.string.pref_choose_songbook_language_title),
                LanguageUtils.getCurrentSongbookLanguageDisplay()));

        // On devices that do not support low-latency audio, the whole special-settings category is
        // dropped, so the low-latency switch only gets its change listener where it is actually
        // shown.
        if (!AudioUtils.isLowLatencyDevice()) {
            PreferenceCategory cat =
                    (PreferenceCategory) findPreference(getResources().getString(R.string.pref_special_settings_key));
            getPreferenceScreen().removePreference(cat);
        } else {
            Preference lowLatencyPreference = findPreference(lowLatencyKey);
            lowLatencyPreference.setOnPreferenceChangeListener(this);
        }

        // Privacy policy and terms of service only open pages, so a click listener is all they
        // need.
        final List<String> preferenceKeys =
                Arrays.asList(privacyPolicyKey, termsOfServiceKey);
        for (final String prefKey : preferenceKeys) {
            Preference preference = findPreference(prefKey);
            preference.setOnPreferenceClickListener(this);
        }

        PreferenceCategory prefCat = (PreferenceCategory) findPreference(getString(R.string.pref_key_account_cat));
        GalmefenSettings settings = GalmefenSettings.getInstance();

        Preference deleteAccountPreference = findPreference(deleteAccountKey);
        // Each account entry below is either wired up or removed from the account category,
        // depending on a remote GDPR flag.
        if (settings.GDPRdeleteAccountEnabled()) {
            deleteAccountPreference.setOnPreferenceClickListener(this);
        } else {
            prefCat.removePreference(deleteAccountPreference);
        }

        Preference privateProfilePreference = findPreference(privateProfileKey);
        if (settings.GDPRallowPrivateProfile()) {
            privateProfilePreference.setOnPreferenceChangeListener(this);
        } else {
            prefCat.removePreference(privateProfilePreference);
        }

        Preference restrictAdsPreference = findPreference(restrictAdsKey);
        SmartUser user = ParseUserFactory.getUser();
        // Restricting ad targeting is offered only to non-VIP users, and only when the remote flag
        // allows it.
        if (settings.GDPRshowRestrictAdsTargetingLink() && !user.isUserVIP()) {
            restrictAdsPreference.setOnPreferenceClickListener(this);
        } else {
            prefCat.removePreference(restrictAdsPreference);
        }

        DatePreference birthdayPreference = (DatePreference) findPreference(birthdayKey);
        birthdayPreference.setHint(R.string.pref_not_set);
        birthdayPreference.setDate(user.getUserBirthday());
        // A null date is ignored. Otherwise the previous birthday is captured before the change,
        // so that the rollback passed to saveUserWithProgress can restore it if the save fails.
        birthdayPreference.setListener(date -> {
            Date oldDate = user.getUserBirthday();
            if (date != null) {
                user.setBirthday(date);
                saveUserWithProgress(user, () -> user.setBirthday(oldDate));
            }
        });

        ListPreferenceWithValue genderPreference = (ListPreferenceWithValue) findPreference(genderKey);
        // A null or empty gender becomes a null value so that the "not set" hint shows; any other
        // value is trimmed and lowercased, so " Female" is stored in the list as "female".
        genderPreference.setValue(Strings.isNullOrEmpty(user.getGender())
                ? null : user.getGender().trim().toLowerCase());
        genderPreference.setHint(R.string.pref_not_set);
        // Always returns true, so the list keeps the new value even when the save later fails; the
        // rollback restores only the field on the user object.
        genderPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            if (newValue != null) {
                final String oldValue = user.getGender();
                user.setUserGender(newValue.toString());
                saveUserWithProgress(user, () -> user.setUserGender(oldValue));
            }
            return true;
        });

        ListPreferenceWithValue regionPreference = (ListPreferenceWithValue) findPreference(regionKey);
        CountriesPair countriesPair = LanguageUtils.getCountriesPair();
        regionPreference.setEntries(countriesPair.getIsoCountriesNames());
        regionPreference.setEntryValues(countriesPair.getIsoCountriesCodes());
        // The initial selection comes from LanguageUtils.evaluateUserRegion rather than straight
        // from user.getRegion.
        regionPreference.setValue(LanguageUtils.evaluateUserRegion(user));
        regionPreference.setHint(R.string.pref_not_set);
        regionPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            if (newValue != null) {
                final String oldValue = user.getRegion();
                user.setRegion(newValue.toString());
                // Changing the region also clears the user's terms-of-service acceptance before
                // the save. The rollback restores only the region, not that acceptance.
                user.clearTosAccepted();
                saveUserWithProgress(user, () -> user.setRegion(oldValue));
                // Runs right after the save is started, without waiting for it to finish.
                LanguageUtils.regionDidChange();
            }
            return true;
        });

        final Preference voucherPreference = findPreference(voucherKey);
        // The voucher entry stays only while vouchers are active and the user has no subscription
        // bought outside the voucher system.
        if (VouchersHelper.getInstance().isActive() && !hasActiveSubscription(user, settings)) {
            voucherPreference.setOnPreferenceClickListener(this);
        } else {
            prefCat.removePreference(voucherPreference);
        }

        // If every account entry has been removed, the empty category header is removed too.
        if (prefCat.getPreferenceCount() == 0) {
            getPreferenceScreen().removePreference(prefCat);
        }

        final Preference personalisedAdsCategoryPref = findPreference(personalisedAdsCategoryKey);
        final GalmefenSwitchPreference personalisedAdsPreference =
                (GalmefenSwitchPreference) findPreference(personalisedAdsKey);

        // When opting out from settings is disabled, the whole personalised-ads category is
        // removed from the screen.
        if (settings.isPersonalisedAdsOptoutFromSettingEnabled()) {
            personalisedAdsPreference.setSummary(LanguageUtils.stringWithAppName(getActivity(), R.string.personalized_ads_switch_summary));

            // the user's own choice wins over the remote default
            personalisedAdsPreference.setChecked(
                    user.isAllowedTargetedAds() != null ?
                            user.isAllowedTargetedAds() :
                            settings.isPersonalisedAdsShowPersonalizedAdsByDefaultEnalbed());

            personalisedAdsPreference.setOnPreferenceChangeListener(this);
        } else {
            PreferenceScreen screen = getPreferenceScreen();
            screen.removePreference(personalisedAdsCategoryPref);
        }
    }

    /**
     * Returns true only when a subscription exists and its SKU is not a voucher ID, so a
     * subscription obtained through a voucher still counts as no active subscription here.
     */
    private boolean hasActiveSubscription(final SmartUser user, final GalmefenSettings settings) {
        final String skuId = settings.getSubscriptionSku();
        return settings.hasSubscription() && !VouchersHelper.isVoucherId(skuId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds both the preference list and the loading overlay; the white background
        // keeps the fragment opaque when it is added on top of other content.
        final View content = inflater.inflate(R.layout.fragment_base_galmefen_preferences, container, false);
        content.setBackgroundColor(Color.WHITE);
        loadingView = content.findViewById(R.id.loading_layout);
        return content;
    }

    @Override
    public void onStart() {
        GalmefenLog.verbose(logTag, " >> onStart");
        // Records the screen view before the superclass starts the fragment.
        AnalyticsWrapper.getAnalytics().trackScreen("Settings");
        super.onStart();

        GalmefenLog.verbose(logTag, " << onStart");
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String prefKey = preference.getKey();
        GalmefenLog.verbose(logTag, " onPreferenceClick, " + prefKey);
        if (prefKey.equals(facebookKey)) {
            toggleFacebookConnection();
            return true;
        } else if (prefKey.equals(privacyPolicyKey)) {
            // The action label comes from getAnalyticsAction, which returns "Privacy Policy" here
            // and "Terms of Service" for the next branch.
            AnalyticsWrapper.getAnalytics().trackEvent("Settings", getAnalyticsAction(preference.getKey()), "", 0L);
            GalmefenApplication.getInstance().openPrivacyPolicyPage(getActivity());
            return true;
        } else if (prefKey.equals(termsOfServiceKey)) {
            AnalyticsWrapper.getAnalytics().trackEvent("Settings", getAnalyticsAction(preference.getKey()), "", 0L);
            GalmefenApplication.getInstance().openTermsOfServicePage(getActivity());
            return true;
        } else if (prefKey.equals(deleteAccountKey)) {
            return showDeleteAccountDialog();
        } else if (prefKey.equals(restrictAdsKey)) {
            showRestrictAdsDialog();
            return true;
        } else if (prefKey.equals(uiLanguageKey)) {
            showFragment(new LanguagesListFragment());
        } else if (prefKey.equals(songbookLanguageKey)) {
            showFragment(new LanguagesSongbookListFragment());
        } else if (prefKey.equals(voucherKey)) {
            // The voucher screen opens on the UI thread once the voucher check completes, whatever
            // its outcome, because the continuation never inspects the task result.
            VouchersHelper.getInstance().checkVoucherForUser().continueWith(task -> {
                showFragment(new ActivateVoucherFragment());
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }
        return false;
    }

    /**
     * Calls togglePrivateAccount on the user and does not go through saveUserWithProgress, so no
     * progress dialog or rollback applies to this setting.
     */
    private void updatePrivateAccount(boolean isPrivateAccount) {
        SmartUser user = ParseUserFactory.getUser();
        user.togglePrivateAccount(isPrivateAccount);
    }

    /**
     * The previous value is boxed and may be null, meaning no choice was made yet; the rollback
     * restores it as is, including null.
     */
    private void updateTargetedAds(boolean isPersonalisedAdsEnabled) {
        SmartUser user = ParseUserFactory.getUser();

        final Boolean prevIsAllowedTargetedAds = user.isAllowedTargetedAds();
        user.setAllowTargetedAds(isPersonalisedAdsEnabled);
        saveUserWithProgress(user, () -> user.setAllowTargetedAds(prevIsAllowedTargetedAds));

        if (isPersonalisedAdsEnabled) {
            Analytics.trackEvent("Targeting Ads", "Accept", "settings");
        } else {
            Analytics.trackEvent("Targeting Ads", "Decline", "settings");
        }
    }

    /**
     * Shows an informational disclaimer only; dismissing the dialog changes no setting.
     */
    private void showRestrictAdsDialog() {
        Analytics.trackEvent("Settings", "Restrict ads targeting clicked");
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.privacy_ad_targeting_disclaimer)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Returns true so that onPreferenceClick reports the click as handled. The actual deletion
     * starts only from the positive button, through deleteAccount.
     */
    private boolean showDeleteAccountDialog() {
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.pref_delete_account_title)
            .setMessage(LanguageUtils.stringWithAppName(getActivity(), R.string.pref_delete_account_summary))
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                Analytics.trackEvent("Settings", "Delete account clicked", "cancel clicked");
                dialog.dismiss();
            }).setPositiveButton(R.string.yes, this::deleteAccount)
            .show();
        return true;
    }

    /**
     * Every outcome of deletion ends the same way: pressing the only button closes the hosting
     * activity.
     */
    private void showMessageDialog(int resId) {
        new AlertDialog.Builder(getActivity()).setTitle(R.string.GDPR_delete_account_dialog_title)
                .setMessage(resId).setNeutralButton(R.string.yes, (dialog, which)
                -> getActivity().finish()).show();
    }

    /**
     * Has the signature of a DialogInterface.OnClickListener, so it can be passed as the
     * positive-button handler by method reference.
     */
    private void deleteAccount(final DialogInterface dialog, final int which) {
        final Activity activity = getActivity();
        GalmefenLog.info(logTag, "deleting account");

        Analytics.trackEvent("Settings", "Delete account clicked", "Delete account clicked");
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        // The loader time is configured in seconds and converted to milliseconds, so a setting of
        // 3 gives a 3000 ms delay. Both this delay task and the delete request start before the
        // progress dialog appears.
        final Task<Void> delayTask = Task.delay(GalmefenSettings.getInstance().GDPRdeleteAccountLoaderSeconds() * 1000);
        final Task<Void> deleteUserTask = ParseUserFactory.deleteMyUser();

        dialog.dismiss();
        progressDialog.setTitle(getString(R.string.GDPR_deleting_account_title));
        progressDialog.setMessage(getString(R.string.GDPR_deleting_account_message));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // keep the loader up for at least the configured time
        Task.whenAll(Arrays.asList(delayTask, deleteUserTask)).continueWith(task -> {
            progressDialog.dismiss();

            // The fragment may have been detached while deletion ran; in that case no result
            // dialog is shown.
            if (getActivity() != null) {
                int messageResId;
                if (deleteUserTask.isFaulted()) {
                    GalmefenLog.error(logTag, deleteUserTask.getError());
                    messageResId = R.string.GDPR_delete_account_error;
                } else {
                    GalmefenLog.info(logTag, "account deleted, signing out");
                    messageResId = R.string.GDPR_delete_account_success;
                }
                showMessageDialog(messageResId);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    // Saves the user; shows progress only if saving takes over 1.5s, and
    // runs errorCallback to roll back if saving fails or exceeds 7s.
    private void saveUserWithProgress(SmartUser user, Runnable errorCallback) {
        final Activity activity = getActivity();
        GalmefenLog.info(logTag, "Updating user preferences");

        // The dialog is built up front but is shown only by the delayed task below.
        final ProgressDialog progressDialog = new ProgressDialog(activity);

        progressDialog.setTitle(getString(R.string.dialog_connecting_account_title));
        progressDialog.setMessage(getString(R.string.dialog_updating_preferences_message));
        progressDialog.setCancelable(false);

        // Cleared once the save settles, so the 1.5 s task skips showing the dialog. Example: a
        // save that finishes in 0.8 s shows no dialog, while one that finishes in 2 s shows it at
        // 1.5 s and dismisses it at 2 s.
        AtomicBoolean showProgress = new AtomicBoolean(true);

        Task.delay(1500).continueWith(task -> {
            if (showProgress.get()) {
                progressDialog.show();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);

        Task<Void> userSaveTask = user.saveInBackground();

        // whenAny completes with whichever comes first, the save or this 7 s timeout.
        Task<Void> saveTimeout = Task.delay(7000);
        Task

                .whenAny(Lists.newArrayList(userSaveTask, saveTimeout)).continueWith(task -> {
            showProgress.set(false);
            progressDialog.dismiss();

            // Counts as failure when the save threw, or when the timeout won the race while the
            // save was still pending. A save that succeeds first never triggers the rollback.
            if (userSaveTask.isFaulted() || (!userSaveTask.isCompleted() && saveTimeout.isCompleted())) {
                if (errorCallback != null) {
                    errorCallback.run();
                }
                // The rollback still runs after the fragment is detached, but the error dialog
                // needs an attached activity.
                if (getActivity() != null) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.dialog_updating_preferences_failed)
                            .setNeutralButton(R.string.yes, (dialog, which) -> dialog.dismiss())
                            .show();
                }
                GalmefenLog.error(logTag, userSaveTask.getError());
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    private void onAccountRefreshed() {
    }

    /**
     * linkWithFacebook returns false when the link cannot start, which shows an error toast.
     * Otherwise the loading overlay stays up until FacebookLoginCallback reports back through this
     * fragment.
     */
    public void connectFacebookAccount() {
        GalmefenLog.verbose(logTag, "connectFacebookAccount");
        AnalyticsWrapper.getAnalytics().trackEvent("Settings", "click login from settings", "", 0L);
        AnalyticsWrapper.getAnalytics().trackEvent("Account", "Facebook signin clicked", "", 0L);

        SmartUser user = ParseUserFactory.getUser();
        if (user.linkWithFacebook(getActivity(), new FacebookLoginCallback(this))) {
            startLoadingAnimation();

            BqEvent.reportEvent(TableName.SIGN_UP_START, ContextName.SETTINGS);
        } else {
            Toast.makeText(getActivity(), R.string.err_fb_connect, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Mirrors connectFacebookAccount: a false return from disconnectFacebook shows a toast, and a
     * true return shows the loading overlay until PreferencesLoginCallback responds.
     */
    public void disconnectFacebook() {
        GalmefenLog.verbose(logTag, "disconnectFacebook");
        AnalyticsWrapper.getAnalytics().trackEvent("Settings", "click logout from settings", "", 0L);
        AnalyticsWrapper.getAnalytics().trackEvent("Settings", "Facebook disconnect clicked", "", 0L);

        SmartUser user = ParseUserFactory.getUser();
        if (user.disconnectFacebook(new PreferencesLoginCallback(this))) {
            startLoadingAnimation();
        } else {
            Toast.makeText(getActivity(), R.string.err_fb_disconnect, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only asks for confirmation; SignOutConfirmCallback receives this fragment and handles the
     * actual sign-out.
     */
    public void signOut() {
        DialogHelper.showTwoButtonsDialog(
                getString(R.string.logout_dialog_second_title),
                getString(R.string.logout_dialog_second_message),
                getString(R.string.logout),
                getString(R.string.logout_dialog_second_cancel),
                new SignOutConfirmCallback(this),
                getActivity());
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        String label = "";
        Integer value = null;

        if (newValue instanceof Boolean) {
            Boolean selected = (Boolean) newValue;
            label = selected ? "ON" : "OFF";
            value = selected ? 1 : 0;

            if (preference.getKey().equals(privateProfileKey)) {
                updatePrivateAccount(selected);
            } else if (preference.getKey().equals(personalisedAdsKey)) {
                updateTargetedAds(selected);
            }
        }

        if (value == null) {
            if (newValue instanceof Integer) {
                value = (Integer) newValue;
            } else {
                value = 0;
            }
        }

        Analytics.trackEvent("Settings", getAnalyticsAction(preference.getKey()), label, value.intValue());
        return true;
    }

    /**
     * Keys without a mapping, such as low latency or personalised ads, are reported with an empty
     * action string.
     */
    public String getAnalyticsAction(String key) {

        if (key.equals(privacyPolicyKey)) {
            return "Privacy Policy";
        } else if (key.equals(termsOfServiceKey)) {
            return "Terms of Service";
        } else if (key.equals(privateProfileKey)) {
            return "Switch account to private";
        }

        return "";
    }

    @Override
    public void onLoginSuccessful() {
        // Login callbacks may arrive off the UI thread, so this routes through updateUI.
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the songbook title on return from the language list, since onCreate does not
        // run again then.
        LanguageUtils.checkConfigurationChanges(getActivity());
        if (songbookPreference != null) {
            songbookPreference.setTitle(formatTitle(getString(R.string.pref_choose_songbook_language_title),
                    LanguageUtils.getCurrentSongbookLanguageDisplay()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Facebook helper before the superclass handles it, so the login
        // flow started in connectFacebookAccount receives it.
        FacebookHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts to the UI thread because the login callbacks may call it from elsewhere; it does
     * nothing once the fragment is detached. The animation is started only when one has been set.
     */
    public void startLoadingAnimation() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                loadingView.setVisibility(View.VISIBLE);
                if (loadingAnimation != null) {
                    loadingAnimation.start();
                }
            });
        }
    }

    /**
     * The counterpart to startLoadingAnimation, with the same UI-thread posting and the same
     * detached check.
     */
    public void stopLoadingAnimation() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                loadingView.setVisibility(View.GONE);
                if (loadingAnimation != null) {
                    loadingAnimation.stop();
                }
            });
        }
    }

    /**
     * Posts updateAccount to the UI thread; it does nothing when no activity is attached.
     */
    public void updateUI() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::updateAccount);
        }
    }

    public void updateAccount() {
        onAccountRefreshed();
    }

    /**
     * Decides between disconnecting and connecting from the current user's Facebook status. A
     * connect reports a sign-up start here in addition to the one connectFacebookAccount reports
     * itself.
     */
    private void toggleFacebookConnection() {
        GalmefenLog.verbose(logTag, "onFacebookConnection");
        if (ParseUserFactory.getUser().isFacebookUser()) {
            AnalyticsWrapper.getAnalytics().trackEvent("Settings", "click logout from settings", "", 0L);
            disconnectFacebook();
        } else {
            connectFacebookAccount();

            BqEvent.signUpStart(ContextName.SETTINGS, UserAuthType.FACEBOOK);
        }
    }

    /**
     * Adds the fragment into location_container on top of the current content, with its simple
     * class name as the back-stack entry, so Back returns to the settings screen. It skips the
     * transaction when the activity is gone or finishing. commitAllowingStateLoss lets the commit
     * go through after the state is saved, and any IllegalStateException is logged rather than
     * thrown.
     */
    private void showFragment(Fragment fragment) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            activity.getFragmentManager()
                    .beginTransaction()
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .add(R.id.location_container, fragment)
                    .commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            GalmefenLog.error(logTag, e);
        }
    }

    /**
     * Unlike onResume, this has no null check, so it assumes onCreate has already run.
     */
    public void songbookLangUpdated() {
        songbookPreference.setTitle(formatTitle(getString(R.string.pref_choose_songbook_language_title),
                LanguageUtils.getCurrentSongbookLanguageDisplay()));
    }

    /**
     * Passes the code from a link to the voucher screen under the "voucher_code_from_link"
     * argument key.
     */
    public void openActivateVoucherWith(final String voucherCodeFromLink) {
        final ActivateVoucherFragment fragment = new ActivateVoucherFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("voucher_code_from_link", voucherCodeFromLink);
        fragment.setArguments(bundle);
        showFragment(fragment);
    }
}
