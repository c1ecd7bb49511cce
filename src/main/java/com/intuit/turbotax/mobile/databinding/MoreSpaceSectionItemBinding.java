/*
 * Wraps a layout made of a bare ConstraintLayout with no child views to look up. The binding holds
 * only the root.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.R;

public final class MoreSpaceSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MoreSpaceSectionItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSpaceSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSpaceSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation. Adding to it happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.more_space_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSpaceSectionItemBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for a child lookup, and it throws with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
    return new MoreSpaceSectionItemBinding((ConstraintLayout) rootView);
  }
}
