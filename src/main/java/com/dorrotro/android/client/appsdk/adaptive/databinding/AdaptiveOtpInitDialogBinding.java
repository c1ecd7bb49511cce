/*
 * Binds the adaptive_otp_init_dialog layout, whose root is a ScrollView holding an input field, a
 * description, a title and an error-message text. bind checks the four children in that order:
 * input, description, title, error message. It throws NullPointerException naming the first one
 * missing, and otherwise returns a binding with all four set. Both inflate overloads end in bind,
 * so a layout that lacks any of these views fails as soon as it is inflated.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

public final class AdaptiveOtpInitDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAddRecoveryInput;

  @NonNull
  public final TextView tvAddRecoveryDescription;

  @NonNull
  public final TextView tvAddRecoveryTitle;

  @NonNull
  public final TextView tvInitErrorMessage;

  private AdaptiveOtpInitDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAddRecoveryInput, @NonNull TextView tvAddRecoveryDescription,
      @NonNull TextView tvAddRecoveryTitle, @NonNull TextView tvInitErrorMessage) {
    this.rootView = rootView;
    this.etAddRecoveryInput = etAddRecoveryInput;
    this.tvAddRecoveryDescription = tvAddRecoveryDescription;
    this.tvAddRecoveryTitle = tvAddRecoveryTitle;
    this.tvInitErrorMessage = tvInitErrorMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveOtpInitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveOtpInitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ScrollView as the returned root. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adaptive_otp_init_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveOtpInitDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_add_recovery_input;
      EditText etAddRecoveryInput = ViewBindings.findChildViewById(rootView, id);
      if (etAddRecoveryInput == null) {
        break missingId;
      }

      id = R.id.tv_add_recovery_description;
      TextView tvAddRecoveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecoveryDescription == null) {
        break missingId;
      }

      id = R.id.tv_add_recovery_title;
      TextView tvAddRecoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecoveryTitle == null) {
        break missingId;
      }

      // If the first three views are present but this one is not, the break leaves id at
      // tv_init_error_message, so the message names that view.
      id = R.id.tv_init_error_message;
      TextView tvInitErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInitErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise ClassCastException is
      // thrown.
      return new AdaptiveOtpInitDialogBinding((ScrollView) rootView, etAddRecoveryInput,
          tvAddRecoveryDescription, tvAddRecoveryTitle, tvInitErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
