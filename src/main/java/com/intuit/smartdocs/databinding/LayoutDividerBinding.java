/*
 * Binds layout_divider, which exposes only its root view. bind looks up no child ids, so it
 * accepts any non-null View and cannot fail because of what the layout contains.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;

public final class LayoutDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below when requested.
    View root = inflater.inflate(R.layout.layout_divider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerBinding bind(@NonNull View rootView) {
    // The null check throws with the message rootView and is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View accepts any view type, unlike the sibling bindings that require a specific
    // root class.
    return new LayoutDividerBinding((View) rootView);
  }
}
