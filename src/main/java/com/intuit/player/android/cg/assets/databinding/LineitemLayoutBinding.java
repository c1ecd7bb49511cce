/*
 * Binds the line item layout, a LinearLayout root holding a CGDSDataDisplay container, a row
 * container FrameLayout and a footer FrameLayout. Both inflate overloads feed their root into
 * bind. bind resolves the three children beneath the root and stops at the first one not found. It
 * then throws a NullPointerException carrying that id's resource name. Callers fill the row and
 * footer slots through the public fields.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.datadisplay.CGDSDataDisplay;
import com.intuit.player.android.cg.assets.R;

public final class LineitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the FrameLayouts but of the CGDSDataDisplay type, so a view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final CGDSDataDisplay lineItemContainer;

  @NonNull
  public final FrameLayout lineItemRowContainer;

  @NonNull
  public final FrameLayout lineItemRowFooter;

  private LineitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CGDSDataDisplay lineItemContainer, @NonNull FrameLayout lineItemRowContainer,
      @NonNull FrameLayout lineItemRowFooter) {
    this.rootView = rootView;
    this.lineItemContainer = lineItemContainer;
    this.lineItemRowContainer = lineItemRowContainer;
    this.lineItemRowFooter = lineItemRowFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params only; the explicit addView is the sole
    // attachment, so a null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.lineitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineitemLayoutBinding bind(@NonNull View rootView) {
    // Lookups run container, row container, footer; id keeps the current one so the throw can
    // report it.
    int id;
    missingId: {
      id = R.id.line_item_container;
      CGDSDataDisplay lineItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineItemContainer == null) {
        break missingId;
      }

      id = R.id.line_item_row_container;
      FrameLayout lineItemRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineItemRowContainer == null) {
        break missingId;
      }

      id = R.id.line_item_row_footer;
      FrameLayout lineItemRowFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineItemRowFooter == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, and throws
      // ClassCastException if the root has another type.
      return new LineitemLayoutBinding((LinearLayout) rootView, lineItemContainer,
          lineItemRowContainer, lineItemRowFooter);
    }
    // For example, with line_item_row_footer absent, id is R.id.line_item_row_footer and the
    // message ends with id/line_item_row_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
