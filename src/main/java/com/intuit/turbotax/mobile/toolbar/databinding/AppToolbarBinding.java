/*
 * Gives typed access to the views in the app_toolbar layout. inflate() builds the layout and then
 * calls bind(). bind() looks up each required child by id and fails fast if any is absent. The
 * root AppBarLayout doubles as the appBarLayout field, and the toolbar and title are found among
 * its descendants.
 */
package com.intuit.turbotax.mobile.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.intuit.turbotax.mobile.toolbar.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final TextView navTitle;

  /**
   * Private, so every instance comes through bind(), which has already confirmed that each view
   * exists.
   */
  private AppToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar appToolbar, @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then adds the view by
    // hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not an AppBarLayout throws ClassCastException before any
    // child lookup.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Labeled block: a missing view breaks out with id still set to the lookup that failed, so one
    // error path can name it. For example, a missing navTitle leaves id as R.id.navTitle.
    missingId: {
      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      return new AppToolbarBinding((AppBarLayout) rootView, appBarLayout, appToolbar, navTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
