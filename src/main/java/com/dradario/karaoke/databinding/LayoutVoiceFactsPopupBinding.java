/*
 * Gives typed access to the voice-facts popup: a body text, a title text, an icon, a background
 * image and a close image button inside a FrameLayout root. A caller either inflates the layout
 * resource through one of the inflate overloads or passes an already inflated root to bind. Both
 * routes end in bind, which resolves every child by id and only then calls the private
 * constructor. A missing child aborts the whole bind with a NullPointerException naming that id.
 */
package com.dradario.karaoke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.karaoke.R;

public final class LayoutVoiceFactsPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView resultScreenPopupVoiceFactsTv;

  @NonNull
  public final ImageView resultScreenVoiceFactsIconIv;

  @NonNull
  public final TextView resultScreenVoiceFactsTitleTv;

  @NonNull
  public final ImageView resultScreenVoicePopupBgIv;

  @NonNull
  public final ImageView resultScreenVoicePopupCloseBt;

  private LayoutVoiceFactsPopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView resultScreenPopupVoiceFactsTv,
      @NonNull ImageView resultScreenVoiceFactsIconIv,
      @NonNull TextView resultScreenVoiceFactsTitleTv, @NonNull ImageView resultScreenVoicePopupBgIv,
      @NonNull ImageView resultScreenVoicePopupCloseBt) {
    this.rootView = rootView;
    this.resultScreenPopupVoiceFactsTv = resultScreenPopupVoiceFactsTv;
    this.resultScreenVoiceFactsIconIv = resultScreenVoiceFactsIconIv;
    this.resultScreenVoiceFactsTitleTv = resultScreenVoiceFactsTitleTv;
    this.resultScreenVoicePopupBgIv = resultScreenVoicePopupBgIv;
    this.resultScreenVoicePopupCloseBt = resultScreenVoicePopupCloseBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceFactsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceFactsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Passing true here would make
    // inflate return the parent instead of the popup root that bind expects.
    View root = inflater.inflate(R.layout.layout_voice_facts_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceFactsPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block is the only way to reach the code after it, because the
    // success path returns inside. The label and the later String share a name without clashing,
    // since Java keeps labels and variables apart.
    missingId: {
      id = R.id.resultScreenPopupVoiceFactsTv;
      TextView resultScreenPopupVoiceFactsTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenPopupVoiceFactsTv == null) {
        break missingId;
      }

      id = R.id.resultScreenVoiceFactsIconIv;
      ImageView resultScreenVoiceFactsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenVoiceFactsIconIv == null) {
        break missingId;
      }

      id = R.id.resultScreenVoiceFactsTitleTv;
      TextView resultScreenVoiceFactsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenVoiceFactsTitleTv == null) {
        break missingId;
      }

      id = R.id.resultScreenVoicePopupBgIv;
      ImageView resultScreenVoicePopupBgIv = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenVoicePopupBgIv == null) {
        break missingId;
      }

      id = R.id.resultScreenVoicePopupCloseBt;
      ImageView resultScreenVoicePopupCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenVoicePopupCloseBt == null) {
        break missingId;
      }

      return new LayoutVoiceFactsPopupBinding((FrameLayout) rootView,
          resultScreenPopupVoiceFactsTv, resultScreenVoiceFactsIconIv,
          resultScreenVoiceFactsTitleTv, resultScreenVoicePopupBgIv, resultScreenVoicePopupCloseBt);
    }
    // Turns the last id tried into its resource name for the message. If two views are absent,
    // only the one checked first, in the order above, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
