/*
 * Binds layout_result_facts_menu, exposing its LinearLayout root, a TextView and a
 * LottieAnimationView as typed fields. Both inflate methods end in bind. bind casts the root first
 * and then looks up the two children in field order, throwing on the first one that is missing, so
 * every field of an instance is non-null.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradario.karaoke.R;

public final class LayoutResultFactsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout resultScreenFactsContainer;

  @NonNull
  public final TextView resultScreenFactsTv;

  @NonNull
  public final LottieAnimationView resultScreenInfoLav;

  private LayoutResultFactsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultScreenFactsContainer, @NonNull TextView resultScreenFactsTv,
      @NonNull LottieAnimationView resultScreenInfoLav) {
    this.rootView = rootView;
    this.resultScreenFactsContainer = resultScreenFactsContainer;
    this.resultScreenFactsTv = resultScreenFactsTv;
    this.resultScreenInfoLav = resultScreenInfoLav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultFactsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultFactsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view on this layout's root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_result_facts_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultFactsMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block with id holding that view's id.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs before any child is searched. A root that is not
      // a LinearLayout throws ClassCastException before any missing-view error can be reported.
      LinearLayout resultScreenFactsContainer = (LinearLayout) rootView;

      id = R.id.resultScreenFactsTv;
      TextView resultScreenFactsTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenFactsTv == null) {
        break missingId;
      }

      id = R.id.resultScreenInfoLav;
      LottieAnimationView resultScreenInfoLav = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenInfoLav == null) {
        break missingId;
      }

      return new LayoutResultFactsMenuBinding((LinearLayout) rootView,
          resultScreenFactsContainer, resultScreenFactsTv, resultScreenInfoLav);
    }
    // Only the two child lookups can break here, so the message names either the text view or the
    // animation view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
