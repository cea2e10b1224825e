/*
 * Groups Android UI helpers: running work on the main thread, running code after layout, looking
 * up fragments and swapping them in the fragments_content container, window and status-bar flags,
 * soft keyboard control, login form checks, and drawable and unit conversions. The only shared
 * state is a Handler bound to the main looper, which the toast and executeInUi helpers post
 * through so they work from any thread. The fragment helpers share one tag rule: attachFragment
 * tags by the class's simple name, which is also the fallback tag findFragment looks for.
 */
package com.callavex.galmefen.utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.callavex.galmefen.R;

import unnamed.OneShotLayoutListener;

public class UiUtils {

    public static final int NO_WAIT = 50;
    public static final int SHORT_WAIT = 450;
    public static final int MEDIUM_WAIT = 2000;
    public static final int LONG_WAIT = 6000;

    /**
     * Runnables posted here run on the UI thread even when posted from a worker thread; a post
     * made on the UI thread runs later, not inline.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static String TAG = UiUtils.class.getSimpleName();

    public static boolean isUiThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static void afterLayout(Activity act, Runnable r) {
        afterLayout(act, r, 0);
    }

    public static void afterLayout (Activity act, Runnable r, int delay) {
        afterLayout(act.findViewById(android.R.id.content), r, delay);
    }

    /**
     * Registers a OneShotLayoutListener, built from the view, the delay and the runnable, on the
     * view's tree observer; the Activity overloads pass the content root at android.R.id.content.
     */
    public static void afterLayout(View view, Runnable r, int delay) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(view, delay, r));
    }

    public static void afterLayout(View view, Runnable r) {
        afterLayout(view, r, 0);
    }

    public static void showToast(final Context ctx, final int resId) {
        showToast(ctx, ctx.getString(resId));
    }

    /**
     * Posting through executeInUi lets a worker thread show a long toast.
     */
    public static void showToast(final Context ctx, final String msg) {
        UiUtils.executeInUi(() -> Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show());
    }

    public static void executeInUi(Runnable r) {
        mainHandler.post(r);
    }

    public static void executeDelayedInUi(long delayMsec, Runnable r) {
        mainHandler.postDelayed(r, delayMsec);
    }

    /**
     * Removes only pending posts of this exact Runnable instance; one that has already run is
     * unaffected.
     */
    public static void cancelPostedRunnableInUi(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    /**
     * A null item is ignored. Showing the item also pins it to the action bar, and hiding it also
     * takes it off the bar.
     */
    public static void setMenuItemVisible(final MenuItem item, boolean shouldSet) {
        if (item != null) {
            if (shouldSet) {
                item.setVisible(true);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                item.setVisible(false);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
        }
    }

    /**
     * Checks only the fragment now in fragments_content, by exact class equality, so a subclass of
     * linkedFragment does not match. A null class, an empty container or any exception gives
     * false; exceptions are also logged.
     */
    @SuppressWarnings({"RedundantIfStatement", "CheckResult"})
    private static boolean hasFragmentOfClass(FragmentManager mgr, Class<? extends Fragment> linkedFragment) {

        if (linkedFragment == null) {
            return false;
        }

        try {

            Fragment currentFragment = mgr.findFragmentById(R.id.fragments_content);

            if (currentFragment != null && currentFragment.getClass().equals(linkedFragment)) {
                return true;
            }

            return false;

        } catch (Exception e) {
            GalmefenLog.error(TAG, e);
            return false;
        }
    }

    public static boolean isCurrentFragment(FragmentManager mgr, Fragment fragment) {
        return fragment != null &&
                hasFragmentOfClass(mgr, fragment.getClass());
    }

    public static void attachFragment(Fragment fragment, FragmentManager fragmentManager) {
        attachFragment(fragment, fragmentManager, false);
    }

    /**
     * A fragment that is already added is skipped, so it is never added twice. The replace tag is
     * the simple class name, which matches findFragment's fallback lookup, while the back-stack
     * entry uses the fully qualified name. commitAllowingStateLoss lets this run after the
     * activity's state has been saved, but then the change can be lost when that state is
     * restored.
     */
    public static void attachFragment(Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {

        if(fragment.isAdded()){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.fragments_content,
                fragment,
                fragment.getClass().getSimpleName());

        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }

        GalmefenLog.info(TAG, "attaching fragment " + fragment.getClass().getSimpleName());

        transaction.commitAllowingStateLoss();
    }

    public static void systemBarTransparent(Activity a) {

        Window w = a.getWindow();

        // From API 21 the status bar keeps a drawn background in colorPrimaryDark, and the layout
        // flags let content extend beneath it; older versions get the translucent-status flag
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = w.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            int colorDarkPrimary = ContextCompat.getColor(a, R.color.colorPrimaryDark);
            w.setStatusBarColor(colorDarkPrimary);
        } else {
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void showFullScreen(Activity activnity) {
        activnity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void clearFullScreen(Activity activnity) {
        activnity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The focused view supplies the window token, so with nothing focused the keyboard is left as
     * it is.
     */
    public static void hideKeyboard(Activity a) {
        try {
            GalmefenLog.debug(TAG, ">> hideKeyboard");
            View view = a.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            GalmefenLog.debug(TAG, "<< hideKeyboard" + e.getMessage());
        }
    }

    /**
     * toggleSoftInputFromWindow flips the keyboard's state, so calling this while the keyboard is
     * shown can hide it. SHOW_FORCED keeps the keyboard up until it is hidden explicitly. Nothing
     * happens if no view has focus.
     */
    public static void showKeyboard(Activity act) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = act.getCurrentFocus();
            if (view != null && imm != null)
                imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        } catch (Throwable t) {
            GalmefenLog.error(TAG, t);
        }
    }

    public static int validateEditTextData(EditText usernameTextEdit, EditText passwordTextEdit) {
        int errorMsgResId = 0;
        String username = usernameTextEdit.getText().toString();
        String password = passwordTextEdit.getText().toString();

        usernameTextEdit.setBackgroundResource(R.drawable.edit_text_input_selector);

        if (username.isEmpty() || password.isEmpty()) {
            errorMsgResId = R.string.signinup_activity_toast_invalid_input;
        } else if (password.length() < 6) {
            errorMsgResId = R.string.signinup_activity_toast_invalid_password_length;
        } else if (!EmailValidator.isEmailValid(username)) {
            errorMsgResId = R.string.signinup_activity_toast_invalid_email;
            usernameTextEdit.setBackgroundResource(R.drawable.edit_text_input_error_selector);
        }

        return errorMsgResId;
    }

    public static void setTextViewCompoundDrawables(Context context, TextView textView, int left, int top, int right, int bottom) {
        setTextViewCompoundDrawables(textView,
                getDrawableOrNull(context, left),
                getDrawableOrNull(context, top),
                getDrawableOrNull(context, right),
                getDrawableOrNull(context, bottom));
    }

    /**
     * A resource id of 0 means that side has no drawable.
     */
    private static Drawable getDrawableOrNull(Context context, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    public static void setTextViewCompoundDrawables(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Uses the system display density and truncates the result: 10 dp at density 2.625 gives
     * 26.25, returned as 26.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static <T extends Fragment> T lookupFragment(final AppCompatActivity activity,
                                                        final Class<T> fragmentClass) {
        return findFragment(activity, fragmentClass, "", false);
    }

    public static <T extends Fragment> T findOrCreateFragment(final AppCompatActivity activity,
                                                              final Class<T> fragmentClass) {
        return findOrCreateFragment(activity, fragmentClass, "");
    }

    public static <T extends Fragment> T findOrCreateFragment(final AppCompatActivity activity,
                                                              final Class<T> fragmentClass,
                                                              final String tag) {

        return findFragment(activity, fragmentClass, tag, true);
    }

    /**
     * Tries the tag made of the simple name plus tag, then the simple name alone: with tag "Main",
     * a Foo fragment is found as "FooMain", else as "Foo". If create is set and both lookups miss,
     * Fragment.instantiate builds a new instance by class name, and it is returned without being
     * added to the manager. The cast throws if a fragment of another class holds a matching tag.
     */
    private static <T extends Fragment> T findFragment(final AppCompatActivity activity,
                                                       final Class<T> fragmentClass,
                                                       final String tag,
                                                       final boolean create) {
        Fragment fragment =
                activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName() + tag);

        if (fragment == null) {
            fragment = activity.getSupportFragmentManager().findFragmentByTag(fragmentClass.getSimpleName());
            if (create && fragment == null) {
                fragment = Fragment.instantiate(activity, fragmentClass.getName());
            }
        }

        if (fragment != null) {
            return fragmentClass.cast(fragment);
        }
        return null;
    }

    /**
     * Television mode gets landscape and every other mode portrait; an IllegalStateException is
     * swallowed and the current orientation stays.
     */
    public static void setOrientation(final Activity activity) {
        try {
            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
            if(uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            // orientation could not be set; ignored
        }
    }

    public static void setBackArrowColor(Context ctx, ActionBar actionBar, int selectedColor) {
        try {
            // SRC_ATOP keeps the arrow's shape and paints it the selectedColor resource. Any
            // failure leaves the existing indicator.
            Drawable upArrow = ContextCompat.getDrawable(ctx, R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            upArrow.setColorFilter(ctx.getResources().getColor(selectedColor), PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(upArrow);
        } catch (Throwable t) {
            // ignored
        }
    }

    /**
     * alpha becomes the window's dimAmount, from 0 for no dimming to 1 for fully dark;
     * FLAG_DIM_BEHIND makes it apply, and setAttributes pushes the changed parameters to the
     * window.
     */
    public static void dimActivityBackground(AppCompatActivity activity, float alpha) {

        Window window = activity.getWindow();
        WindowManager.LayoutParams windowManagerLayoutParams = window.getAttributes();

        windowManagerLayoutParams.dimAmount = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(windowManagerLayoutParams);
    }
}
