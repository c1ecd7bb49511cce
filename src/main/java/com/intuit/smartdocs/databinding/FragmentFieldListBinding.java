/*
 * Binds the fragment_field_list layout, whose root is a single ComposeView. bind does no child
 * lookups: it checks that the root is non-null, casts it, and exposes that same object as both
 * rootView and fieldListComposeView.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.intuit.smartdocs.R;

public final class FragmentFieldListBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView fieldListComposeView;

  private FragmentFieldListBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView fieldListComposeView) {
    this.rootView = rootView;
    this.fieldListComposeView = fieldListComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; the explicit addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ComposeView throws ClassCastException at this cast.
    ComposeView fieldListComposeView = (ComposeView) rootView;

    return new FragmentFieldListBinding((ComposeView) rootView, fieldListComposeView);
  }
}
