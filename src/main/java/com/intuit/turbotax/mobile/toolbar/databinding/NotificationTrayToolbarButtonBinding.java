/*
 * Binds the notification_tray_toolbar_button layout to typed fields. The root FrameLayout serves
 * as notificationContainer, and bind() must find the badge text, the badge container and the icon
 * beneath it. inflate() creates the view tree and delegates to bind(), so both paths share the
 * same checks. Lookups run in a fixed order, and the first absent child stops the search and is
 * named in a NullPointerException. A layout missing both the badge and the icon reports only the
 * badge.
 */
package com.intuit.turbotax.mobile.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.toolbar.R;

public final class NotificationTrayToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final FrameLayout notificationBadgeContainer;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Private, so every instance has passed all three lookups in bind().
   */
  private NotificationTrayToolbarButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationBadge, @NonNull FrameLayout notificationBadgeContainer,
      @NonNull FrameLayout notificationContainer, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.notificationBadgeContainer = notificationBadgeContainer;
    this.notificationContainer = notificationContainer;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTrayToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTrayToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the other bindings: a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.notification_tray_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTrayToolbarButtonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it holds exactly the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.notificationBadge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notificationBadgeContainer;
      FrameLayout notificationBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeContainer == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast only after the badge lookups succeed. A root
      // of the wrong type is therefore only detected once those two views are found.
      FrameLayout notificationContainer = (FrameLayout) rootView;

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new NotificationTrayToolbarButtonBinding((FrameLayout) rootView, notificationBadge,
          notificationBadgeContainer, notificationContainer, notificationIcon);
    }
    // Example: if notificationIcon is absent, id is R.id.notificationIcon here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
