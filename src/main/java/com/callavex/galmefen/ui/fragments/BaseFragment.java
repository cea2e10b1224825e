/*
 * Base fragment that logs each lifecycle callback under a tag built from the concrete class name.
 * It applies the app language on creation, and on every resume it pushes the title from getTitle
 * into the support action bar. Subclasses control the title through getTitle and canTitleBeEmpty,
 * and can carry a name that ignores null.
 */
package com.callavex.galmefen.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.callavex.galmefen.R;
import com.callavex.galmefen.utils.LanguageUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.google.common.base.Strings;

public class BaseFragment extends Fragment {

    private final String tag;
    private String name;

    /**
     * Called whenever new base fragment is created.
     */
    public BaseFragment() {
        // getClass() returns the runtime subclass, so a subclass named Foo logs under Base_Foo.
        tag = "Base_" + getClass().getSimpleName();
        name = "";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        GalmefenLog.debug(tag, "onAttach " + toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalmefenLog.debug(tag, "onCreate " + toString());
        // Any failure while setting the language is logged and swallowed, so fragment creation
        // continues.
        try {
            LanguageUtils.setLanguage(getActivity());
        } catch (Throwable e) {
            GalmefenLog.error("LanguageUtils", e);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        GalmefenLog.debug(tag, "onViewStateRestored " + toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GalmefenLog.debug(tag, "onSaveInstanceState " + toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        GalmefenLog.debug(tag, "onStart " + toString());
    }

    @Override
    public void onStop() {
        super.onStop();
        GalmefenLog.debug(tag, "onStop " + toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        GalmefenLog.debug(tag, "onPause " + toString());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        GalmefenLog.debug(tag, "onDetach " + toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so coming back to this fragment puts its title back into the
        // activity's action bar.
        updateActionBarTitle();

        GalmefenLog.debug(tag, "onResume " + toString());
    }

    private void updateActionBarTitle() {
        String title = getTitle();
        // A null or empty title is skipped unless the subclass allows it, leaving the bar's
        // current title in place. With the defaults here (empty title, empty not allowed), nothing
        // changes.
        if (Strings.isNullOrEmpty(title) && !canTitleBeEmpty()) {
            return;
        }
        // The host must be an AppCompatActivity, since any other activity type makes this cast
        // throw.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            // When the action bar uses a custom view, the title goes into that view's
            // action_bar_text view instead of the standard title.
            View customView = actionBar.getCustomView();
            if (customView != null) {
                TextView actionBarTitle = customView.findViewById(R.id.action_bar_text);
                actionBarTitle.setText(title);
            } else {
                actionBar.setTitle(title);
            }
        } else {
            // This branch also runs when the activity exists but has no support action bar.
            GalmefenLog.error(tag, "updateActionBarTitle, activity null");
        }
    }

    /**
     * @return true if this fragment may have an empty title
     */
    public boolean canTitleBeEmpty() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GalmefenLog.debug(tag, "onDestroy " + toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GalmefenLog.debug(tag, "onDestroyView " + toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalmefenLog.debug(tag, "onActivityResult " + toString());
    }

    protected void onCurrentPageChanged() {
    }

    public String getName() {
        return name;
    }

    /**
     * A null name is ignored, so the name starts as an empty string and never becomes null here.
     */
    public void setName(String name) {
        if (name != null) {
            this.name = name;
        }
    }
}
