/*
 * Binds the select_layout resource: a ConstraintLayout holding an AppCompatSpinner, a validation
 * view for errors, and FrameLayouts for helper text, an icon and the label. The inflate overloads
 * create the tree and hand it to bind. bind resolves the five children by ID in a fixed order and
 * returns a holder only when all are present; otherwise it throws naming the first missing ID.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView;

public final class SelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The component library's validation view, typed as such so callers need no cast.
   */
  @NonNull
  public final CGDSValidationView selectErrorText;

  /**
   * Typed as a FrameLayout, unlike the helper text of input_layout, which is bound as a TextView.
   */
  @NonNull
  public final FrameLayout selectHelperText;

  @NonNull
  public final FrameLayout selectIconFrame;

  @NonNull
  public final FrameLayout selectLabel;

  @NonNull
  public final AppCompatSpinner selectSpinner;

  private SelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSValidationView selectErrorText, @NonNull FrameLayout selectHelperText,
      @NonNull FrameLayout selectIconFrame, @NonNull FrameLayout selectLabel,
      @NonNull AppCompatSpinner selectSpinner) {
    this.rootView = rootView;
    this.selectErrorText = selectErrorText;
    this.selectHelperText = selectHelperText;
    this.selectIconFrame = selectIconFrame;
    this.selectLabel = selectLabel;
    this.selectSpinner = selectSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false; addView attaches afterwards when requested, which needs a
   * non-null parent.
   */
  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every search so the code after the labelled block knows which one failed;
   * a layout lacking only select_spinner passes the first four checks and reports select_spinner.
   */
  @NonNull
  public static SelectLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.select_error_text;
      CGDSValidationView selectErrorText = ViewBindings.findChildViewById(rootView, id);
      if (selectErrorText == null) {
        break missingId;
      }

      id = R.id.select_helper_text;
      FrameLayout selectHelperText = ViewBindings.findChildViewById(rootView, id);
      if (selectHelperText == null) {
        break missingId;
      }

      id = R.id.select_icon_frame;
      FrameLayout selectIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectIconFrame == null) {
        break missingId;
      }

      id = R.id.select_label;
      FrameLayout selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.select_spinner;
      AppCompatSpinner selectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectSpinner == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new SelectLayoutBinding((ConstraintLayout) rootView, selectErrorText, selectHelperText,
          selectIconFrame, selectLabel, selectSpinner);
    }
    // The resource name of the failed ID forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
