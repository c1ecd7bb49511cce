/*
 * Binds the tray_fragment screen layout: a toolbar with a title, a close button, a filter icon and
 * a red dot image, plus a progress bar, a swipe-to-refresh container, the message list and three
 * included layouts. bind resolves each of the eleven children by id in a fixed order. It wraps the
 * included loading, error and multi-select toolbar views in their own binding classes. It then
 * either returns a fully populated holder or throws, naming the first id it could not find. Both
 * inflate overloads end in bind, so an instance exists only after every lookup has succeeded.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.CGDSSwipeToActionRV;
import com.intuit.trayandroidlib.R;

public final class TrayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id LoadingLayout, not that raw view, so its
   * children come through LoadingStateBinding.
   */
  @NonNull
  public final LoadingStateBinding LoadingLayout;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final MultiSelectToolbarBinding multiSelectToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final SwipeRefreshLayout swipeToFreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CGDSSwipeToActionRV trayMessageContainer;

  private TrayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingStateBinding LoadingLayout, @NonNull AppCompatImageButton buttonClose,
      @NonNull ErrorStateBinding errorLayout, @NonNull ImageView filter,
      @NonNull MultiSelectToolbarBinding multiSelectToolbar, @NonNull ProgressBar progressBar,
      @NonNull ImageView redDot, @NonNull SwipeRefreshLayout swipeToFreshLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull CGDSSwipeToActionRV trayMessageContainer) {
    this.rootView = rootView;
    this.LoadingLayout = LoadingLayout;
    this.buttonClose = buttonClose;
    this.errorLayout = errorLayout;
    this.filter = filter;
    this.multiSelectToolbar = multiSelectToolbar;
    this.progressBar = progressBar;
    this.redDot = redDot;
    this.swipeToFreshLayout = swipeToFreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.trayMessageContainer = trayMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the code that later
    // adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done on the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tray_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.LoadingLayout;
      View LoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (LoadingLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found. If LoadingStateBinding.bind throws,
      // that exception leaves this method instead of the missing-id report below.
      LoadingStateBinding binding_LoadingLayout = LoadingStateBinding.bind(LoadingLayout);

      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout is wrapped the same way, so errorLayout holds an ErrorStateBinding rather
      // than a View.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // This id is multi_select_toolbar, whose spelling differs from the field name
      // multiSelectToolbar.
      id = R.id.multi_select_toolbar;
      View multiSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectToolbar == null) {
        break missingId;
      }
      MultiSelectToolbarBinding binding_multiSelectToolbar = MultiSelectToolbarBinding.bind(multiSelectToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redDot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.swipeToFreshLayout;
      SwipeRefreshLayout swipeToFreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToFreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trayMessageContainer;
      CGDSSwipeToActionRV trayMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (trayMessageContainer == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The cast still requires the
      // inflated root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new TrayFragmentBinding((ConstraintLayout) rootView, binding_LoadingLayout, buttonClose,
          binding_errorLayout, filter, binding_multiSelectToolbar, progressBar, redDot,
          swipeToFreshLayout, title, toolbar, trayMessageContainer);
    }
    // id holds the last value assigned before the break. For example, it is R.id.redDot when
    // filter, progressBar and the earlier views exist but the red dot does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
