/*
 * Binds the life_event_item layout to typed fields: a ConstraintLayout root plus an icon, a
 * FrameLayout named item_pon, a title and a tag text view. inflate builds the tree from the layout
 * and always ends in bind, which looks up the four children in a fixed order. The first one
 * missing stops the lookup and is reported by name, and when all are found they are returned in
 * one object. getRoot hands the root back to the caller that places it.
 */
package com.intuit.turbotax.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.ui.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class LifeEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final FrameLayout itemPon;

  @NonNull
  public final TTUTextView itemTitle;

  @NonNull
  public final TTUTextView tagTextView;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private LifeEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull AppCompatImageView itemIcon, @NonNull FrameLayout itemPon,
      @NonNull TTUTextView itemTitle, @NonNull TTUTextView tagTextView) {
    this.rootView = rootView;
    this.item = item;
    this.itemIcon = itemIcon;
    this.itemPon = itemPon;
    this.itemTitle = itemTitle;
    this.tagTextView = tagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's top view and not the
    // parent. Attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.life_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeEventItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root also fills the item field, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups run as icon, item_pon, title, then tagTextView. If both item_pon and tagTextView
      // are absent, only item_pon is named, because the break happens at the first missing child.
      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_pon;
      FrameLayout itemPon = ViewBindings.findChildViewById(rootView, id);
      if (itemPon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TTUTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TTUTextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      return new LifeEventItemBinding((ConstraintLayout) rootView, item, itemIcon, itemPon,
          itemTitle, tagTextView);
    }
    // id still holds the view that failed, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
