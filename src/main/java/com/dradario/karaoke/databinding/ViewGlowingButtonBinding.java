/*
 * Binds the view_glowing_button layout, whose views are inflated straight into a parent the caller
 * supplies. That parent then serves as this binding's root. Only the two-argument inflate exists,
 * because the layout has no root view of its own to return. bind takes any View, finds the three
 * required children by id, and throws with the resource name if one is missing.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class ViewGlowingButtonBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a concrete layout class, because the root is whatever
   * container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View premiumStartFreeGlowEffectVw;

  @NonNull
  public final View premiumStartFreeHighlightingContainerVw;

  @NonNull
  public final AppCompatTextView premiumStartFreeTrialCopyTv;

  private ViewGlowingButtonBinding(@NonNull View rootView,
      @NonNull View premiumStartFreeGlowEffectVw,
      @NonNull View premiumStartFreeHighlightingContainerVw,
      @NonNull AppCompatTextView premiumStartFreeTrialCopyTv) {
    this.rootView = rootView;
    this.premiumStartFreeGlowEffectVw = premiumStartFreeGlowEffectVw;
    this.premiumStartFreeHighlightingContainerVw = premiumStartFreeHighlightingContainerVw;
    this.premiumStartFreeTrialCopyTv = premiumStartFreeTrialCopyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlowingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Even though parent is marked @NonNull, a null is rejected here with a NullPointerException
    // named "parent", before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Binding the parent then
    // makes it the root, so getRoot returns the caller's container, not a new view.
    inflater.inflate(R.layout.view_glowing_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGlowingButtonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the first lookup that returned null, so the error after the block can
    // name it.
    missingId: {
      id = R.id.premiumStartFreeGlowEffectVw;
      View premiumStartFreeGlowEffectVw = ViewBindings.findChildViewById(rootView, id);
      if (premiumStartFreeGlowEffectVw == null) {
        break missingId;
      }

      id = R.id.premiumStartFreeHighlightingContainerVw;
      View premiumStartFreeHighlightingContainerVw = ViewBindings.findChildViewById(rootView, id);
      if (premiumStartFreeHighlightingContainerVw == null) {
        break missingId;
      }

      id = R.id.premiumStartFreeTrialCopyTv;
      AppCompatTextView premiumStartFreeTrialCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumStartFreeTrialCopyTv == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View; any ViewGroup holding these
      // children works.
      return new ViewGlowingButtonBinding(rootView, premiumStartFreeGlowEffectVw,
          premiumStartFreeHighlightingContainerVw, premiumStartFreeTrialCopyTv);
    }
    // This runs only after a break and reports which required view is missing by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
