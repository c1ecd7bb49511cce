/*
 * Binds the out-of-band dialog layout: a LinearLayout root holding a cancel button and an
 * ImageView. Both inflate overloads inflate the layout and delegate to bind. bind finds the two
 * children in order and throws on the first absent one, so a returned binding never holds a null
 * view.
 */
package com.dorrotro.android.client.appsdk.adaptive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk.adaptive.R;

/**
 * UI binding for the OOB dialog layout
 */
public final class OobDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView qrImage;

  private OobDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OobDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OobDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned value is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.oob_dialog_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OobDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either lookup exit early with id set to the view that failed. For
    // example, a missing cancel_button skips the qr_image lookup entirely.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OobDialogLayoutBinding((LinearLayout) rootView, cancelButton, qrImage);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
