/*
 * Gives typed access to the views of the layout_item_thumbnail layout. Its ConstraintLayout root
 * holds an index label, a loading indicator, reorder and error images, and an image container with
 * its image. Both inflate overloads create the tree and delegate to bind, which resolves six
 * children in a fixed order and fails on the first one absent. The resulting holder has only final
 * fields, and getRoot returns the root itself.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartdocs.R;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public final class LayoutItemThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemIndexText;

  @NonNull
  public final IDSLoadingIndicatorShort mergeThumbnailProgress;

  @NonNull
  public final ImageView reorderImageView;

  @NonNull
  public final ImageView thumbnailErrorView;

  @NonNull
  public final FrameLayout thumbnailImageContainer;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * This is the same object as rootView, because bind casts the root for this field instead of
   * searching for a child with that id.
   */
  @NonNull
  public final ConstraintLayout thumbnailParentLayout;

  private LayoutItemThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemIndexText,
      @NonNull IDSLoadingIndicatorShort mergeThumbnailProgress,
      @NonNull ImageView reorderImageView, @NonNull ImageView thumbnailErrorView,
      @NonNull FrameLayout thumbnailImageContainer, @NonNull ImageView thumbnailImageView,
      @NonNull ConstraintLayout thumbnailParentLayout) {
    this.rootView = rootView;
    this.itemIndexText = itemIndexText;
    this.mergeThumbnailProgress = mergeThumbnailProgress;
    this.reorderImageView = reorderImageView;
    this.thumbnailErrorView = thumbnailErrorView;
    this.thumbnailImageContainer = thumbnailImageContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailParentLayout = thumbnailParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view, it would return parent rather than the new view, and bind
    // would search the wrong tree. Attaching afterwards with addView avoids that. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemThumbnailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was missing. Lookups run in the order written, and only the first absent view is reported.
    missingId: {
      id = R.id.itemIndexText;
      AppCompatTextView itemIndexText = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexText == null) {
        break missingId;
      }

      id = R.id.mergeThumbnailProgress;
      IDSLoadingIndicatorShort mergeThumbnailProgress = ViewBindings.findChildViewById(rootView, id);
      if (mergeThumbnailProgress == null) {
        break missingId;
      }

      id = R.id.reorderImageView;
      ImageView reorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (reorderImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailErrorView;
      ImageView thumbnailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailErrorView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageContainer;
      FrameLayout thumbnailImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout,
      // even though all six child lookups have already succeeded.
      ConstraintLayout thumbnailParentLayout = (ConstraintLayout) rootView;

      return new LayoutItemThumbnailBinding((ConstraintLayout) rootView, itemIndexText,
          mergeThumbnailProgress, reorderImageView, thumbnailErrorView, thumbnailImageContainer,
          thumbnailImageView, thumbnailParentLayout);
    }
    // For example, if itemIndexText and mergeThumbnailProgress are found but reorderImageView is
    // not, id still holds R.id.reorderImageView. The message then carries that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
