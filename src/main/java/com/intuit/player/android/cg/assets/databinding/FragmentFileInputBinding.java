/*
 * Wraps the fragment_file_input layout, whose only bound view is its FrameLayout root. inflate
 * builds the tree, and bind checks the root and casts it into a binding.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class FragmentFileInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFileInputBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileInputBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. A null root is therefore caught here
    // with an exception that names the argument, rather than failing later at the cast or in use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFileInputBinding((FrameLayout) rootView);
  }
}
