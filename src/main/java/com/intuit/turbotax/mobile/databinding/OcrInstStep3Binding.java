/*
 * Binds the ocr_inst_step_3 screen, a ScrollView holding center images and an overlay, two text
 * views, icons, two frames, two phone frame images, a padder view, the shared header and a step
 * button. bind checks fourteen child IDs in a fixed order and delegates the header view to
 * OcrInstHeaderBinding.bind. It throws an exception naming the first missing ID. The inflate
 * overloads create the tree and pass its root to bind, and callers then use the final fields and
 * getRoot.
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

public final class OcrInstStep3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView centerW2;

  @NonNull
  public final ImageView centerW2Overlay;

  @NonNull
  public final TTUTextView final1Text;

  @NonNull
  public final TTUTextView final2Text;

  /**
   * A nested binding: the header's title and subtitle are reached through it, and its getRoot() is
   * the included header view.
   */
  @NonNull
  public final OcrInstHeaderBinding headerLayout;

  @NonNull
  public final ImageView iconOcrReadycheck;

  @NonNull
  public final ImageView iconW2folded;

  @NonNull
  public final RelativeLayout ocrStep3;

  @NonNull
  public final RelativeLayout ocrStep3Frame1;

  @NonNull
  public final RelativeLayout ocrStep3Frame2;

  /**
   * A plain View, so its lookup accepts any view type with this ID, whereas the other fields must
   * match their declared widget types.
   */
  @NonNull
  public final View padderView;

  @NonNull
  public final ImageView phoneFrame;

  @NonNull
  public final ImageView phoneFrame2;

  @NonNull
  public final TTUButton step3Btn;

  private OcrInstStep3Binding(@NonNull ScrollView rootView, @NonNull ImageView centerW2,
      @NonNull ImageView centerW2Overlay, @NonNull TTUTextView final1Text,
      @NonNull TTUTextView final2Text, @NonNull OcrInstHeaderBinding headerLayout,
      @NonNull ImageView iconOcrReadycheck, @NonNull ImageView iconW2folded,
      @NonNull RelativeLayout ocrStep3, @NonNull RelativeLayout ocrStep3Frame1,
      @NonNull RelativeLayout ocrStep3Frame2, @NonNull View padderView,
      @NonNull ImageView phoneFrame, @NonNull ImageView phoneFrame2, @NonNull TTUButton step3Btn) {
    this.rootView = rootView;
    this.centerW2 = centerW2;
    this.centerW2Overlay = centerW2Overlay;
    this.final1Text = final1Text;
    this.final2Text = final2Text;
    this.headerLayout = headerLayout;
    this.iconOcrReadycheck = iconOcrReadycheck;
    this.iconW2folded = iconW2folded;
    this.ocrStep3 = ocrStep3;
    this.ocrStep3Frame1 = ocrStep3Frame1;
    this.ocrStep3Frame2 = ocrStep3Frame2;
    this.padderView = padderView;
    this.phoneFrame = phoneFrame;
    this.phoneFrame2 = phoneFrame2;
    this.step3Btn = step3Btn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrInstStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrInstStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ocr_inst_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrInstStep3Binding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_w2;
      ImageView centerW2 = ViewBindings.findChildViewById(rootView, id);
      if (centerW2 == null) {
        break missingId;
      }

      id = R.id.center_w2_overlay;
      ImageView centerW2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (centerW2Overlay == null) {
        break missingId;
      }

      id = R.id.final_1_text;
      TTUTextView final1Text = ViewBindings.findChildViewById(rootView, id);
      if (final1Text == null) {
        break missingId;
      }

      id = R.id.final_2_text;
      TTUTextView final2Text = ViewBindings.findChildViewById(rootView, id);
      if (final2Text == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Looked up as a plain View; the nested bind on the next step checks its own children.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // If the header lacks header_sub_title, the exception from this call names that ID, and
      // icon_ocr_readycheck onward are never looked up.
      OcrInstHeaderBinding binding_headerLayout = OcrInstHeaderBinding.bind(headerLayout);

      id = R.id.icon_ocr_readycheck;
      ImageView iconOcrReadycheck = ViewBindings.findChildViewById(rootView, id);
      if (iconOcrReadycheck == null) {
        break missingId;
      }

      id = R.id.icon_w2folded;
      ImageView iconW2folded = ViewBindings.findChildViewById(rootView, id);
      if (iconW2folded == null) {
        break missingId;
      }

      id = R.id.ocr_step3;
      RelativeLayout ocrStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep3 == null) {
        break missingId;
      }

      id = R.id.ocr_step3_frame1;
      RelativeLayout ocrStep3Frame1 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep3Frame1 == null) {
        break missingId;
      }

      id = R.id.ocr_step3_frame2;
      RelativeLayout ocrStep3Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep3Frame2 == null) {
        break missingId;
      }

      // id is reset before each search so the message matches this lookup if it fails, for example
      // R.id.padderView.
      id = R.id.padderView;
      View padderView = ViewBindings.findChildViewById(rootView, id);
      if (padderView == null) {
        break missingId;
      }

      id = R.id.phone_frame;
      ImageView phoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (phoneFrame == null) {
        break missingId;
      }

      id = R.id.phone_frame2;
      ImageView phoneFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneFrame2 == null) {
        break missingId;
      }

      id = R.id.step3Btn;
      TTUButton step3Btn = ViewBindings.findChildViewById(rootView, id);
      if (step3Btn == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Many parameters share the
      // ImageView or RelativeLayout type, so a swap between them would still compile. The root
      // must also be a ScrollView or the cast throws.
      return new OcrInstStep3Binding((ScrollView) rootView, centerW2, centerW2Overlay, final1Text,
          final2Text, binding_headerLayout, iconOcrReadycheck, iconW2folded, ocrStep3,
          ocrStep3Frame1, ocrStep3Frame2, padderView, phoneFrame, phoneFrame2, step3Btn);
    }
    // Example: with final_2_text and phone_frame2 both missing, the break at final_2_text leaves
    // id at R.id.final_2_text. getResourceName then turns it into the package:type/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
