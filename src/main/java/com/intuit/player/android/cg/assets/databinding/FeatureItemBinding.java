/*
 * Binds the feature_item layout, with a CGDSCard as its root, to typed fields for the card and
 * five inner views. inflate creates the tree and delegates to bind. bind checks each inner ID
 * below the root in order and throws a NullPointerException naming the first one not found. The
 * card field is filled from the root itself rather than by lookup, so it and getRoot refer to one
 * view.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.player.android.cg.assets.R;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final CGDSCard rootView;

  @NonNull
  public final ConstraintLayout featureItem;

  @NonNull
  public final LinearLayout featureItemActionsContainer;

  /**
   * Same instance as the private rootView, exposed under a public field name.
   */
  @NonNull
  public final CGDSCard featureItemCard;

  @NonNull
  public final FrameLayout featureItemDescriptionContainer;

  /**
   * Typed LinearLayoutCompat here, whereas FeatureItemSummaryBinding types the view with this same
   * ID as FrameLayout. Code shared between the two bindings cannot assume one class for it.
   */
  @NonNull
  public final LinearLayoutCompat featureItemImageContainer;

  @NonNull
  public final FrameLayout featureItemLabelContainer;

  private FeatureItemBinding(@NonNull CGDSCard rootView, @NonNull ConstraintLayout featureItem,
      @NonNull LinearLayout featureItemActionsContainer, @NonNull CGDSCard featureItemCard,
      @NonNull FrameLayout featureItemDescriptionContainer,
      @NonNull LinearLayoutCompat featureItemImageContainer,
      @NonNull FrameLayout featureItemLabelContainer) {
    this.rootView = rootView;
    this.featureItem = featureItem;
    this.featureItemActionsContainer = featureItemActionsContainer;
    this.featureItemCard = featureItemCard;
    this.featureItemDescriptionContainer = featureItemDescriptionContainer;
    this.featureItemImageContainer = featureItemImageContainer;
    this.featureItemLabelContainer = featureItemLabelContainer;
  }

  @Override
  @NonNull
  public CGDSCard getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without parent-derived layout parameters, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by addView below and only when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break keeps id at the ID that failed; later IDs are not checked, so
    // only that one is reported.
    missingId: {
      id = R.id.feature_item;
      ConstraintLayout featureItem = ViewBindings.findChildViewById(rootView, id);
      if (featureItem == null) {
        break missingId;
      }

      id = R.id.feature_item_actions_container;
      LinearLayout featureItemActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemActionsContainer == null) {
        break missingId;
      }

      // The card is the root and cannot be found by a descendant search, so it is cast directly; a
      // root of another class throws ClassCastException here.
      CGDSCard featureItemCard = (CGDSCard) rootView;

      id = R.id.feature_item_description_container;
      FrameLayout featureItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.feature_item_image_container;
      // findChildViewById infers the type from this variable, so a view with this ID of another
      // class fails with ClassCastException, not the missing-view error.
      LinearLayoutCompat featureItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemImageContainer == null) {
        break missingId;
      }

      id = R.id.feature_item_label_container;
      FrameLayout featureItemLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemLabelContainer == null) {
        break missingId;
      }

      return new FeatureItemBinding((CGDSCard) rootView, featureItem, featureItemActionsContainer,
          featureItemCard, featureItemDescriptionContainer, featureItemImageContainer,
          featureItemLabelContainer);
    }
    // Example: a layout lacking feature_item_description_container passes the first two checks and
    // the cast, then breaks with id set to that ID, which appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
