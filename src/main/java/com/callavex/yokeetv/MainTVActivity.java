/*
 * Starts the TV home screen. If the brand may not run on TV, the activity hands off to the regular
 * splash activity and passes along the launch intent's data. Otherwise it shows a splash fragment
 * that tracks the startup tasks and waits for all of them. Once they finish, it either swaps in
 * the browse fragment and its background or shows an error dialog that sends the user to the home
 * screen. The combined task is kept so that onResume can restore the background only after startup
 * has completed.
 */
package com.callavex.yokeetv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import bolts.Task;

import com.callavex.galmefen.BrandUtils;
import com.callavex.galmefen.Starter;
import com.callavex.galmefen.splash.SplashActivity;
import com.callavex.galmefen.splash.SplashFragment;
import com.callavex.galmefen.utils.DialogHelper;
import com.callavex.galmefen.utils.UiUtils;
import com.callavex.galmefen.utils.GalmefenLog;
import com.callavex.galmefen.wrappers.parse.ParseHelper;

import java.util.List;

public class MainTVActivity extends FragmentActivity {

    public static final int ROW_ITEMS_COUNT = 10;
    private static final String logTag = MainTVActivity.class.getSimpleName();
    /**
     * Holds the continuation task, not the bare whenAll task, so it completes only after the
     * success or error branch has run. It stays null when the activity hands off to the splash
     * activity.
     */
    private Task<Void> whenAllTask;

    /**
     * Guards the UI-thread continuation, because the startup tasks can finish after the user has
     * left or the activity was torn down.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: startup runs again and attaches fresh splash and
        // browse fragments, so restored copies would stack on top of them.
        super.onCreate(null);

        GalmefenLog.debug(logTag, ">> onCreate");

        // On hand-off, the return skips the layout and the startup tasks, so nothing below runs
        // and whenAllTask stays null.
        if (!BrandUtils.allowedToRunOnTV()) {
            finish();
            Intent intent = new Intent(this, SplashActivity.class);
            ParseHelper.passIntentDataToAnotherIntent(getIntent(), intent);
            startActivity(intent);
            return;
        }

        setContentView(R.layout.tv_activity_main);
        final SplashFragment splashFragment = new SplashFragment();
        UiUtils.attachFragment(splashFragment, getSupportFragmentManager());

        // setTasks receives the returned task list together with three stage label resources.
        final List<Task<?>> tasks = Starter.startTvEssentials();
        splashFragment.setTasks(tasks, new int[]{
                R.string.startup_stage_initializing_input,
                R.string.startup_stage_sync_billing,
                R.string.startup_stage_loading_content
        });
        // whenAll completes once every startup task has finished, and is faulted if any of them
        // failed. The continuation runs on the UI thread so it can touch views and fragments.
        whenAllTask = Task.whenAll(tasks)
                .continueWith((task) -> {

                    if (!isAlive()) {
                        GalmefenLog.warning(logTag, "Activity isn't alive");
                        return null;
                    }

                    // When several tasks fail, getError can be an aggregate of their errors rather
                    // than a single task's exception.
                    if (task.isFaulted()) {
                        showErrorAndExit(task.getError());
                    } else {
                        // The splash fragment uses the support fragment manager, while
                        // MainTVFragment is a framework fragment, so each goes through its own
                        // manager. commitNow removes the splash before the browse fragment is
                        // added. The AllowingStateLoss variants keep the commits from throwing if
                        // state was already saved when the tasks finish.
                        findViewById(R.id.tv_modal).setVisibility(View.GONE);
                        // removing previously attached splashFragment
                        getSupportFragmentManager().beginTransaction().remove(splashFragment).commitNowAllowingStateLoss();
                        // and attaching the main fragment
                        getFragmentManager().beginTransaction().add(R.id.tv_content, new MainTVFragment()).commitAllowingStateLoss();
                        // The background is applied only after the browse fragment is added, so
                        // the splash stage never shows it.
                        setContentBackground();
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
        GalmefenLog.debug(logTag, "<< onCreate");
    }

    /**
     * Logs the error and shows a network error dialog. Its button opens the launcher home screen
     * as a new task and then finishes this activity.
     */
    private void showErrorAndExit(final Exception error) {

        GalmefenLog.error(logTag, "finishGracefully", error);
        DialogHelper.showAlertDialog(R.string.error, R.string.network_error,
                this, (dialog, i) -> {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the background on return only after startup has completed. A null task means
        // the activity handed off, and an unfinished one means the splash is still showing.
        if (whenAllTask != null && whenAllTask.isCompleted()) {
            setContentBackground();
        }
    }

    private void setContentBackground() {
        findViewById(R.id.tv_content).setBackground(ContextCompat.getDrawable(this, R.drawable.default_background));
    }
}
