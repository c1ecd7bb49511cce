package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSButton;

/**
 * View binding for the upload progress list: the list of uploads, the done button and a progress overlay.
 */
public final class LayoutUploadProgressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IDSButton doneButton;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final FrameLayout sdDoclistProgressView;

  @NonNull
  public final RecyclerView uploadList;

  private LayoutUploadProgressListBinding(@NonNull FrameLayout rootView, @NonNull IDSButton doneButton, @NonNull LinearLayout doneLayout, @NonNull FrameLayout sdDoclistProgressView, @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.doneLayout = doneLayout;
    this.sdDoclistProgressView = sdDoclistProgressView;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upload_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadProgressListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.done_button;
      IDSButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_layout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.sd_doclist_progress_view;
      FrameLayout sdDoclistProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sdDoclistProgressView == null) {
        break missingId;
      }

      id = R.id.upload_list;
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      return new LayoutUploadProgressListBinding((FrameLayout) rootView, doneButton, doneLayout, sdDoclistProgressView, uploadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
