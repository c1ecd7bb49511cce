/*
 * Binds the pagination layout's views to typed fields. Either inflate method builds the layout and
 * hands its root to bind, which looks up each required child by id and returns a binding, or
 * throws if any child is absent. Instances come only from bind, through the private constructor,
 * so every field is set once and is non-null afterwards.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;

public final class CgdsPaginationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CGDSIcon buttonGoLeft;

  @NonNull
  public final CGDSIcon buttonGoRight;

  @NonNull
  public final LinearLayout numericContent;

  @NonNull
  public final TextView pageSummary;

  private CgdsPaginationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CGDSIcon buttonGoLeft, @NonNull CGDSIcon buttonGoRight,
      @NonNull LinearLayout numericContent, @NonNull TextView pageSummary) {
    this.rootView = rootView;
    this.buttonGoLeft = buttonGoLeft;
    this.buttonGoRight = buttonGoRight;
    this.numericContent = numericContent;
    this.pageSummary = pageSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsPaginationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsPaginationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters for the root here, and attaching happens
    // separately below. With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cgds_pagination_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsPaginationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the block is left at the first null, so only the first
    // missing view is reported. For example, if both arrow buttons are absent, the message names
    // button_go_left.
    missingId: {
      id = R.id.button_go_left;
      CGDSIcon buttonGoLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoLeft == null) {
        break missingId;
      }

      id = R.id.button_go_right;
      CGDSIcon buttonGoRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoRight == null) {
        break missingId;
      }

      id = R.id.numeric_content;
      LinearLayout numericContent = ViewBindings.findChildViewById(rootView, id);
      if (numericContent == null) {
        break missingId;
      }

      id = R.id.page_summary;
      TextView pageSummary = ViewBindings.findChildViewById(rootView, id);
      if (pageSummary == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new CgdsPaginationLayoutBinding((ConstraintLayout) rootView, buttonGoLeft,
          buttonGoRight, numericContent, pageSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
