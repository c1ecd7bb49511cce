/*
 * Holds typed references to a loading screen layout: a RelativeLayout root with a custom text view
 * and a short loading indicator. inflate builds the tree and passes it to bind. bind resolves both
 * children by id and throws NullPointerException naming the first one that is absent.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public final class TtuLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTUTextView creatingSecure;

  @NonNull
  public final IDSLoadingIndicatorShort progressBar1;

  private TtuLoadingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TTUTextView creatingSecure, @NonNull IDSLoadingIndicatorShort progressBar1) {
    this.rootView = rootView;
    this.creatingSecure = creatingSecure;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtuLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtuLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ttu_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtuLoadingScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message after the block names the view that failed. If
    // creatingSecure is missing, the indicator is never looked up.
    missingId: {
      id = R.id.creatingSecure;
      TTUTextView creatingSecure = ViewBindings.findChildViewById(rootView, id);
      if (creatingSecure == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      IDSLoadingIndicatorShort progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws.
      return new TtuLoadingScreenBinding((RelativeLayout) rootView, creatingSecure, progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
