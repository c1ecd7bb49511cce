/*
 * Holds typed references into the captcha_webview layout: a RelativeLayout root with a ProgressBar
 * and a WebView beneath it. Callers get a holder from inflate or bind and then reach the views
 * through its public fields. bind either finds both children or throws, so neither field can be
 * null.
 */
package com.intuit.spc.authorization.databinding;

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

import com.intuit.spc.authorization.R;

public final class CaptchaWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar captchaProgress;

  @NonNull
  public final WebView webview;

  private CaptchaWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar captchaProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.captchaProgress = captchaProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root and not the
    // parent. The parent is passed only so its layout parameters are applied.
    View root = inflater.inflate(R.layout.captcha_webview, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail, so callers pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is searched first, so if both children are absent, the message names
      // captcha_progress.
      id = R.id.captcha_progress;
      ProgressBar captchaProgress = ViewBindings.findChildViewById(rootView, id);
      if (captchaProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CaptchaWebviewBinding((RelativeLayout) rootView, captchaProgress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
