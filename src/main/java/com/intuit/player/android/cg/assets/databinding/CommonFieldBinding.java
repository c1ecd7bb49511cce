/*
 * Binds the common_field layout, whose ConstraintLayout root holds three FrameLayout slots found
 * by id: field, label and validation. inflate hands the new root to bind, which checks the slots
 * in that order. If one is missing, bind throws a NullPointerException naming the first id it
 * cannot find; otherwise it returns a binding whose slots are all non-null.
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

public final class CommonFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout field;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final FrameLayout validation;

  private CommonFieldBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout field,
      @NonNull FrameLayout label, @NonNull FrameLayout validation) {
    this.rootView = rootView;
    this.field = field;
    this.label = label;
    this.validation = validation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent without adding the
    // view. Adding happens only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it identifies the failed view for the
    // message below.
    missingId: {
      id = R.id.field;
      FrameLayout field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.validation;
      FrameLayout validation = ViewBindings.findChildViewById(rootView, id);
      if (validation == null) {
        break missingId;
      }

      // The root is cast only after all three slots are found. A root of the wrong type that has
      // the slots present fails here with ClassCastException.
      return new CommonFieldBinding((ConstraintLayout) rootView, field, label, validation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
