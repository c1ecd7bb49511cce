/*
 * View binding for player_loading_state, whose root is the shimmer layout itself. inflate builds
 * the view tree, and bind looks up the one required child by id and throws if it is missing.
 */
package com.intuit.turbotax.platform.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.intuit.turbotax.platform.player.R;

/**
 * View binding for the shimmer shown while a player flow loads.
 */
public final class PlayerLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, because the layout's root is the shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerContent;

  private PlayerLoadingStateBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout shimmerContent) {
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
  public static PlayerLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so attaching happens only through addView below; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.player_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLoadingStateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // The labelled block lets a missing-view check break out to the shared error path, with id
    // holding the view that was not found.
    missingId: {
      id = R.id.shimmerContent;
      LinearLayout shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new PlayerLoadingStateBinding((ShimmerFrameLayout) rootView, shimmer, shimmerContent);
    }
    // The resource name makes the exception text name the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
