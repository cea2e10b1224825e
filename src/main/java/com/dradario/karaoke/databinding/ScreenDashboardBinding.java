/*
 * Wraps the screen_dashboard layout so callers reach its bottom navigation bar, navigation
 * container, progress include and pager through typed fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves every view once, checks that each one is present
 * and builds an immutable holder. Callers then place the tree with getRoot and read the fields
 * directly. A missing view stops construction with an exception that names its id.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;
import com.dradario.karaoke.views.NoScrolledViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ScreenDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView dashboardNavigationBNV;

  @NonNull
  public final LinearLayout dashboardNavigationContainerCl;

  /**
   * Included progress section, held through its own binding and not as a plain view. Its inner
   * views are checked when that binding is built.
   */
  @NonNull
  public final LayoutProgressBinding dashboardProgress;

  @NonNull
  public final NoScrolledViewPager dashboardVp;

  private ScreenDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView dashboardNavigationBNV,
      @NonNull LinearLayout dashboardNavigationContainerCl,
      @NonNull LayoutProgressBinding dashboardProgress, @NonNull NoScrolledViewPager dashboardVp) {
    this.rootView = rootView;
    this.dashboardNavigationBNV = dashboardNavigationBNV;
    this.dashboardNavigationContainerCl = dashboardNavigationContainerCl;
    this.dashboardProgress = dashboardProgress;
    this.dashboardVp = dashboardVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the XML root are not applied at inflation,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand below. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first absent
    // view. For example, if only dashboardProgress is missing, id equals R.id.dashboardProgress
    // and the message names that resource.
    missingId: {
      id = R.id.dashboardNavigationBNV;
      BottomNavigationView dashboardNavigationBNV = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavigationBNV == null) {
        break missingId;
      }

      id = R.id.dashboardNavigationContainerCl;
      LinearLayout dashboardNavigationContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (dashboardNavigationContainerCl == null) {
        break missingId;
      }

      id = R.id.dashboardProgress;
      View dashboardProgress = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgress == null) {
        break missingId;
      }
      // The include is bound here, so a view missing inside the progress layout throws from
      // LayoutProgressBinding.bind before dashboardVp is ever looked up.
      LayoutProgressBinding binding_dashboardProgress = LayoutProgressBinding.bind(dashboardProgress);

      id = R.id.dashboardVp;
      NoScrolledViewPager dashboardVp = ViewBindings.findChildViewById(rootView, id);
      if (dashboardVp == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ScreenDashboardBinding((ConstraintLayout) rootView, dashboardNavigationBNV,
          dashboardNavigationContainerCl, binding_dashboardProgress, dashboardVp);
    }
    // getResourceName turns the numeric id into its full package:id/name form, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
