/*
 * Binds R.layout.notification_banner_header, a single FrameLayout root exposed both through
 * getRoot() and as bannerHeaderLayout. bind performs no child lookups; it only rejects a null root
 * and casts it.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class NotificationBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView, so content placed here goes straight into the root.
   */
  @NonNull
  public final FrameLayout bannerHeaderLayout;

  private NotificationBannerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerHeaderLayout) {
    this.rootView = rootView;
    this.bannerHeaderLayout = bannerHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the header itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.notification_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    FrameLayout bannerHeaderLayout = (FrameLayout) rootView;

    return new NotificationBannerHeaderBinding((FrameLayout) rootView, bannerHeaderLayout);
  }
}
