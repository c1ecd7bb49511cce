/*
 * Binds the list layout: a LinearLayout root plus a FrameLayout for the label and a LinearLayout
 * for the values. The inflate overloads inflate the layout detached, optionally add it to parent,
 * and then call bind. bind looks up both children beneath the root and, if either is absent, fails
 * with its resource name. The public list field and getRoot refer to the same root view.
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

public final class CgdsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final FrameLayout listLabelContainer;

  @NonNull
  public final LinearLayout listValuesContainer;

  private CgdsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
      @NonNull FrameLayout listLabelContainer, @NonNull LinearLayout listValuesContainer) {
    this.rootView = rootView;
    this.list = list;
    this.listLabelContainer = listLabelContainer;
    this.listValuesContainer = listValuesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.cgds_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even if a child is also missing.
      LinearLayout view = (LinearLayout) rootView;
      id = R.id.list_label_container;
      FrameLayout listLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (listLabelContainer == null) {
        break missingId;
      }

      id = R.id.list_values_container;
      LinearLayout listValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (listValuesContainer == null) {
        break missingId;
      }

      return new CgdsListBinding((LinearLayout) rootView, view, listLabelContainer, listValuesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
