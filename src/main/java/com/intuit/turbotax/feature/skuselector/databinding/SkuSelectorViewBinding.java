/*
 * Holds typed references to the root ConstraintLayout of sku_selector_view and to its single text
 * view, life_event_title. inflate builds the tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind requires that one child, so a layout lacking it fails with a
 * NullPointerException naming the resource.
 */
package com.intuit.turbotax.feature.skuselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.feature.skuselector.R;

public final class SkuSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lifeEventTitle;

  private SkuSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lifeEventTitle) {
    this.rootView = rootView;
    this.lifeEventTitle = lifeEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.sku_selector_view, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuSelectorViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the one not found.
    int id;
    // Only one lookup is made, so a break always reports life_event_title.
    missingId: {
      id = R.id.life_event_title;
      AppCompatTextView lifeEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new SkuSelectorViewBinding((ConstraintLayout) rootView, lifeEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
