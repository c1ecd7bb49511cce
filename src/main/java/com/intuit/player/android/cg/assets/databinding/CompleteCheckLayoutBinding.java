/*
 * Binds the complete_check_layout views directly into an existing parent rather than into a root
 * of their own. inflate requires a parent and lets the inflater add the layout's content to it. It
 * then binds the parent itself, so getRoot() returns that parent and the image view is found among
 * its descendants.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

import java.util.Objects;

public final class CompleteCheckLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the caller supplied, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView completeCheckImageview;

  private CompleteCheckLayoutBinding(@NonNull View rootView,
      @NonNull ImageView completeCheckImageview) {
    this.rootView = rootView;
    this.completeCheckImageview = completeCheckImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is why parent, not
    // the returned view, is passed to bind.
    inflater.inflate(R.layout.complete_check_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CompleteCheckLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.complete_check_imageview;
      ImageView completeCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (completeCheckImageview == null) {
        break missingId;
      }

      // No cast is needed, since any View is accepted as the root.
      return new CompleteCheckLayoutBinding(rootView, completeCheckImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
