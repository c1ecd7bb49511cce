/*
 * Typed access to the upload-again layout: its continue button and title text inside a
 * LinearLayout root. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind looks up the button, then the title, by id. If either is missing, it throws a
 * NullPointerException naming the first missing one.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.uicomponents.IDSButton;

/**
 * View binding for the dialog that offers to upload the shared document again.
 */
public final class FragmentUploadAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IDSButton uploadAgainContinue;

  @NonNull
  public final TextView uploadAgainTitle;

  private FragmentUploadAgainBinding(@NonNull LinearLayout rootView, @NonNull IDSButton uploadAgainContinue, @NonNull TextView uploadAgainTitle) {
    this.rootView = rootView;
    this.uploadAgainContinue = uploadAgainContinue;
    this.uploadAgainTitle = uploadAgainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, and the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_upload_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAgainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // Each step sets id before its lookup, and a miss breaks here. For example, a missing title
    // leaves id equal to R.id.upload_again_title for the message.
    missingId: {
      id = R.id.upload_again_continue;
      IDSButton uploadAgainContinue = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgainContinue == null) {
        break missingId;
      }

      id = R.id.upload_again_title;
      TextView uploadAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgainTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot, or it throws ClassCastException.
      return new FragmentUploadAgainBinding((LinearLayout) rootView, uploadAgainContinue, uploadAgainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the id's full resource name, produced by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
