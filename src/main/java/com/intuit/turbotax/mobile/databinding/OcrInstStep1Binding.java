/*
 * Binds the ocr_inst_step_1 screen, a ScrollView holding a shared header, two frame containers, a
 * start image, images w2Part1 to w2Part4, a title and a step button. bind looks up each child by
 * ID in a fixed order and hands the header_layout view to OcrInstHeaderBinding.bind, so the
 * header's text views are reached through headerLayout. It stops at the first missing ID. The
 * inflate overloads only create the view tree and delegate to bind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUButton;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class OcrInstStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a View. The header's root view is headerLayout.getRoot(), and its
   * text views are headerTitle and headerSubTitle.
   */
  @NonNull
  public final OcrInstHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout ocrStep1;

  @NonNull
  public final RelativeLayout ocrStep1Frame1;

  @NonNull
  public final RelativeLayout ocrStep1Frame2;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TTUButton step1Btn;

  @NonNull
  public final TTUTextView title;

  @NonNull
  public final ImageView w2Part1;

  @NonNull
  public final ImageView w2Part2;

  @NonNull
  public final ImageView w2Part3;

  @NonNull
  public final ImageView w2Part4;

  private OcrInstStep1Binding(@NonNull ScrollView rootView,
      @NonNull OcrInstHeaderBinding headerLayout, @NonNull RelativeLayout ocrStep1,
      @NonNull RelativeLayout ocrStep1Frame1, @NonNull RelativeLayout ocrStep1Frame2,
      @NonNull ImageView startImage, @NonNull TTUButton step1Btn, @NonNull TTUTextView title,
      @NonNull ImageView w2Part1, @NonNull ImageView w2Part2, @NonNull ImageView w2Part3,
      @NonNull ImageView w2Part4) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ocrStep1 = ocrStep1;
    this.ocrStep1Frame1 = ocrStep1Frame1;
    this.ocrStep1Frame2 = ocrStep1Frame2;
    this.startImage = startImage;
    this.step1Btn = step1Btn;
    this.title = title;
    this.w2Part1 = w2Part1;
    this.w2Part2 = w2Part2;
    this.w2Part3 = w2Part3;
    this.w2Part4 = w2Part4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrInstStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached; add
    // getRoot() to a view hierarchy before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrInstStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is the separate addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ocr_inst_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrInstStep1Binding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Looked up as a plain View because the header is its own layout, bound separately just
      // below.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // A missing header child throws from this nested bind with that child's ID, for example
      // header_title, so the remaining IDs below are never checked.
      OcrInstHeaderBinding binding_headerLayout = OcrInstHeaderBinding.bind(headerLayout);

      // Each lookup reassigns id before searching, keeping id equal to the check that failed when
      // the block is left.
      id = R.id.ocr_step1;
      RelativeLayout ocrStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep1 == null) {
        break missingId;
      }

      id = R.id.ocr_step1_frame1;
      RelativeLayout ocrStep1Frame1 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep1Frame1 == null) {
        break missingId;
      }

      id = R.id.ocr_step1_frame2;
      RelativeLayout ocrStep1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep1Frame2 == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.step1Btn;
      TTUButton step1Btn = ViewBindings.findChildViewById(rootView, id);
      if (step1Btn == null) {
        break missingId;
      }

      id = R.id.title;
      TTUTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.w2_part1;
      ImageView w2Part1 = ViewBindings.findChildViewById(rootView, id);
      if (w2Part1 == null) {
        break missingId;
      }

      id = R.id.w2_part2;
      ImageView w2Part2 = ViewBindings.findChildViewById(rootView, id);
      if (w2Part2 == null) {
        break missingId;
      }

      id = R.id.w2_part3;
      ImageView w2Part3 = ViewBindings.findChildViewById(rootView, id);
      if (w2Part3 == null) {
        break missingId;
      }

      id = R.id.w2_part4;
      ImageView w2Part4 = ViewBindings.findChildViewById(rootView, id);
      if (w2Part4 == null) {
        break missingId;
      }

      // All eleven lookups passed. The cast still requires the inflated root to be a ScrollView,
      // otherwise a ClassCastException replaces the missing-view error.
      return new OcrInstStep1Binding((ScrollView) rootView, binding_headerLayout, ocrStep1,
          ocrStep1Frame1, ocrStep1Frame2, startImage, step1Btn, title, w2Part1, w2Part2, w2Part3,
          w2Part4);
    }
    // Example: if startImage and w2_part4 are both missing, the break at startImage leaves id at
    // R.id.startImage, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
