/*
 * Plain view binding for the next-best-action layout. inflate builds the view tree, and bind looks
 * up the button and the two text views by ID, throwing if any is absent. The root ConstraintLayout
 * serves both as the result of getRoot and as nextLayout. The object holds only these final
 * references.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.taxhome.R;

public final class TaxHomeNextBestActionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSButton buttonAction;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private TaxHomeNextBestActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSButton buttonAction, @NonNull ConstraintLayout nextLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.nextLayout = nextLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxHomeNextBestActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxHomeNextBestActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; the
    // root is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tax_home_next_best_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxHomeNextBestActionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of the block leaves id naming the
    // first view not found, and the views after it are never searched.
    missingId: {
      id = R.id.buttonAction;
      CGDSButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // nextLayout needs no lookup since it is the root itself, so it cannot be missing.
      ConstraintLayout nextLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new TaxHomeNextBestActionViewBinding((ConstraintLayout) rootView, buttonAction,
          nextLayout, subtitleTextView, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, so a missing title yields a message
    // ending in the titleTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
