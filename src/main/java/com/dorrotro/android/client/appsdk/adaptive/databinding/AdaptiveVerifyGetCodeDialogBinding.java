/*
 * Binds the get-code dialog layout: a LinearLayout root holding three TextViews, each reachable
 * through a final field so callers skip repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws, naming the first id that
 * was missing.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

/**
 * Binding for the get-code dialog layout
 */
public final class AdaptiveVerifyGetCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdaptiveData;

  @NonNull
  public final TextView tvVerifySendingOtpDesc;

  @NonNull
  public final TextView tvVerifySendingOtpTitle;

  private AdaptiveVerifyGetCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdaptiveData, @NonNull TextView tvVerifySendingOtpDesc,
      @NonNull TextView tvVerifySendingOtpTitle) {
    this.rootView = rootView;
    this.tvAdaptiveData = tvAdaptiveData;
    this.tvVerifySendingOtpDesc = tvVerifySendingOtpDesc;
    this.tvVerifySendingOtpTitle = tvVerifySendingOtpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveVerifyGetCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveVerifyGetCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params
    // and the call returns the inflated root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.adaptive_verify_get_code_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveVerifyGetCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path, with id still
    // holding the id that was not found. For example, if tv_verify_sending_otp_desc is absent, the
    // title lookup never runs and the message names the desc id.
    missingId: {
      id = R.id.tv_adaptive_data;
      TextView tvAdaptiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvAdaptiveData == null) {
        break missingId;
      }

      id = R.id.tv_verify_sending_otp_desc;
      TextView tvVerifySendingOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySendingOtpDesc == null) {
        break missingId;
      }

      id = R.id.tv_verify_sending_otp_title;
      TextView tvVerifySendingOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifySendingOtpTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of another
      // type even when all three children exist.
      return new AdaptiveVerifyGetCodeDialogBinding((LinearLayout) rootView, tvAdaptiveData,
          tvVerifySendingOtpDesc, tvVerifySendingOtpTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
