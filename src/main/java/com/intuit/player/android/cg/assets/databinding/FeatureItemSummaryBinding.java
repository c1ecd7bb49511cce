/*
 * Binds the feature_item_summary layout, whose root is a CGDSCard, to typed fields for the card
 * and six inner views. It reuses several IDs that FeatureItemBinding also binds, but adds a
 * content layout and types the image container differently. inflate builds the tree and calls
 * bind. bind looks up each inner ID below the root in order and stops at the first missing one
 * with a NullPointerException carrying its resource name. The card field is the root itself, so
 * featureItemCard and getRoot return the same view.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.player.android.cg.assets.R;

public final class FeatureItemSummaryBinding implements ViewBinding {
  @NonNull
  private final CGDSCard rootView;

  @NonNull
  public final ConstraintLayout featureItem;

  @NonNull
  public final LinearLayout featureItemActionsContainer;

  /**
   * Refers to the same view as rootView; bind takes both from the root argument.
   */
  @NonNull
  public final CGDSCard featureItemCard;

  @NonNull
  public final LinearLayout featureItemContentLinearLayout;

  @NonNull
  public final FrameLayout featureItemDescriptionContainer;

  /**
   * A FrameLayout here, while FeatureItemBinding types the view with this same ID as
   * LinearLayoutCompat, so code handling both layouts must not assume one type.
   */
  @NonNull
  public final FrameLayout featureItemImageContainer;

  @NonNull
  public final FrameLayout featureItemLabelContainer;

  private FeatureItemSummaryBinding(@NonNull CGDSCard rootView,
      @NonNull ConstraintLayout featureItem, @NonNull LinearLayout featureItemActionsContainer,
      @NonNull CGDSCard featureItemCard, @NonNull LinearLayout featureItemContentLinearLayout,
      @NonNull FrameLayout featureItemDescriptionContainer,
      @NonNull FrameLayout featureItemImageContainer,
      @NonNull FrameLayout featureItemLabelContainer) {
    this.rootView = rootView;
    this.featureItem = featureItem;
    this.featureItemActionsContainer = featureItemActionsContainer;
    this.featureItemCard = featureItemCard;
    this.featureItemContentLinearLayout = featureItemContentLinearLayout;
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
  public static FeatureItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card's layout_ attributes are not resolved into parameters and the card
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; when attachToParent is true the
    // root is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.feature_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id. A null result breaks out, leaving that ID for the
    // message, and the remaining lookups are skipped.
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

      // The root is excluded from the descendant search, so the card is taken by casting the root;
      // a root that is not a CGDSCard throws ClassCastException at this point.
      CGDSCard featureItemCard = (CGDSCard) rootView;

      id = R.id.feature_item_content_linear_layout;
      LinearLayout featureItemContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureItemContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.feature_item_description_container;
      FrameLayout featureItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.feature_item_image_container;
      FrameLayout featureItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemImageContainer == null) {
        break missingId;
      }

      id = R.id.feature_item_label_container;
      FrameLayout featureItemLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureItemLabelContainer == null) {
        break missingId;
      }

      // Reached only when the six inner views are all found; the repeated cast yields the same
      // card stored in featureItemCard.
      return new FeatureItemSummaryBinding((CGDSCard) rootView, featureItem,
          featureItemActionsContainer, featureItemCard, featureItemContentLinearLayout,
          featureItemDescriptionContainer, featureItemImageContainer, featureItemLabelContainer);
    }
    // Example: if only feature_item_image_container is missing, the checks before it pass, id
    // equals that ID, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
