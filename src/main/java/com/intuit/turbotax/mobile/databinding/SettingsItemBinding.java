/*
 * Wraps the settings_item layout, whose root RelativeLayout is exposed both privately as rootView
 * and publicly as settingsItem, together with its TTUTextView child. Both inflate methods build
 * the view tree and hand its root to bind, which looks the child up by ID and either returns the
 * binding or throws.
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

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout settingsItem;

  @NonNull
  public final TTUTextView settingsText;

  private SettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingsItem, @NonNull TTUTextView settingsText) {
    this.rootView = rootView;
    this.settingsItem = settingsItem;
    this.settingsText = settingsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attach false leaves adding
    // the view to the next step, which is taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the exception below.
    RelativeLayout settingsItem = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.settings_text;
      TTUTextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }
      return new SettingsItemBinding((RelativeLayout) rootView, settingsItem, settingsText);
    }
    // id still holds the ID whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
