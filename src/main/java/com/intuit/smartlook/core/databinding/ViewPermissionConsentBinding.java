/*
 * Holds typed references to the views of the permission consent layout: two buttons, a
 * RecyclerView list and two text views. inflate builds the layout and hands its root to bind. bind
 * can also be called alone on a view already inflated from this layout. bind finds each child by
 * id once, so callers read the final fields instead of searching the view tree.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.smartlook.core.R;

public final class ViewPermissionConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBt;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final RecyclerView rvPermissionsList;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewPermissionConsentBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptBt,
      @NonNull Button cancelBt, @NonNull RecyclerView rvPermissionsList,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptBt = acceptBt;
    this.cancelBt = cancelBt;
    this.rvPermissionsList = rvPermissionsList;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the return value as the layout's own root rather than the parent. Attaching happens on the
    // next lines instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_permission_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionConsentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    // Lookups run in field order. If cancel_bt is absent while accept_bt is present, id holds
    // R.id.cancel_bt when the block exits, and that id is named in the exception.
    missingId: {
      id = R.id.accept_bt;
      Button acceptBt = ViewBindings.findChildViewById(rootView, id);
      if (acceptBt == null) {
        break missingId;
      }

      id = R.id.cancel_bt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.rv_permissions_list;
      RecyclerView rvPermissionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionsList == null) {
        break missingId;
      }

      id = R.id.subTitle_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all five
      // children were found.
      return new ViewPermissionConsentBinding((ConstraintLayout) rootView, acceptBt, cancelBt,
          rvPermissionsList, subTitleTv, titleTv);
    }
    // The numeric id becomes its full resource name, so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
