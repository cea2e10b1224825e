/*
 * Hosts the settings screen by putting a GalmefenPreferencesFragment into the settings container.
 * For a Facebook user without publish permissions, the fragment is added only after a permission
 * refresh finishes behind a loading screen; otherwise it is added at once. The fragment field is
 * shared by the result, resume and language callbacks, which forward to it. onDestroy clears that
 * field and unregisters from the event bus that onCreate joined. Camera permission grants are
 * rebroadcast on the bus, and a ReturnToSongbookEvent closes the screen with RESULT_SING_NOW.
 */
package com.callavex.galmefen.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;
import com.callavex.galmefen.events.CameraPermissionGranted;
import com.callavex.galmefen.events.NativeAdsChanged;
import com.callavex.galmefen.events.ReturnToSongbookEvent;
import com.callavex.galmefen.ui.fragments.BaseGalmefenPreferencesFragment;
import com.callavex.galmefen.ui.fragments.GalmefenPreferencesFragment;
import com.callavex.galmefen.usermanagement.ParseUserFactory;
import com.callavex.galmefen.utils.FacebookHelper;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;

public class GalmefenPreferencesActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = GalmefenPreferencesActivity.class.getSimpleName();

    /**
     * Result code set by onReturnToSongbook, so the launching screen can tell a return-to-songbook
     * exit from an ordinary back.
     */
    public static final int RESULT_SING_NOW = 39485;

    /**
     * Set in onCreate and nulled in onDestroy; callbacks that may run late check it for null
     * before using it.
     */
    private BaseGalmefenPreferencesFragment fragment;
    private boolean listPaddingApplied;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalmefenApplication.getEventBus().register(this);
        GalmefenLog.verbose(TAG, ">> onCreate");
        setContentView(R.layout.preferences_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        UiUtils.setBackArrowColor(this, getSupportActionBar(), R.color.grey_700);
        LanguageUtils.setLanguage(this);
        initActionBar();
        fragment = new GalmefenPreferencesFragment();
        // Facebook users lacking publish permission get a permission refresh first, and the
        // settings fragment appears only when that refresh reports back.
        if (ParseUserFactory.getUser().isFacebookUser() && !FacebookHelper.checkPublishPermissions()) {
            LoadingActivity.startLoading(this);
            FacebookHelper.refreshPermissions((permissionValue, exception) -> {
                LoadingActivity.finishLoading();
                // onDestroy nulls the field, so a callback arriving after the activity is gone
                // does nothing.
                if (null == fragment) {
                    return;
                }
                // commitAllowingStateLoss is used because the callback may arrive after the
                // activity saved its state, where a plain commit throws IllegalStateException.
                getFragmentManager().beginTransaction().
                        replace(R.id.settings_fragment_container, fragment).commitAllowingStateLoss();
            });
        }else {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings_fragment_container, fragment)
                    .commit();
        }
        GalmefenLog.verbose(TAG, "<< onCreate");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        GalmefenLog.info(TAG, "onactivityresult, requestCode " + requestCode + ", resultCode " + resultCode);
        if (null != fragment) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The list belongs to the preference fragment and may not exist yet on the first resume;
        // the flag is set only once the list is found, so later resumes retry.
        if (!listPaddingApplied) {
            ListView list = findViewById(android.R.id.list);
            if (null != list) {
                list.setPadding(0, 0, 0, 0);
                list.setDivider(null);
                listPaddingApplied = true;
            }
        }
        // The voucher extra is read on every resume. It is removed once used, so the voucher
        // screen opens only once per link.
        String voucher = this.getIntent().getStringExtra("voucher_code_from_link");
        if (!Strings.isNullOrEmpty(voucher)) {
            this.getIntent().removeExtra("voucher_code_from_link");
            fragment.openActivateVoucherWith(voucher);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView screenTitle = (TextView) findViewById(R.id.toolbar_title);
        if (null != screenTitle) {
            screenTitle.setText(getString(R.string.title_sidepanel_settings));
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragment = null;
        GalmefenApplication.getEventBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        int countBackStack = getFragmentManager().getBackStackEntryCount();
        GalmefenLog.debug(TAG, "countBackStack: " + countBackStack);
        // Zero entries means no nested screen is open, so the activity closes with the scale
        // animation; otherwise the default handling pops the top back stack entry.
        if (countBackStack < 1) {
            finish();
            overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
        } else {
            super.onBackPressed();
        }
    }
    
    /**
     * Forwards a songbook language change to the fragment, and skips it once onDestroy has cleared
     * the field.
     */
    public void songbookLangUpdated() {
        if (null != fragment) {
            fragment.songbookLangUpdated();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);

        // camera permission request
        if(requestCode == 36475){
            // Only the first result is checked; an empty array, as for an interrupted request, or
            // a denial posts nothing.
            if(grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED){
                GalmefenApplication.getEventBus().post(new CameraPermissionGranted());
            }
        }
    }

    @Subscribe
    public void onReturnToSongbook(ReturnToSongbookEvent event) {
        // Guava EventBus calls subscribers on the posting thread, so setting the result, finishing
        // and posting the ad-state event are handed to UiUtils.executeInUi.
        UiUtils.executeInUi(() -> {
            setResult(RESULT_SING_NOW);
            finish();
            GalmefenApplication.getEventBus().post(new NativeAdsChanged(false));
        });
    }
    
}
