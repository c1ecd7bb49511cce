/*
 * Wraps the uploading layout, giving typed access to its LottieAnimationView and its detail and
 * title TextViews under a ConstraintLayout root. inflate() loads R.layout.fragment_uploading and
 * optionally attaches it, then hands the root to bind(). bind() resolves the three IDs in order
 * and builds the binding only if all three exist, throwing NullPointerException otherwise.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.android.datax.R;

public final class FragmentUploadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView uploadingAnimation;

  @NonNull
  public final TextView uploadingDetail;

  @NonNull
  public final TextView uploadingTitle;

  private FragmentUploadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView uploadingAnimation, @NonNull TextView uploadingDetail,
      @NonNull TextView uploadingTitle) {
    this.rootView = rootView;
    this.uploadingAnimation = uploadingAnimation;
    this.uploadingDetail = uploadingDetail;
    this.uploadingTitle = uploadingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that bind() receives the layout root itself; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadingBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves the failing ID behind; e.g. if
    // uploadingDetail is missing, the animation is found, id becomes R.id.uploadingDetail, and
    // uploadingTitle is never looked up.
    missingId: {
      id = R.id.uploadingAnimation;
      LottieAnimationView uploadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (uploadingAnimation == null) {
        break missingId;
      }

      id = R.id.uploadingDetail;
      TextView uploadingDetail = ViewBindings.findChildViewById(rootView, id);
      if (uploadingDetail == null) {
        break missingId;
      }

      id = R.id.uploadingTitle;
      TextView uploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentUploadingBinding((ConstraintLayout) rootView, uploadingAnimation,
          uploadingDetail, uploadingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
