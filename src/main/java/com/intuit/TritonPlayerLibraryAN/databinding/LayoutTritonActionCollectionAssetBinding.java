/*
 * Binds a layout whose LinearLayout root doubles as actionCollection, so the binding holds one
 * view under two names. Both inflate overloads end in bind, which checks for null and casts the
 * root without searching for any children.
 */
package com.intuit.TritonPlayerLibraryAN.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.TritonPlayerLibraryAN.R;

public final class LayoutTritonActionCollectionAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionCollection;

  private LayoutTritonActionCollectionAssetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionCollection) {
    this.rootView = rootView;
    this.actionCollection = actionCollection;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTritonActionCollectionAssetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTritonActionCollectionAssetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens just below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_triton_action_collection_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTritonActionCollectionAssetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: actionCollection and getRoot() return the same LinearLayout.
    LinearLayout actionCollection = (LinearLayout) rootView;

    return new LayoutTritonActionCollectionAssetBinding((LinearLayout) rootView, actionCollection);
  }
}
