/*
 * Inflates a layout made of a single video render view and exposes that view as both the root and
 * expertVideoSurface.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.intuit.smartlook.core.R;

import java.util.Objects;

public final class ViewDefaultVideoRenderViewBinding implements ViewBinding {
  @NonNull
  private final DefaultVideoRenderView rootView;

  @NonNull
  public final DefaultVideoRenderView expertVideoSurface;

  private ViewDefaultVideoRenderViewBinding(@NonNull DefaultVideoRenderView rootView,
      @NonNull DefaultVideoRenderView expertVideoSurface) {
    this.rootView = rootView;
    this.expertVideoSurface = expertVideoSurface;
  }

  @Override
  @NonNull
  public DefaultVideoRenderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultVideoRenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultVideoRenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_default_video_render_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultVideoRenderViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. Nothing else is checked,
    // because the layout has no children to find.
    Objects.requireNonNull(rootView, "rootView");

    // Casts the root itself, so both fields hold the same object, and a root of any other class
    // throws ClassCastException.
    DefaultVideoRenderView expertVideoSurface = (DefaultVideoRenderView) rootView;

    return new ViewDefaultVideoRenderViewBinding((DefaultVideoRenderView) rootView,
        expertVideoSurface);
  }
}
