/*
 * Binds the result_content layout, a ConstraintLayout root with additional-info, primary-info and
 * tip FrameLayouts found by id. Both inflate overloads end in bind. bind checks the three children
 * in a fixed order and either builds an instance with every field set or throws
 * NullPointerException naming the first missing view.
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

public final class ResultContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout additionalInfoFrame;

  @NonNull
  public final FrameLayout primaryInfoFrame;

  @NonNull
  public final FrameLayout tipFrame;

  private ResultContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout additionalInfoFrame, @NonNull FrameLayout primaryInfoFrame,
      @NonNull FrameLayout tipFrame) {
    this.rootView = rootView;
    this.additionalInfoFrame = additionalInfoFrame;
    this.primaryInfoFrame = primaryInfoFrame;
    this.tipFrame = tipFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the layout's root; attaching
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.result_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Checks run in this order: additional info, primary info, tip; if several are missing, the
      // earliest is the one named.
      id = R.id.additional_info_frame;
      FrameLayout additionalInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoFrame == null) {
        break missingId;
      }

      id = R.id.primary_info_frame;
      FrameLayout primaryInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (primaryInfoFrame == null) {
        break missingId;
      }

      // The same tip_frame id is also resolved by QuestionAnswerContentBinding, each time within
      // its own root.
      id = R.id.tip_frame;
      FrameLayout tipFrame = ViewBindings.findChildViewById(rootView, id);
      if (tipFrame == null) {
        break missingId;
      }

      // All three lookups passed, so no field is null; the cast requires a ConstraintLayout root.
      return new ResultContentBinding((ConstraintLayout) rootView, additionalInfoFrame,
          primaryInfoFrame, tipFrame);
    }
    // id holds the child whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
