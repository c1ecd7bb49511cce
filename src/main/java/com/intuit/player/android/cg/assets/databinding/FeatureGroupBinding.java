/*
 * Binds the feature_group layout, whose root is a CGDSCard, to typed fields for that card and six
 * views inside it. bind looks up each inner view by ID under the root in a fixed order, fails with
 * the resource name of the first missing ID, and otherwise builds the instance. The card itself is
 * not found by ID but taken from the root. As a result, featuregroupCard and getRoot return the
 * same object.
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

public final class FeatureGroupBinding implements ViewBinding {
  /**
   * Same object as featuregroupCard; bind fills both from its rootView argument.
   */
  @NonNull
  private final CGDSCard rootView;

  @NonNull
  public final ConstraintLayout featuregroup;

  @NonNull
  public final LinearLayout featuregroupActionsContainer;

  @NonNull
  public final CGDSCard featuregroupCard;

  @NonNull
  public final LinearLayout featuregroupDescriptionAndActionsLayout;

  @NonNull
  public final FrameLayout featuregroupDescriptionContainer;

  @NonNull
  public final FrameLayout featuregroupLabelContainer;

  @NonNull
  public final LinearLayout featuregroupValuesContainer;

  private FeatureGroupBinding(@NonNull CGDSCard rootView, @NonNull ConstraintLayout featuregroup,
      @NonNull LinearLayout featuregroupActionsContainer, @NonNull CGDSCard featuregroupCard,
      @NonNull LinearLayout featuregroupDescriptionAndActionsLayout,
      @NonNull FrameLayout featuregroupDescriptionContainer,
      @NonNull FrameLayout featuregroupLabelContainer,
      @NonNull LinearLayout featuregroupValuesContainer) {
    this.rootView = rootView;
    this.featuregroup = featuregroup;
    this.featuregroupActionsContainer = featuregroupActionsContainer;
    this.featuregroupCard = featuregroupCard;
    this.featuregroupDescriptionAndActionsLayout = featuregroupDescriptionAndActionsLayout;
    this.featuregroupDescriptionContainer = featuregroupDescriptionContainer;
    this.featuregroupLabelContainer = featuregroupLabelContainer;
    this.featuregroupValuesContainer = featuregroupValuesContainer;
  }

  @Override
  @NonNull
  public CGDSCard getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the card's own layout_ attributes are not applied until some
    // container gives it parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the ID whose view
    // was missing, which the message below relies on.
    missingId: {
      id = R.id.featuregroup;
      ConstraintLayout featuregroup = ViewBindings.findChildViewById(rootView, id);
      if (featuregroup == null) {
        break missingId;
      }

      id = R.id.featuregroup_actions_container;
      LinearLayout featuregroupActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuregroupActionsContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the card
      // that is the root is obtained by cast instead. If the root is not a CGDSCard, this line
      // throws ClassCastException before the remaining lookups run.
      CGDSCard featuregroupCard = (CGDSCard) rootView;

      id = R.id.featuregroup_description_and_actions_layout;
      LinearLayout featuregroupDescriptionAndActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuregroupDescriptionAndActionsLayout == null) {
        break missingId;
      }

      id = R.id.featuregroup_description_container;
      FrameLayout featuregroupDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuregroupDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.featuregroup_label_container;
      FrameLayout featuregroupLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuregroupLabelContainer == null) {
        break missingId;
      }

      id = R.id.featuregroup_values_container;
      LinearLayout featuregroupValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuregroupValuesContainer == null) {
        break missingId;
      }

      // The root is cast again here; this is the same object as featuregroupCard, so the instance
      // stores one card in two fields.
      return new FeatureGroupBinding((CGDSCard) rootView, featuregroup, featuregroupActionsContainer,
          featuregroupCard, featuregroupDescriptionAndActionsLayout, featuregroupDescriptionContainer,
          featuregroupLabelContainer, featuregroupValuesContainer);
    }
    // Example: if featuregroup_label_container is absent, the four earlier lookups succeed, id
    // holds that ID, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
