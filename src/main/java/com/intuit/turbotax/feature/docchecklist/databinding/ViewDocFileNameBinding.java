/*
 * View binding for the file-name row layout, holding a text view and an icon under a
 * ConstraintLayout root. inflate loads R.layout.view_doc_file_name and hands the root to bind.
 * bind looks both views up and throws NullPointerException with the resource name of the first one
 * not found.
 */
package com.intuit.turbotax.feature.docchecklist.databinding;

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

import com.intuit.turbotax.feature.docchecklist.R;

public final class ViewDocFileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentFileNameText;

  @NonNull
  public final ImageView fileNameIcon;

  private ViewDocFileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentFileNameText, @NonNull ImageView fileNameIcon) {
    this.rootView = rootView;
    this.documentFileNameText = documentFileNameText;
    this.fileNameIcon = fileNameIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always gets the row's own root. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_doc_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocFileNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first missing id stops the search, and id keeps that value
    // for the error message.
    missingId: {
      id = R.id.documentFileNameText;
      TextView documentFileNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentFileNameText == null) {
        break missingId;
      }

      id = R.id.fileNameIcon;
      ImageView fileNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileNameIcon == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's top element has that type.
      return new ViewDocFileNameBinding((ConstraintLayout) rootView, documentFileNameText,
          fileNameIcon);
    }
    // For example, if fileNameIcon is absent the message ends with id/fileNameIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
