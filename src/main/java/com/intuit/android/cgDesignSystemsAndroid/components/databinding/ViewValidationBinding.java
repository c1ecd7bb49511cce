/*
 * Binds the validation view's children, a description TextView, an end icon ImageView and a badge,
 * whose layout is inflated straight into a caller-supplied parent. Because the layout's views are
 * added to that parent, the parent itself becomes the binding's root and bind searches within it.
 * Only a two-argument inflate exists, and it always attaches.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge;

public final class ViewValidationBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView endIconImageView;

  @NonNull
  public final CGDSBadge validationBadge;

  private ViewValidationBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull ImageView endIconImageView, @NonNull CGDSBadge validationBadge) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.endIconImageView = endIconImageView;
    this.validationBadge = validationBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValidationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind is called on parent and not
    // on the returned view.
    inflater.inflate(R.layout.view_validation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValidationBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup so the failure message names the first missing view,
    // checked in the order description, end icon, badge.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.end_icon_image_view;
      ImageView endIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (endIconImageView == null) {
        break missingId;
      }

      id = R.id.validation_badge;
      CGDSBadge validationBadge = ViewBindings.findChildViewById(rootView, id);
      if (validationBadge == null) {
        break missingId;
      }

      return new ViewValidationBinding(rootView, descriptionTextView, endIconImageView,
          validationBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
