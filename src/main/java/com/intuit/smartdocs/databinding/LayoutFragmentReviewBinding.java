/*
 * Binds layout_fragment_review, exposing its ConstraintLayout root and a single FrameLayout
 * container found by id. A binding can only be obtained through inflate, which delegates to bind,
 * or through bind called directly on an already inflated view; either way it exists only if the
 * container is present.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class LayoutFragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout reviewWidgetContainer;

  private LayoutFragmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout reviewWidgetContainer) {
    this.rootView = rootView;
    this.reviewWidgetContainer = reviewWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens below through addView, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, breaking out always leaves id at reviewWidgetContainer, so that is the only
    // name the message can report.
    missingId: {
      id = R.id.reviewWidgetContainer;
      FrameLayout reviewWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewWidgetContainer == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new LayoutFragmentReviewBinding((ConstraintLayout) rootView, reviewWidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
