/*
 * Binds the data_processing_status_layout, a LinearLayout root with two FrameLayout containers,
 * info_layout and state_layout. inflate builds the root and passes it to bind, which finds both
 * containers by id, info first. bind returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

import com.intuit.player.android.cg.assets.R;

public final class DataProcessingStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final FrameLayout stateLayout;

  private DataProcessingStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout infoLayout, @NonNull FrameLayout stateLayout) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataProcessingStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataProcessingStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_processing_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataProcessingStatusLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the error path below can name whichever view was not found.
    missingId: {
      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      FrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so missing views are reported before a wrong
      // root type can raise ClassCastException.
      return new DataProcessingStatusLayoutBinding((LinearLayout) rootView, infoLayout,
          stateLayout);
    }
    // Example: with info_layout present and state_layout absent, the second check breaks, id
    // equals R.id.state_layout, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
