/*
 * Shows the TV search screen by inflating its layout; there is no other logic.
 */
package com.callavex.yokeetv.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.callavex.yokeetv.R;

public class SearchTVActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_activity_search);
    }
}
