/*
 * Holds typed references to the action dialog layout under a CardView root. The children are
 * primary and secondary buttons, a close image, two plain divider views, an icon, and title and
 * subtitle text views. inflate creates the view tree and hands its root to bind, which resolves
 * all eight children by id before constructing the binding. A returned instance therefore never
 * has a null field. bind can also be called alone on a view already inflated from this layout.
 */
package com.intuit.smartlook.foundation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.foundation.R;

public final class ViewActionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionBtnPrimary;

  @NonNull
  public final Button actionBtnSecondary;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for
   * verticalDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewActionDialogBinding(@NonNull CardView rootView,
      @NonNull Button actionBtnPrimary, @NonNull Button actionBtnSecondary,
      @NonNull ImageView btnClose, @NonNull View divider, @NonNull AppCompatImageView icIcon,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.actionBtnPrimary = actionBtnPrimary;
    this.actionBtnSecondary = actionBtnSecondary;
    this.btnClose = btnClose;
    this.divider = divider;
    this.icIcon = icIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false returns the layout's root instead of the
    // parent. The attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // The eight lookups run in field order. If btn_close and divider are both absent, the block
    // exits at btn_close, the earlier check, and only that name is reported.
    missingId: {
      id = R.id.action_btn_primary;
      Button actionBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnPrimary == null) {
        break missingId;
      }

      id = R.id.action_btn_secondary;
      Button actionBtnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnSecondary == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child lookup has
      // succeeded.
      return new ViewActionDialogBinding((CardView) rootView, actionBtnPrimary, actionBtnSecondary,
          btnClose, divider, icIcon, tvSubtitle, tvTitle, verticalDivider);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
