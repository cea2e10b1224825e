/*
 * Binds the data-share confirmation screen: a LinearLayout root with a toolbar, title and
 * description texts, a confirm button and a spacer view. inflate creates the views from the layout
 * and passes the root to bind. bind resolves five ids in a fixed order: confirm button, toolbar,
 * description, title, spacer. It builds the holder only if all exist. Otherwise it throws a
 * NullPointerException naming the first absent id, so later views are not checked once one is
 * missing.
 */
package com.dradario.gdpr.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.gdpr.android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class AlGdprActivityDataShareBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as TextView, so the confirm control must be a TextView or subclass under this id.
   */
  @NonNull
  public final TextView btnDataConfirmationConfirm;

  @NonNull
  public final MaterialToolbar tbDataConfirmation;

  @NonNull
  public final TextView tvDataConfirmationDescription;

  @NonNull
  public final TextView tvDataConfirmationTitle;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View vDataConfirmationSpace;

  /**
   * Private; reached only from bind once every child is known to be non-null.
   */
  private AlGdprActivityDataShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDataConfirmationConfirm,
      @NonNull MaterialToolbar tbDataConfirmation,
      @NonNull TextView tvDataConfirmationDescription,
      @NonNull TextView tvDataConfirmationTitle,
      @NonNull View vDataConfirmationSpace) {
    this.rootView = rootView;
    this.btnDataConfirmationConfirm = btnDataConfirmationConfirm;
    this.tbDataConfirmation = tbDataConfirmation;
    this.tvDataConfirmationDescription = tvDataConfirmationDescription;
    this.tvDataConfirmationTitle = tvDataConfirmationTitle;
    this.vDataConfirmationSpace = vDataConfirmationSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlGdprActivityDataShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut passing no parent and false, so the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlGdprActivityDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested, then calls addView below. The
    // parent still gives the root matching layout parameters. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.al_gdpr_activity_data_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlGdprActivityDataShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.btn_data_confirmation_confirm;
      TextView btnDataConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDataConfirmationConfirm == null) {
        break missingId;
      }

      // The toolbar id must resolve to a MaterialToolbar; its lookup runs only if the confirm
      // button was found.
      id = R.id.tb_data_confirmation;
      MaterialToolbar tbDataConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tbDataConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_data_confirmation_description;
      TextView tvDataConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDataConfirmationDescription == null) {
        break missingId;
      }

      // Title is checked after description, so when both are missing only the description id is
      // reported.
      id = R.id.tv_data_confirmation_title;
      TextView tvDataConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.v_data_confirmation_space;
      View vDataConfirmationSpace = ViewBindings.findChildViewById(rootView, id);
      if (vDataConfirmationSpace == null) {
        break missingId;
      }

      // Cast demands that the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new AlGdprActivityDataShareBinding((LinearLayout) rootView, btnDataConfirmationConfirm,
          tbDataConfirmation, tvDataConfirmationDescription, tvDataConfirmationTitle,
          vDataConfirmationSpace);
    }
    // id keeps the last id tried, which is the missing one. For example, if the four views before
    // it exist but v_data_confirmation_space does not, that resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
