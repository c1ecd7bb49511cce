/*
 * Binds the personalized_landing_table_empty_state layout: three FrameLayout slots for
 * description, icon and label inside a ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which looks each slot up by ID and either returns the holder or throws naming the
 * missing ID. The root is exposed both through getRoot and the emptyStateRoot field, which
 * reference the same object.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class PersonalizedLandingTableEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyStateDescription;

  @NonNull
  public final FrameLayout emptyStateIconContainer;

  @NonNull
  public final FrameLayout emptyStateLabel;

  /**
   * Same object as the private root; filled by casting the root rather than by an ID search.
   */
  @NonNull
  public final ConstraintLayout emptyStateRoot;

  private PersonalizedLandingTableEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyStateDescription, @NonNull FrameLayout emptyStateIconContainer,
      @NonNull FrameLayout emptyStateLabel, @NonNull ConstraintLayout emptyStateRoot) {
    this.rootView = rootView;
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateIconContainer = emptyStateIconContainer;
    this.emptyStateLabel = emptyStateLabel;
    this.emptyStateRoot = emptyStateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static PersonalizedLandingTableEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added with addView only when asked, so a non-null parent
   * is needed whenever attachToParent is true.
   */
  @NonNull
  public static PersonalizedLandingTableEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalized_landing_table_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups go description, icon container, label; if both description and label are
   * missing, the message names empty_state_description because the first failure ends the block.
   */
  @NonNull
  public static PersonalizedLandingTableEmptyStateBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.empty_state_description;
      FrameLayout emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.empty_state_icon_container;
      FrameLayout emptyStateIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIconContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_label;
      FrameLayout emptyStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      ConstraintLayout emptyStateRoot = (ConstraintLayout) rootView;

      return new PersonalizedLandingTableEmptyStateBinding((ConstraintLayout) rootView,
          emptyStateDescription, emptyStateIconContainer, emptyStateLabel, emptyStateRoot);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
