/*
 * Wraps the upload-error layout so that callers get typed, non-null fields for its detail,
 * file-name and title TextViews, its icon ImageView and a try-again CGDSButton. inflate() loads
 * R.layout.fragment_upload_error, attaches it only when asked and passes the root to bind().
 * bind() checks the five IDs one by one and builds the binding only if each one is present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class FragmentUploadErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDetail;

  @NonNull
  public final TextView errorFileName;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final CGDSButton tryAgainButton;

  /**
   * The constructor is private, so instances exist only through bind(), after all five lookups
   * have succeeded.
   */
  private FragmentUploadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDetail, @NonNull TextView errorFileName,
      @NonNull ImageView errorIcon, @NonNull TextView errorTitle,
      @NonNull CGDSButton tryAgainButton) {
    this.rootView = rootView;
    this.errorDetail = errorDetail;
    this.errorFileName = errorFileName;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind() gets the layout's own root; addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view that was missing. If errorIcon is absent,
    // errorDetail and errorFileName are found first, id becomes R.id.errorIcon, and the searches
    // for errorTitle and tryAgainButton are skipped.
    missingId: {
      id = R.id.errorDetail;
      TextView errorDetail = ViewBindings.findChildViewById(rootView, id);
      if (errorDetail == null) {
        break missingId;
      }

      id = R.id.errorFileName;
      TextView errorFileName = ViewBindings.findChildViewById(rootView, id);
      if (errorFileName == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      CGDSButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentUploadErrorBinding((ConstraintLayout) rootView, errorDetail,
          errorFileName, errorIcon, errorTitle, tryAgainButton);
    }
    // The numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
