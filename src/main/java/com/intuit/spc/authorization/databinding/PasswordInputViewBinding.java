/*
 * Inflates or wraps the password_input_view layout and keeps typed references to its root and five
 * child views, so callers read fields instead of searching the tree. Both inflate overloads end in
 * bind. bind looks up each required child by ID and builds an instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID. Every field is final and
 * set once in the private constructor, so an instance always reflects the tree it was bound to.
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

public final class PasswordInputViewBinding implements ViewBinding {
  /**
   * Holds the same object as phoneMain, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeFacedTextView editTextErrorLayoutTextView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Space errorLayoutAlignmentHelper;

  @NonNull
  public final TypeFacedEditText passwordET;

  @NonNull
  public final TypeFacedTextView passwordTV;

  @NonNull
  public final ConstraintLayout phoneMain;

  private PasswordInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeFacedTextView editTextErrorLayoutTextView, @NonNull RelativeLayout errorLayout,
      @NonNull Space errorLayoutAlignmentHelper, @NonNull TypeFacedEditText passwordET,
      @NonNull TypeFacedTextView passwordTV, @NonNull ConstraintLayout phoneMain) {
    this.rootView = rootView;
    this.editTextErrorLayoutTextView = editTextErrorLayoutTextView;
    this.errorLayout = errorLayout;
    this.errorLayoutAlignmentHelper = errorLayoutAlignmentHelper;
    this.passwordET = passwordET;
    this.passwordTV = passwordTV;
    this.phoneMain = phoneMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static PasswordInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater has nothing to derive layout params
    // from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.password_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordInputViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a null result breaks out of this block, id still
    // holds the view that was missing, so only the first absent view in this order is reported.
    missingId: {
      id = R.id.edit_text_error_layout_text_view;
      TypeFacedTextView editTextErrorLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextErrorLayoutTextView == null) {
        break missingId;
      }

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

      id = R.id.password_ET;
      TypeFacedEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.password_TV;
      TypeFacedTextView passwordTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordTV == null) {
        break missingId;
      }

      // The root itself is phoneMain and is not looked up. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      ConstraintLayout phoneMain = (ConstraintLayout) rootView;

      return new PasswordInputViewBinding((ConstraintLayout) rootView, editTextErrorLayoutTextView,
          errorLayout, errorLayoutAlignmentHelper, passwordET, passwordTV, phoneMain);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable name ending
    // in, for example, id/password_TV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
