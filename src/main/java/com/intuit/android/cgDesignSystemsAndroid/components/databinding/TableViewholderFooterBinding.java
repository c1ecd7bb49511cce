/*
 * Wraps the table footer layout, whose root FrameLayout is the only view exposed. inflate creates
 * the tree unattached, adds it to the parent only when asked, and passes it to bind, which checks
 * for null and casts.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class TableViewholderFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TableViewholderFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root is attached at most once, by addView; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.table_viewholder_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewholderFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TableViewholderFooterBinding((FrameLayout) rootView);
  }
}
