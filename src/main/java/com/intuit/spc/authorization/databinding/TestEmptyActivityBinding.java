/*
 * Binds the test empty-activity layout, which has no children to look up. bind only wraps the root
 * LinearLayout, exposing it both through getRoot() and as testRoot.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.spc.authorization.R;

public final class TestEmptyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout testRoot;

  private TestEmptyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout testRoot) {
    this.rootView = rootView;
    this.testRoot = testRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestEmptyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestEmptyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_empty_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestEmptyActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here directly by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout testRoot = (LinearLayout) rootView;

    return new TestEmptyActivityBinding((LinearLayout) rootView, testRoot);
  }
}
