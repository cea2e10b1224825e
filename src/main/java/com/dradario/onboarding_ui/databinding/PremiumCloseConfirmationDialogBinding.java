/*
 * Provides typed access to the close-confirmation dialog layout: a FrameLayout root with a close
 * button, a header image and three text views. The inflate overloads build the tree, and bind then
 * resolves the five children by id in the order the fields are declared. Construction succeeds
 * only if all five are present, after which each field and the root stay fixed for the binding's
 * lifetime. If any child is missing, bind throws a NullPointerException whose message names the
 * first id that was not found, so callers never receive a partly filled holder.
 */
package com.dradario.onboarding_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.onboarding_ui.R;

public final class PremiumCloseConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton premiumConfirmationPopupCloseIb;

  @NonNull
  public final AppCompatTextView premiumConfirmationPopupDescriptionTv;

  @NonNull
  public final AppCompatTextView premiumConfirmationPopupGetNowTv;

  @NonNull
  public final AppCompatImageView premiumConfirmationPopupHeaderIv;

  @NonNull
  public final AppCompatTextView premiumConfirmationPopupTitleTv;

  private PremiumCloseConfirmationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton premiumConfirmationPopupCloseIb,
      @NonNull AppCompatTextView premiumConfirmationPopupDescriptionTv,
      @NonNull AppCompatTextView premiumConfirmationPopupGetNowTv,
      @NonNull AppCompatImageView premiumConfirmationPopupHeaderIv,
      @NonNull AppCompatTextView premiumConfirmationPopupTitleTv) {
    this.rootView = rootView;
    this.premiumConfirmationPopupCloseIb = premiumConfirmationPopupCloseIb;
    this.premiumConfirmationPopupDescriptionTv = premiumConfirmationPopupDescriptionTv;
    this.premiumConfirmationPopupGetNowTv = premiumConfirmationPopupGetNowTv;
    this.premiumConfirmationPopupHeaderIv = premiumConfirmationPopupHeaderIv;
    this.premiumConfirmationPopupTitleTv = premiumConfirmationPopupTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCloseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCloseConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the root get layout parameters from
    // that parent, while this method still controls whether and when the root is added.
    View root = inflater.inflate(R.layout.premium_close_confirmation_dialog, parent, false);
    // If attachToParent is true, the parent must be non-null; the root is then added at the end of
    // the parent's children, because addView is called without an index.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root rather than the parent, so its lookups search only this
    // dialog's own subtree.
    return bind(root);
  }

  @NonNull
  public static PremiumCloseConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close button, description, get-now text, header, title; e.g. with the header and
    // title both missing, the break happens at the header and the title is never searched.
    missingId: {
      id = R.id.premium_confirmation_popup_close_ib;
      // The generic result is cast to AppCompatImageButton on assignment, so a view that has this
      // id but is of another type throws ClassCastException here rather than failing the null
      // check.
      AppCompatImageButton premiumConfirmationPopupCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (premiumConfirmationPopupCloseIb == null) {
        break missingId;
      }

      id = R.id.premium_confirmation_popup_description_tv;
      AppCompatTextView premiumConfirmationPopupDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumConfirmationPopupDescriptionTv == null) {
        break missingId;
      }

      id = R.id.premium_confirmation_popup_get_now_tv;
      // The description and get-now views share one type, so each can only be told apart by its
      // id; swapping the two ids in the layout would still bind without error.
      AppCompatTextView premiumConfirmationPopupGetNowTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumConfirmationPopupGetNowTv == null) {
        break missingId;
      }

      id = R.id.premium_confirmation_popup_header_iv;
      AppCompatImageView premiumConfirmationPopupHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (premiumConfirmationPopupHeaderIv == null) {
        break missingId;
      }

      id = R.id.premium_confirmation_popup_title_tv;
      AppCompatTextView premiumConfirmationPopupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (premiumConfirmationPopupTitleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException before any holder
      // is built.
      return new PremiumCloseConfirmationDialogBinding((FrameLayout) rootView,
          premiumConfirmationPopupCloseIb, premiumConfirmationPopupDescriptionTv,
          premiumConfirmationPopupGetNowTv, premiumConfirmationPopupHeaderIv,
          premiumConfirmationPopupTitleTv);
    }
    // Reached only by a break; id still holds the failing lookup, so a missing title view gives a
    // message ending in id/premium_confirmation_popup_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
