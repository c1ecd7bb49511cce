/*
 * Binds the validated edit text layout. Its ConstraintLayout root holds an edit text, a label, and
 * an error area made of a RelativeLayout, an error text view and a Space. bind looks up the five
 * children in a fixed order, editText first and labelTextView last, and stops at the first one
 * absent. The resulting fields give callers direct references to the input, its label and the
 * error widgets without further lookups.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedEditText;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class ViewValidatedEditTextBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind's final cast expects it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeFacedEditText editText;

  @NonNull
  public final RelativeLayout errorLayout;

  /**
   * A Space draws nothing, but it is bound like the others and must exist for bind to succeed.
   */
  @NonNull
  public final Space errorLayoutAlignmentHelper;

  @NonNull
  public final TypeFacedTextView errorTextView;

  @NonNull
  public final TypeFacedTextView labelTextView;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each
   * instance holds five non-null children.
   */
  private ViewValidatedEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeFacedEditText editText, @NonNull RelativeLayout errorLayout,
      @NonNull Space errorLayoutAlignmentHelper, @NonNull TypeFacedTextView errorTextView,
      @NonNull TypeFacedTextView labelTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorLayout = errorLayout;
    this.errorLayoutAlignmentHelper = errorLayoutAlignmentHelper;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValidatedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValidatedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_validated_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValidatedEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editText;
      TypeFacedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded; for example, missing both
      // errorLayout and labelTextView reports errorLayout only.
      id = R.id.errorLayout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorLayoutAlignmentHelper;
      Space errorLayoutAlignmentHelper = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAlignmentHelper == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TypeFacedTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TypeFacedTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups above, which is
      // alphabetical by field name.
      return new ViewValidatedEditTextBinding((ConstraintLayout) rootView, editText, errorLayout,
          errorLayoutAlignmentHelper, errorTextView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
