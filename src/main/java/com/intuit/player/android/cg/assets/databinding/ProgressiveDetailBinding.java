/*
 * Binds the progressive_detail layout, holding an additional-info FrameLayout and a
 * CGDSProgressiveDetail view under a ConstraintLayout root. The inflate overloads create the tree,
 * add it to a parent only when asked, and hand the root to bind. bind resolves both children by id
 * before it constructs the instance.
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

import com.intuit.android.cgDesignSystemsAndroid.components.progressivedetail.CGDSProgressiveDetail;
import com.intuit.player.android.cg.assets.R;

public final class ProgressiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout additionalInfoFrame;

  /**
   * Found by id like any other child, so the view must be of this class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CGDSProgressiveDetail cgdsProgressiveDetail;

  private ProgressiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout additionalInfoFrame,
      @NonNull CGDSProgressiveDetail cgdsProgressiveDetail) {
    this.rootView = rootView;
    this.additionalInfoFrame = additionalInfoFrame;
    this.cgdsProgressiveDetail = cgdsProgressiveDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.progressive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressiveDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If both ids are absent, this first check fails, so additional_info_frame is the one
      // reported.
      id = R.id.additional_info_frame;
      FrameLayout additionalInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoFrame == null) {
        break missingId;
      }

      id = R.id.cgds_progressive_detail;
      CGDSProgressiveDetail cgdsProgressiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (cgdsProgressiveDetail == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the root cast needs a ConstraintLayout root.
      return new ProgressiveDetailBinding((ConstraintLayout) rootView, additionalInfoFrame,
          cgdsProgressiveDetail);
    }
    // Shared error path for every lookup above; id holds whichever check broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
