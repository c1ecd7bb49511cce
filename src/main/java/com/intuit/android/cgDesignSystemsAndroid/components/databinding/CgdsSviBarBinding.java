/*
 * Binds the SVI bar layout's eight child views to typed fields on a FrameLayout root. The inflate
 * methods create the layout and delegate to bind, which resolves each child by id in a fixed
 * order. bind throws a NullPointerException naming the first id not found. Fields are final and
 * set only through the private constructor, so a returned binding never has a null field.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;
import com.intuit.android.cgDesignSystemsAndroid.components.odometer.CGDSOdometer;

public final class CgdsSviBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final CGDSIcon icon;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CGDSOdometer odometer;

  @NonNull
  public final FrameLayout sviInfo;

  @NonNull
  public final View sviInfoDivider;

  @NonNull
  public final TextView sviInfoText;

  private CgdsSviBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bar,
      @NonNull CGDSIcon icon, @NonNull FrameLayout label, @NonNull TextView labelText,
      @NonNull CGDSOdometer odometer, @NonNull FrameLayout sviInfo, @NonNull View sviInfoDivider,
      @NonNull TextView sviInfoText) {
    this.rootView = rootView;
    this.bar = bar;
    this.icon = icon;
    this.label = label;
    this.labelText = labelText;
    this.odometer = odometer;
    this.sviInfo = sviInfo;
    this.sviInfoDivider = sviInfoDivider;
    this.sviInfoText = sviInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsSviBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsSviBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. With attachToParent true it must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.cgds_svi_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsSviBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the message: if label and svi_info are both missing, only label is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.icon;
      CGDSIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.odometer;
      CGDSOdometer odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.svi_info;
      FrameLayout sviInfo = ViewBindings.findChildViewById(rootView, id);
      if (sviInfo == null) {
        break missingId;
      }

      id = R.id.svi_info_divider;
      View sviInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (sviInfoDivider == null) {
        break missingId;
      }

      id = R.id.svi_info_text;
      TextView sviInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sviInfoText == null) {
        break missingId;
      }

      // Cast happens only after all eight lookups succeed. A root that is not a FrameLayout then
      // throws ClassCastException instead of the missing-view exception.
      return new CgdsSviBarBinding((FrameLayout) rootView, bar, icon, label, labelText, odometer,
          sviInfo, sviInfoDivider, sviInfoText);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
