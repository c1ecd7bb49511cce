/*
 * Holds typed references to the views of the settings layout, so callers do not look them up
 * again. Both inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called on a root that is already inflated. It finds the sign-in content frame and then the
 * settings list by id, and builds the binding from them. If either view is absent, it throws
 * instead. The fields are final and are set once, in the private constructor.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

/**
 * View binding for the settings screen: the settings list and the frame that shows the sign-in settings.
 */
public final class AppSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appSignInSettingsContentView;

  @NonNull
  public final ListView settingsList;

  private AppSettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appSignInSettingsContentView, @NonNull ListView settingsList) {
    this.rootView = rootView;
    this.appSignInSettingsContentView = appSignInSettingsContentView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters are therefore not resolved against any
    // parent, and the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the layout's own root, not the parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null, because it is
    // added by hand on the next lines.
    View root = inflater.inflate(R.layout.app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // Each lookup stores its id before searching, and a miss breaks out of this block. The code
    // after the block therefore names the first view not found, checking the sign-in frame before
    // the list.
    missingId: {
      id = R.id.app_sign_in_settings_content_view;
      FrameLayout appSignInSettingsContentView = ViewBindings.findChildViewById(rootView, id);
      if (appSignInSettingsContentView == null) {
        break missingId;
      }

      id = R.id.settings_list;
      ListView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, as getRoot declares. Any other root
      // type throws ClassCastException here.
      return new AppSettingsBinding((FrameLayout) rootView, appSignInSettingsContentView, settingsList);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
