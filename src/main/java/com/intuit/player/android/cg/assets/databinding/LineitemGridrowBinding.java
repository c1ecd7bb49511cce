/*
 * Binds the line item grid row layout, whose root is itself a CGDSDataDisplay and which has no
 * child views to resolve. bind only checks and casts the root, so the binding cannot fail for an
 * absent id. rootView and lineitemGridrowRoot always refer to the same view.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.datadisplay.CGDSDataDisplay;
import com.intuit.player.android.cg.assets.R;

import java.util.Objects;

public final class LineitemGridrowBinding implements ViewBinding {
  @NonNull
  private final CGDSDataDisplay rootView;

  @NonNull
  public final CGDSDataDisplay lineitemGridrowRoot;

  private LineitemGridrowBinding(@NonNull CGDSDataDisplay rootView,
      @NonNull CGDSDataDisplay lineitemGridrowRoot) {
    this.rootView = rootView;
    this.lineitemGridrowRoot = lineitemGridrowRoot;
  }

  @Override
  @NonNull
  public CGDSDataDisplay getRoot() {
    return rootView;
  }

  @NonNull
  public static LineitemGridrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineitemGridrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lineitem_gridrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineitemGridrowBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id-based failure path; a null root is rejected here with
    // the message "rootView" instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a CGDSDataDisplay; the constructor receives
    // this same object twice.
    CGDSDataDisplay lineitemGridrowRoot = (CGDSDataDisplay) rootView;

    return new LineitemGridrowBinding((CGDSDataDisplay) rootView, lineitemGridrowRoot);
  }
}
