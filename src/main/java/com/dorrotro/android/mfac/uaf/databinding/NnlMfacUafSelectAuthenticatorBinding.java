/*
 * Gives typed access to the views of the select authenticator layout: a list, a button container,
 * a cancel button and two text views. The inflate overloads build the tree and hand the root to
 * bind. bind resolves each required child by id and returns one binding that holds all five, or
 * throws if any of them is missing.
 */
package com.dorrotro.android.mfac.uaf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.mfac.uaf.R;

public final class NnlMfacUafSelectAuthenticatorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Reference to the list view in the layout; the binding only holds the reference and sets no
   * adapter on it.
   */
  public final ListView authListView;

  public final LinearLayout buttons;

  public final Button cancelButton;

  public final TextView dialogTitle;

  public final TextView longClick;

  private NnlMfacUafSelectAuthenticatorBinding(RelativeLayout rootView,
      ListView authListView, LinearLayout buttons, Button cancelButton,
      TextView dialogTitle, TextView longClick) {
    this.rootView = rootView;
    this.authListView = authListView;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.longClick = longClick;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NnlMfacUafSelectAuthenticatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NnlMfacUafSelectAuthenticatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nnl_mfac_uaf_select_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NnlMfacUafSelectAuthenticatorBinding bind(View rootView) {
    int id;
    // Lookups run in the order auth_list_view, buttons, cancel_button, dialog_title, long_click
    // and stop at the first miss, so a layout lacking both cancel_button and long_click reports
    // cancel_button.
    missingId: {
      id = R.id.auth_list_view;
      ListView authListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (authListView == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.long_click;
      TextView longClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longClick == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new NnlMfacUafSelectAuthenticatorBinding((RelativeLayout) rootView, authListView,
          buttons, cancelButton, dialogTitle, longClick);
    }
    // id still holds the id of the failed lookup, and its resource name is used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
