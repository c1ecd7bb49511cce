/*
 * Maps the item_sort_options layout onto a radio button and a text view under a ConstraintLayout
 * root. inflate produces the tree and hands its root to bind, which resolves both children by id.
 * Either entry point yields a binding only when both ids are found. Otherwise bind throws before
 * any instance exists, so every field of a returned binding is set.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSRadioButton;

public final class ItemSortOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IDSRadioButton sortRadioButton;

  @NonNull
  public final TextView sortTextView;

  private ItemSortOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IDSRadioButton sortRadioButton, @NonNull TextView sortTextView) {
    this.rootView = rootView;
    this.sortRadioButton = sortRadioButton;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attachment is done separately
    // below, so the returned root is always the layout itself.
    View root = inflater.inflate(R.layout.item_sort_options, parent, false);
    // Requesting attachment with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The radio button is checked before the text view. If both are absent, the error names the
    // radio button's id.
    missingId: {
      id = R.id.sortRadioButton;
      IDSRadioButton sortRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioButton == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      // rootView must really be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSortOptionsBinding((ConstraintLayout) rootView, sortRadioButton, sortTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resolved resource name to the fixed prefix to form the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
