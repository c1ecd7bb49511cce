/*
 * Binds the item_filter_nested layout, exposing a checkbox, a radio button and a TextView under a
 * root ConstraintLayout. Both inflate overloads produce a detached tree and pass it to bind. bind
 * resolves the three children in turn and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first missing ID. Because the checkbox and the radio
 * button are both required fields, a layout lacking either one cannot be bound.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `item_filter_nested` layout resource file.
 */
public final class ItemFilterNestedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox filterCheckbox;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final AppCompatRadioButton filterRadio;

  private ItemFilterNestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox filterCheckbox, @NonNull TextView filterName,
      @NonNull AppCompatRadioButton filterRadio) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterName = filterName;
    this.filterRadio = filterRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is not
    // attached until the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterNestedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after any break, the code below the block
    // reports the ID that actually failed.
    int id;
    missingId: {
      id = R.id.filterCheckbox;
      AppCompatCheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterRadio;
      AppCompatRadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      // The root is cast without a type check, so a non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-view message.
      return new ItemFilterNestedBinding((ConstraintLayout) rootView, filterCheckbox, filterName,
          filterRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
