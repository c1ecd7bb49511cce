/*
 * Binds one adaptive_auth_item row and exposes its option button and the view_id view after
 * checking that both exist under the LinearLayout root. bind looks the children up one after the
 * other and stops at the first one that is missing.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

public final class AdaptiveAuthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthOption;

  @NonNull
  public final View viewId;

  private AdaptiveAuthItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthOption,
      @NonNull View viewId) {
    this.rootView = rootView;
    this.btnAuthOption = btnAuthOption;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself, which bind casts to LinearLayout. When
    // attaching is asked for, addView does it and needs a parent.
    View root = inflater.inflate(R.layout.adaptive_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveAuthItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If btn_auth_option is found but view_id is not, the
      // thrown message names view_id.
      id = R.id.btn_auth_option;
      Button btnAuthOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthOption == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      return new AdaptiveAuthItemBinding((LinearLayout) rootView, btnAuthOption, viewId);
    }
    // getResourceName turns the failing identifier into its resource name for the message. This
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
