/*
 * Binds progress_connector_view, a LinearLayoutCompat root with two child views looked up by the
 * IDs view1 and view2. inflate creates the tree and bind checks both IDs, throwing with the name
 * of the first one missing. The root is held both privately for getRoot and in viewLinear.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class ProgressConnectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The root itself, not a found child; the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat viewLinear;

  private ProgressConnectorViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull View view1,
      @NonNull View view2, @NonNull LinearLayoutCompat viewLinear) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressConnectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ProgressConnectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_connector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressConnectorViewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root means a different root type throws ClassCastException once both children
      // are found.
      LinearLayoutCompat viewLinear = (LinearLayoutCompat) rootView;

      return new ProgressConnectorViewBinding((LinearLayoutCompat) rootView, view1, view2,
          viewLinear);
    }
    // If view1 is missing, view2 is never searched and the message names view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
