/*
 * Wraps the layout_item_page layout so callers reach its views as typed fields instead of repeated
 * id lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves the
 * single CanvasOverlayView child and wraps it, with the root, in a holder whose fields are all
 * final.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.smartdocs.widgets.review.ui.CanvasOverlayView;

public final class LayoutItemPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CanvasOverlayView pageImageView;

  /**
   * This is the very same FrameLayout object as rootView, because bind casts the root for it
   * rather than looking up a child.
   */
  @NonNull
  public final FrameLayout pdfPageContainer;

  private LayoutItemPageBinding(@NonNull FrameLayout rootView,
      @NonNull CanvasOverlayView pageImageView, @NonNull FrameLayout pdfPageContainer) {
    this.rootView = rootView;
    this.pageImageView = pageImageView;
    this.pdfPageContainer = pdfPageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the return
    // value as the new root that bind needs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pageImageView;
      CanvasOverlayView pageImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageImageView == null) {
        break missingId;
      }

      FrameLayout pdfPageContainer = (FrameLayout) rootView;

      return new LayoutItemPageBinding((FrameLayout) rootView, pageImageView, pdfPageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
