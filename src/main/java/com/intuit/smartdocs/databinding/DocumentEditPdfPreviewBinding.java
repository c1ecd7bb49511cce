/*
 * Binds document_edit_pdf_preview, a LinearLayout holding one ImageView. bind looks up the image
 * by id, then reuses the root as sdDetailsPdfPreview, so that field and getRoot return the same
 * object.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;

public final class DocumentEditPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdDetailsPdfImage;

  @NonNull
  public final LinearLayout sdDetailsPdfPreview;

  private DocumentEditPdfPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sdDetailsPdfImage, @NonNull LinearLayout sdDetailsPdfPreview) {
    this.rootView = rootView;
    this.sdDetailsPdfImage = sdDetailsPdfImage;
    this.sdDetailsPdfPreview = sdDetailsPdfPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentEditPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentEditPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. addView attaches afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_edit_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentEditPdfPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup can fail, so the error path always names sd_details_pdf_image.
    missingId: {
      id = R.id.sd_details_pdf_image;
      ImageView sdDetailsPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (sdDetailsPdfImage == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the field for the root comes from
      // this cast. The cast throws ClassCastException if the view is not a LinearLayout.
      LinearLayout sdDetailsPdfPreview = (LinearLayout) rootView;

      return new DocumentEditPdfPreviewBinding((LinearLayout) rootView, sdDetailsPdfImage,
          sdDetailsPdfPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
