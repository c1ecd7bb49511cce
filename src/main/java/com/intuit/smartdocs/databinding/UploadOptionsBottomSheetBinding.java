package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

/**
 * View binding for the bottom sheet that offers the upload sources.
 */
public final class UploadOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getFromCloud;

  @NonNull
  public final TextView photoLibrary;

  @NonNull
  public final TextView takeAPhoto;

  private UploadOptionsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView getFromCloud, @NonNull TextView photoLibrary, @NonNull TextView takeAPhoto) {
    this.rootView = rootView;
    this.getFromCloud = getFromCloud;
    this.photoLibrary = photoLibrary;
    this.takeAPhoto = takeAPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.get_from_cloud;
      TextView getFromCloud = ViewBindings.findChildViewById(rootView, id);
      if (getFromCloud == null) {
        break missingId;
      }

      id = R.id.photo_library;
      TextView photoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (photoLibrary == null) {
        break missingId;
      }

      id = R.id.take_a_photo;
      TextView takeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeAPhoto == null) {
        break missingId;
      }

      return new UploadOptionsBottomSheetBinding((LinearLayout) rootView, getFromCloud, photoLibrary, takeAPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
