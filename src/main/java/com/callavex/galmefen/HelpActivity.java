/*
 * Hosts a HelpCenterFragment in content_frame under a toolbar whose up arrow behaves like the back
 * key. Back presses are handed to that fragment through a weak reference, and the activity
 * finishes itself with a fade only once that reference is empty. start() opens the screen with a
 * slide transition.
 */
package com.callavex.galmefen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.callavex.galmefen.ui.activities.BaseActivity;
import com.callavex.galmefen.ui.fragments.HelpCenterFragment;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.UiUtils;

import java.lang.ref.WeakReference;

public class HelpActivity extends BaseActivity {

    /**
     * Weak, so this activity does not keep the fragment alive on its own. It is read in
     * onBackPressed to decide whether to delegate or finish.
     */
    private WeakReference<HelpCenterFragment> helpFragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LanguageUtils.setLanguage(this);
        setContentView(R.layout.activity_help);

        // On recreation, the fragment restored by the FragmentManager is looked up instead of
        // creating a new one, so the reference points at the instance on screen. The cast assumes
        // content_frame holds a HelpCenterFragment.
        helpFragment = new WeakReference<>(savedInstanceState == null ? new HelpCenterFragment()
                : (HelpCenterFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame));

        if (savedInstanceState == null) {
            //show the help center
            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.content_frame, helpFragment.get()).commit();

            final TextView title = (TextView) findViewById(R.id.title);
            title.setText(R.string.my_camera_title);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        UiUtils.setBackArrowColor(this, getSupportActionBar(), R.color.blacktext);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is routed through onBackPressed, so both inputs share one
            // path.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        HelpCenterFragment fragment = helpFragment.get();
        if (fragment == null) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            fragment.onBackPressed();
        }
    }

    public static void start(Activity startedFrom) {
        final Intent intent = new Intent(startedFrom, HelpActivity.class);
        startedFrom.startActivity(intent);
        startedFrom.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
