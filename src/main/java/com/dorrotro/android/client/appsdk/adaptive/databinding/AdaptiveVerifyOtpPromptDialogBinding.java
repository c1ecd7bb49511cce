/*
 * Binds the OTP prompt dialog layout: a LinearLayout root with one EditText and four TextViews
 * exposed as final fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the five children in declaration order and stops at the first absent one. It then
 * throws with that id's resource name, so a returned binding holds every view non-null.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

/**
 * Instances come only from the static factories, because the constructor is private; each one
 * keeps references to views from one inflated tree.
 */
public final class AdaptiveVerifyOtpPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to et_otp_prompt_otp; it is the only editable view this binding exposes, so code that
   * reads the entered value uses this field.
   */
  @NonNull
  public final EditText etOtpPromptOtp;

  @NonNull
  public final TextView tvAdaptiveData;

  @NonNull
  public final TextView tvOtpErrorMessage;

  @NonNull
  public final TextView tvOtpPromptDesc;

  @NonNull
  public final TextView tvOtpPromptTitle;

  private AdaptiveVerifyOtpPromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOtpPromptOtp, @NonNull TextView tvAdaptiveData,
      @NonNull TextView tvOtpErrorMessage, @NonNull TextView tvOtpPromptDesc,
      @NonNull TextView tvOtpPromptTitle) {
    this.rootView = rootView;
    this.etOtpPromptOtp = etOtpPromptOtp;
    this.tvAdaptiveData = tvAdaptiveData;
    this.tvOtpErrorMessage = tvOtpErrorMessage;
    this.tvOtpPromptDesc = tvOtpPromptDesc;
    this.tvOtpPromptTitle = tvOtpPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveVerifyOtpPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveVerifyOtpPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, which bind needs; with attachToRoot
    // true the call would return the parent instead.
    View root = inflater.inflate(R.layout.adaptive_verify_otp_prompt_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveVerifyOtpPromptDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that
    // failed. For example, a layout lacking tv_otp_error_message stops there, and the prompt desc
    // and title lookups are skipped.
    missingId: {
      id = R.id.et_otp_prompt_otp;
      EditText etOtpPromptOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtpPromptOtp == null) {
        break missingId;
      }

      id = R.id.tv_adaptive_data;
      TextView tvAdaptiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvAdaptiveData == null) {
        break missingId;
      }

      id = R.id.tv_otp_error_message;
      TextView tvOtpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_otp_prompt_desc;
      TextView tvOtpPromptDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpPromptDesc == null) {
        break missingId;
      }

      id = R.id.tv_otp_prompt_title;
      TextView tvOtpPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpPromptTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups succeed.
      return new AdaptiveVerifyOtpPromptDialogBinding((LinearLayout) rootView, etOtpPromptOtp,
          tvAdaptiveData, tvOtpErrorMessage, tvOtpPromptDesc, tvOtpPromptTitle);
    }
    // Reached only by a break from the block above; the successful path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
