/*
 * Wraps a layout whose root is itself a TextView. The class exposes that view through getRoot, and
 * it has no child lookups.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.mobile.R;

public final class MoreAppTitleSectionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MoreAppTitleSectionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppTitleSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppTitleSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the layout params come from the parent, and
    // the view is added by hand only when asked. When attachToParent is true, the parent must not
    // be null.
    View root = inflater.inflate(R.layout.more_app_title_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppTitleSectionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new MoreAppTitleSectionItemBinding((TextView) rootView);
  }
}
