/*
 * Binds the info header layout, a ConstraintLayout root holding header, subtitle and title
 * FrameLayouts, after inflating it or when handed an existing view. bind resolves each slot
 * beneath the root in a fixed order and stops at the first one that is absent. It reports that one
 * by resource name in a NullPointerException. Callers then fill the three slots through the public
 * fields.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class InfoHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout infoHeader;

  @NonNull
  public final FrameLayout infoSubtitle;

  @NonNull
  public final FrameLayout infoTitle;

  private InfoHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout infoHeader, @NonNull FrameLayout infoSubtitle,
      @NonNull FrameLayout infoTitle) {
    this.rootView = rootView;
    this.infoHeader = infoHeader;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attachment happens through addView, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.info_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoHeaderLayoutBinding bind(@NonNull View rootView) {
    // Lookups run as info_header, info_subtitle, info_title, so only the first absent id in that
    // order is reported, even if later ones are also absent.
    int id;
    missingId: {
      id = R.id.info_header;
      FrameLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.info_subtitle;
      FrameLayout infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      FrameLayout infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new InfoHeaderLayoutBinding((ConstraintLayout) rootView, infoHeader, infoSubtitle,
          infoTitle);
    }
    // getResourceName turns the numeric id kept in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
