/*
 * Binds the list-row layout: a LinearLayout root holding two FrameLayouts, one for the item and
 * one for the type. inflate creates the layout unattached, attaches it to parent on request, and
 * hands it to bind, which finds both containers beneath the root. The row field and getRoot are
 * the same root view.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final FrameLayout listTypeContainer;

  @NonNull
  public final LinearLayout row;

  private CgdsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listItemContainer, @NonNull FrameLayout listTypeContainer,
      @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.listItemContainer = listItemContainer;
    this.listTypeContainer = listTypeContainer;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root parent-derived layout params without
    // attaching it; attaching is done explicitly next, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both containers are absent only list_item_container is
      // named in the exception.
      id = R.id.list_item_container;
      FrameLayout listItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.list_type_container;
      FrameLayout listTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (listTypeContainer == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type only surfaces as ClassCastException
      // once both children were found.
      LinearLayout row = (LinearLayout) rootView;

      return new CgdsListRowBinding((LinearLayout) rootView, listItemContainer, listTypeContainer,
          row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
