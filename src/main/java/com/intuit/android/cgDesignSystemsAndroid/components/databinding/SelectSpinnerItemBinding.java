/*
 * Wraps the select_spinner_item layout, whose root is itself a TextView, so there are no child
 * lookups. bind just casts the root and stores it both as the private root and as selectItemText.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class SelectSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectItemText;

  private SelectSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView selectItemText) {
    this.rootView = rootView;
    this.selectItemText = selectItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root is caught here with a NullPointerException whose message is rootView; a root of
   * another type throws ClassCastException at the cast.
   */
  @NonNull
  public static SelectSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as getRoot(); there is no separate child.
    TextView selectItemText = (TextView) rootView;

    return new SelectSpinnerItemBinding((TextView) rootView, selectItemText);
  }
}
