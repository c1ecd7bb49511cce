/*
 * Binds a single upload-success list item, a FrameLayout root holding one TextView, so that
 * callers can set its text through the uploadSuccessItem field. inflate() loads
 * R.layout.view_upload_success_item and passes the root to bind(). bind() looks up the one child
 * by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.intuit.android.datax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.datax.R;

public final class ViewUploadSuccessItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView uploadSuccessItem;

  private ViewUploadSuccessItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView uploadSuccessItem) {
    this.rootView = rootView;
    this.uploadSuccessItem = uploadSuccessItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as what bind() receives; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_upload_success_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadSuccessItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the labeled block has a single exit: a null lookup leaves id as
    // R.id.uploadSuccessItem for the error message.
    missingId: {
      id = R.id.uploadSuccessItem;
      TextView uploadSuccessItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccessItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewUploadSuccessItemBinding((FrameLayout) rootView, uploadSuccessItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID is resolved to its resource name so that the exception identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
