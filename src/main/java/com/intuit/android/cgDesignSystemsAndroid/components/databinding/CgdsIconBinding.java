/*
 * Binds the cgds_icon layout: a FrameLayout root with one ImageView inside. bind casts the root,
 * then finds the image view and throws a NullPointerException naming its id if it is absent.
 * Otherwise bind returns a binding whose root and iconContainer are the same view.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than looked up by id.
   */
  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconImageView;

  private CgdsIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iconContainer,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so bind receives the inflated root instead of
    // the parent; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.cgds_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsIconBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before the image view is
    // looked up.
    FrameLayout iconContainer = (FrameLayout) rootView;

    int id = R.id.iconImageView;
    ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
    // Null means no descendant of the root has the iconImageView id, so the resource name of that
    // id goes into the exception message.
    if (iconImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CgdsIconBinding((FrameLayout) rootView, iconContainer, iconImageView);
  }
}
