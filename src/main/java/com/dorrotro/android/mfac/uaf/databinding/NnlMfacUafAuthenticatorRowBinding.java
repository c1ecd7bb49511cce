/*
 * Gives typed access to the three child views of the authenticator row layout: a description text,
 * an icon and a title. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and returns a binding holding all of them, or throws naming
 * the first id it could not find.
 */
package com.dorrotro.android.mfac.uaf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.mfac.uaf.R;

public final class NnlMfacUafAuthenticatorRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView itemDescription;

  public final ImageView itemIcon;

  public final TextView itemTitle;

  private NnlMfacUafAuthenticatorRowBinding(RelativeLayout rootView,
      TextView itemDescription, ImageView itemIcon,
      TextView itemTitle) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NnlMfacUafAuthenticatorRowBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  public static NnlMfacUafAuthenticatorRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent,
    // and attaching stays a separate explicit step; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.nnl_mfac_uaf_authenticator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NnlMfacUafAuthenticatorRowBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path, and id always holds the id tried last,
    // so a row lacking both item_icon and item_title reports item_icon.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NnlMfacUafAuthenticatorRowBinding((RelativeLayout) rootView, itemDescription,
          itemIcon, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
