/*
 * Wraps an inflated info content layout whose root is a ConstraintLayout and exposes its three
 * FrameLayout slots as fields. Both inflate overloads end in bind, which looks up each slot by
 * resource id under the root. It then either builds the binding or throws, naming the first id it
 * could not find. The binding only holds view references.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class InfoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout infoAdditionalInfo;

  @NonNull
  public final FrameLayout infoPrimaryInfo;

  @NonNull
  public final FrameLayout infoTip;

  private InfoContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout infoAdditionalInfo, @NonNull FrameLayout infoPrimaryInfo,
      @NonNull FrameLayout infoTip) {
    this.rootView = rootView;
    this.infoAdditionalInfo = infoAdditionalInfo;
    this.infoPrimaryInfo = infoPrimaryInfo;
    this.infoTip = infoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static InfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent and leaves attaching to the addView below. This means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoContentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup's id, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.info_additionalInfo;
      FrameLayout infoAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.info_primaryInfo;
      FrameLayout infoPrimaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (infoPrimaryInfo == null) {
        break missingId;
      }

      id = R.id.info_tip;
      FrameLayout infoTip = ViewBindings.findChildViewById(rootView, id);
      if (infoTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new InfoContentLayoutBinding((ConstraintLayout) rootView, infoAdditionalInfo,
          infoPrimaryInfo, infoTip);
    }
    // For example, if info_additionalInfo and info_primaryInfo are found but info_tip is not, id
    // is R.id.info_tip here and the message ends with id/info_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
