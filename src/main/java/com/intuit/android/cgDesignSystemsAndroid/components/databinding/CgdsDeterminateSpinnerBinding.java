/*
 * Binds the three views of the cgds_determinate_spinner layout, a ProgressBar and two ImageViews,
 * under a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds
 * each child in order and throws a NullPointerException that names the first one absent. The root
 * itself is only cast, never looked up by id.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsDeterminateSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar determinateSpinner;

  @NonNull
  public final ImageView determinateSpinnerIcon;

  @NonNull
  public final ImageView determinateSpinnerMask;

  private CgdsDeterminateSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar determinateSpinner, @NonNull ImageView determinateSpinnerIcon,
      @NonNull ImageView determinateSpinnerMask) {
    this.rootView = rootView;
    this.determinateSpinner = determinateSpinner;
    this.determinateSpinnerIcon = determinateSpinnerIcon;
    this.determinateSpinnerMask = determinateSpinnerMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsDeterminateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsDeterminateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so bind gets the inflated root rather than the
    // parent; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.cgds_determinate_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsDeterminateSpinnerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup breaks out of the block, id names the missing
    // view.
    int id;
    missingId: {
      id = R.id.determinate_spinner;
      // A match that is not a ProgressBar fails with ClassCastException on assignment rather than
      // taking the missing-id path.
      ProgressBar determinateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (determinateSpinner == null) {
        break missingId;
      }

      id = R.id.determinate_spinner_icon;
      ImageView determinateSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (determinateSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.determinate_spinner_mask;
      ImageView determinateSpinnerMask = ViewBindings.findChildViewById(rootView, id);
      if (determinateSpinnerMask == null) {
        break missingId;
      }

      // This cast is the only type check on the root: a root that has all three children but is
      // not a ConstraintLayout throws ClassCastException here.
      return new CgdsDeterminateSpinnerBinding((ConstraintLayout) rootView, determinateSpinner,
          determinateSpinnerIcon, determinateSpinnerMask);
    }
    // Example: with the progress bar present but determinate_spinner_icon absent, id stays at
    // R.id.determinate_spinner_icon and the mask is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
