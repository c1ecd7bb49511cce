/*
 * View binding (not data binding) for player_loading_state_view, whose root view is a
 * ShimmerFrameLayout. inflate never lets the inflater attach the view; it adds the root to the
 * parent itself when asked and then hands the root to bind. bind looks up the one required child
 * and throws with that id's resource name if the child is absent. The root and the shimmer field
 * are the same object.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.intuit.turbotax.mobile.gtkm.R;

/**
 * View binding for the shimmer shown while a player flow loads.
 */
public final class PlayerLoadingStateViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerContent;

  private PlayerLoadingStateViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout shimmerContent) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerContent = shimmerContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLoadingStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLoadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.player_loading_state_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLoadingStateViewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id holding the id
    // that failed.
    missingId: {
      id = R.id.shimmerContent;
      LinearLayout shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout; any other root view fails this cast with
      // ClassCastException.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new PlayerLoadingStateViewBinding((ShimmerFrameLayout) rootView, shimmer, shimmerContent);
    }
    // Example: if shimmerContent is absent, the message ends with the full resource name
    // getResourceName gives for that id, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
