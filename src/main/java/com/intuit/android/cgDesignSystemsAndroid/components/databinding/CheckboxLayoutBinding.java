/*
 * Binds the checkbox layout by inflating it into a caller-supplied parent and using that parent as
 * the binding's root. bind then locates the checkbox button, its constraint layout and the detail,
 * icon and label frames by id. It throws on the first one missing. There is no parentless inflate,
 * so this layout always ends up inside an existing container.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.checkbox.CheckboxButton;

public final class CheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckboxButton checkboxButton;

  @NonNull
  public final ConstraintLayout checkboxConstraintLayout;

  @NonNull
  public final FrameLayout detailLayout;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final FrameLayout label;

  private CheckboxLayoutBinding(@NonNull View rootView, @NonNull CheckboxButton checkboxButton,
      @NonNull ConstraintLayout checkboxConstraintLayout, @NonNull FrameLayout detailLayout,
      @NonNull FrameLayout icon, @NonNull FrameLayout label) {
    this.rootView = rootView;
    this.checkboxButton = checkboxButton;
    this.checkboxConstraintLayout = checkboxConstraintLayout;
    this.detailLayout = detailLayout;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent is rejected, with a message naming it, before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the inflated views to it. That is why
    // bind can search the parent for them.
    inflater.inflate(R.layout.checkbox_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckboxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups in fixed order. If detail_layout is the first missing view, id holds
    // R.id.detail_layout at the break, and that name appears in the exception.
    missingId: {
      id = R.id.checkbox_button;
      CheckboxButton checkboxButton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxButton == null) {
        break missingId;
      }

      id = R.id.checkbox_constraint_layout;
      ConstraintLayout checkboxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      FrameLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is not cast, so any View works as long as all five children are found beneath it.
      return new CheckboxLayoutBinding(rootView, checkboxButton, checkboxConstraintLayout,
          detailLayout, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
