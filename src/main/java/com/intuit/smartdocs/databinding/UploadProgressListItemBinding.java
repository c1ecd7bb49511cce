package com.intuit.smartdocs.databinding;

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

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSProgressCircularShort;

/**
 * View binding for one row of the upload progress list: name, status icon, progress, error and cancel.
 */
public final class UploadProgressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docActionCancel;

  @NonNull
  public final TextView docError;

  @NonNull
  public final TextView docName;

  @NonNull
  public final IDSProgressCircularShort docProgress;

  @NonNull
  public final ImageView docStatus;

  private UploadProgressListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView docActionCancel, @NonNull TextView docError, @NonNull TextView docName, @NonNull IDSProgressCircularShort docProgress, @NonNull ImageView docStatus) {
    this.rootView = rootView;
    this.docActionCancel = docActionCancel;
    this.docError = docError;
    this.docName = docName;
    this.docProgress = docProgress;
    this.docStatus = docStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_progress_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadProgressListItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.doc_action_cancel;
      ImageView docActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (docActionCancel == null) {
        break missingId;
      }

      id = R.id.doc_error;
      TextView docError = ViewBindings.findChildViewById(rootView, id);
      if (docError == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_progress;
      IDSProgressCircularShort docProgress = ViewBindings.findChildViewById(rootView, id);
      if (docProgress == null) {
        break missingId;
      }

      id = R.id.doc_status;
      ImageView docStatus = ViewBindings.findChildViewById(rootView, id);
      if (docStatus == null) {
        break missingId;
      }

      return new UploadProgressListItemBinding((ConstraintLayout) rootView, docActionCancel, docError, docName, docProgress, docStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
