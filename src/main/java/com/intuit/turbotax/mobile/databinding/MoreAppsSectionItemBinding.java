/*
 * Binds one list row: the root ConstraintLayout, an icon ImageView and a name TextView found under
 * it by id. Both inflate overloads route through bind. bind returns a binding only when every
 * child is found, and otherwise it throws with the resource name of the first missing id.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.R;

public final class MoreAppsSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconImageView;

  @NonNull
  public final ConstraintLayout appItem;

  @NonNull
  public final TextView appNameTextView;

  private MoreAppsSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIconImageView, @NonNull ConstraintLayout appItem,
      @NonNull TextView appNameTextView) {
    this.rootView = rootView;
    this.appIconImageView = appIconImageView;
    this.appItem = appItem;
    this.appNameTextView = appNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAppsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAppsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps the parent's layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.more_apps_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAppsSectionItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was missing. The icon
    // is checked first, so if both views are missing, the icon's id is the one reported.
    missingId: {
      id = R.id.appIconImageView;
      ImageView appIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (appIconImageView == null) {
        break missingId;
      }

      // appItem is the root view itself, so appItem and getRoot return the same object.
      ConstraintLayout appItem = (ConstraintLayout) rootView;

      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      return new MoreAppsSectionItemBinding((ConstraintLayout) rootView, appIconImageView, appItem,
          appNameTextView);
    }
    // The numeric id is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
