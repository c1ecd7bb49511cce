/*
 * Wraps the settings_show layout: a RelativeLayout root holding a ProgressBar and a WebView.
 * inflate creates the tree and passes its root to bind. bind finds each child by ID in order and
 * builds the binding only when both are present, otherwise it throws naming the first one not
 * found.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class SettingsShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarSettings;

  @NonNull
  public final WebView webview;

  private SettingsShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarSettings, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBarSettings = progressBarSettings;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though the view is only added when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.settings_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsShowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in the exception below.
    int id;
    // id is set before each lookup so a break reports the right view; the progress bar is checked
    // first, so when both are absent the message names progress_bar_settings.
    missingId: {
      id = R.id.progress_bar_settings;
      ProgressBar progressBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSettings == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SettingsShowBinding((RelativeLayout) rootView, progressBarSettings, webview);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
