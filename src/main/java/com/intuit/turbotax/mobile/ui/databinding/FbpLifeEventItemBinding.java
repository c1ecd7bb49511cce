/*
 * Binds the fbp_life_event_item layout, with a ConstraintLayout root holding an icon and a title,
 * to typed fields. The inflate overloads build the tree and hand it to bind. bind also accepts a
 * tree built elsewhere, checks that both children exist, and returns one object holding them with
 * the root. getRoot gives back the root for placing the item in a container.
 */
package com.intuit.turbotax.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.ui.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class FbpLifeEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TTUTextView itemTitle;

  /**
   * Kept private so that every instance comes from bind, with all three views non-null.
   */
  private FbpLifeEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull AppCompatImageView itemIcon,
      @NonNull TTUTextView itemTitle) {
    this.rootView = rootView;
    this.item = item;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbpLifeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbpLifeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's top view, which bind
    // then checks. The parent only lends layout params here, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fbp_life_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbpLifeEventItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // item is just the root under a second name. A root of a different view class throws
      // ClassCastException before any lookup.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TTUTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new FbpLifeEventItemBinding((ConstraintLayout) rootView, item, itemIcon, itemTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
