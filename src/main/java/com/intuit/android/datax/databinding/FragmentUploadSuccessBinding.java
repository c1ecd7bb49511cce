/*
 * Binds the upload-success layout, which has a ConstraintLayout root, to typed fields for a
 * success icon, a title, a subtitle and a continue CGDSButton. inflate() loads
 * R.layout.fragment_upload_success and passes the root to bind(). bind() finds the four children
 * by ID in declaration order and fails on the first one that is missing.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.datax.R;

public final class FragmentUploadSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final CGDSButton uploadSuccessContinue;

  @NonNull
  public final TextView uploadSuccessSubtitle;

  /**
   * Reachable only from bind(), so every field holds a view that was found in the bound layout.
   */
  private FragmentUploadSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView successIcon, @NonNull TextView successTitle,
      @NonNull CGDSButton uploadSuccessContinue, @NonNull TextView uploadSuccessSubtitle) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.successTitle = successTitle;
    this.uploadSuccessContinue = uploadSuccessContinue;
    this.uploadSuccessSubtitle = uploadSuccessSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately means the view passed to bind() is
    // always the layout root; a true flag with a null parent throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.fragment_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as the single error exit. If uploadSuccessContinue is missing,
    // successIcon and successTitle resolve, id is set to R.id.uploadSuccessContinue, and control
    // jumps past the constructor call to the throw.
    missingId: {
      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.uploadSuccessContinue;
      CGDSButton uploadSuccessContinue = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessContinue == null) {
        break missingId;
      }

      id = R.id.uploadSuccessSubtitle;
      TextView uploadSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessSubtitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type raises ClassCastException.
      return new FragmentUploadSuccessBinding((ConstraintLayout) rootView, successIcon, successTitle,
          uploadSuccessContinue, uploadSuccessSubtitle);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
