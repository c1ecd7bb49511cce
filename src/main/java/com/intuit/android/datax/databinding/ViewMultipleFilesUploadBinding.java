/*
 * Wraps the multiple-files-upload layout, whose LinearLayout root is the only view the binding
 * exposes, since no child is looked up by ID. inflate() loads R.layout.view_multiple_files_upload
 * and passes the root to bind(), which only checks it for null and casts it.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.datax.R;

public final class ViewMultipleFilesUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMultipleFilesUploadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleFilesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleFilesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind() receives the LinearLayout root; attaching with a null
    // parent would throw on addView.
    View root = inflater.inflate(R.layout.view_multiple_files_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleFilesUploadBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this explicit null check is the only validation; a
    // non-LinearLayout root instead fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMultipleFilesUploadBinding((LinearLayout) rootView);
  }
}
