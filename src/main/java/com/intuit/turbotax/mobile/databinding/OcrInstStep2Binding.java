/*
 * Binds the ocr_inst_step_2 screen, a ScrollView whose children include two animation frames, a
 * center image, left and right icons, a light bulb image, the shared header and a step button.
 * bind searches the root for each ID in a fixed order and delegates the header_layout view to
 * OcrInstHeaderBinding.bind. It then either builds the binding or throws an exception naming the
 * first missing ID. The inflate overloads create the view tree and always end in bind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUButton;

public final class OcrInstStep2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout animationFrame;

  /**
   * Typed as LinearLayout while animationFrame is a RelativeLayout. The lookup returns whichever
   * view has the ID, so a different type in the layout fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout animationFrame2;

  @NonNull
  public final ImageView centerW2;

  /**
   * Gives access to the header's text views through this nested binding rather than through a raw
   * View.
   */
  @NonNull
  public final OcrInstHeaderBinding headerLayout;

  @NonNull
  public final ImageView iconW2left;

  @NonNull
  public final ImageView iconW2right;

  @NonNull
  public final ImageView lightBulb;

  @NonNull
  public final RelativeLayout ocrStep2;

  @NonNull
  public final TTUButton step2Btn;

  private OcrInstStep2Binding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout animationFrame, @NonNull LinearLayout animationFrame2,
      @NonNull ImageView centerW2, @NonNull OcrInstHeaderBinding headerLayout,
      @NonNull ImageView iconW2left, @NonNull ImageView iconW2right, @NonNull ImageView lightBulb,
      @NonNull RelativeLayout ocrStep2, @NonNull TTUButton step2Btn) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.animationFrame2 = animationFrame2;
    this.centerW2 = centerW2;
    this.headerLayout = headerLayout;
    this.iconW2left = iconW2left;
    this.iconW2right = iconW2right;
    this.lightBulb = lightBulb;
    this.ocrStep2 = ocrStep2;
    this.step2Btn = step2Btn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrInstStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller adds getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrInstStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ocr_inst_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrInstStep2Binding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_frame;
      RelativeLayout animationFrame = ViewBindings.findChildViewById(rootView, id);
      if (animationFrame == null) {
        break missingId;
      }

      id = R.id.animation_frame_2;
      LinearLayout animationFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (animationFrame2 == null) {
        break missingId;
      }

      id = R.id.center_w2;
      ImageView centerW2 = ViewBindings.findChildViewById(rootView, id);
      if (centerW2 == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The header is looked up as a plain View; its children are checked by the nested bind in
      // the next step.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // A missing header title or subtitle throws here with the header's ID, before icon_w2left
      // and the later IDs are looked up.
      OcrInstHeaderBinding binding_headerLayout = OcrInstHeaderBinding.bind(headerLayout);

      id = R.id.icon_w2left;
      ImageView iconW2left = ViewBindings.findChildViewById(rootView, id);
      if (iconW2left == null) {
        break missingId;
      }

      id = R.id.icon_w2right;
      ImageView iconW2right = ViewBindings.findChildViewById(rootView, id);
      if (iconW2right == null) {
        break missingId;
      }

      id = R.id.light_bulb;
      ImageView lightBulb = ViewBindings.findChildViewById(rootView, id);
      if (lightBulb == null) {
        break missingId;
      }

      id = R.id.ocr_step2;
      RelativeLayout ocrStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ocrStep2 == null) {
        break missingId;
      }

      id = R.id.step2Btn;
      TTUButton step2Btn = ViewBindings.findChildViewById(rootView, id);
      if (step2Btn == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView, so binding a view with another root type
      // fails here even when every ID matched.
      return new OcrInstStep2Binding((ScrollView) rootView, animationFrame, animationFrame2,
          centerW2, binding_headerLayout, iconW2left, iconW2right, lightBulb, ocrStep2, step2Btn);
    }
    // id names the first failed lookup. For example, it is R.id.center_w2 when that image is the
    // first absent view after both frames were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
