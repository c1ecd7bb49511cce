/*
 * Binds the ocr_inst_header layout, a RelativeLayout holding a title and a subtitle text view.
 * Besides its own inflate path, bind is called by the three OCR instruction step bindings on the
 * view they find under header_layout. A missing title or subtitle there therefore surfaces as this
 * class's exception from inside their bind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class OcrInstHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TTUTextView headerSubTitle;

  @NonNull
  public final TTUTextView headerTitle;

  private OcrInstHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TTUTextView headerSubTitle, @NonNull TTUTextView headerTitle) {
    this.rootView = rootView;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrInstHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrInstHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false resolves layout params from parent without
    // attaching. The addView below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ocr_inst_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrInstHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Lookups run subtitle first, so if both text views are missing the message names
      // header_sub_title.
      id = R.id.header_sub_title;
      TTUTextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TTUTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast requires the header's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown, not the missing-view error.
      return new OcrInstHeaderBinding((RelativeLayout) rootView, headerSubTitle, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
