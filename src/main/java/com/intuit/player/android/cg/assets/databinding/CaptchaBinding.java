/*
 * Binds the captcha layout, a LinearLayout root that holds a CGDSButton and a validation frame, to
 * typed fields. inflate creates the view tree and hands the root to bind. bind resolves the button
 * and then the frame, and throws a NullPointerException that names the first id it cannot find.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.player.android.cg.assets.R;

public final class CaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CGDSButton captchaButton;

  @NonNull
  public final FrameLayout captchaValidation;

  private CaptchaBinding(@NonNull LinearLayout rootView, @NonNull CGDSButton captchaButton,
      @NonNull FrameLayout captchaValidation) {
    this.rootView = rootView;
    this.captchaButton = captchaButton;
    this.captchaValidation = captchaValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The addView
    // that follows is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the validation frame. If both are missing, the exception names
    // captcha_button, because the block exits on the first failure.
    missingId: {
      id = R.id.captcha_button;
      CGDSButton captchaButton = ViewBindings.findChildViewById(rootView, id);
      if (captchaButton == null) {
        break missingId;
      }

      id = R.id.captcha_validation;
      FrameLayout captchaValidation = ViewBindings.findChildViewById(rootView, id);
      if (captchaValidation == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found. A root of another type
      // then fails with ClassCastException rather than the missing-view message.
      return new CaptchaBinding((LinearLayout) rootView, captchaButton, captchaValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
