/*
 * Holds typed references to the views of the collection layout, so callers can reach them without
 * their own id lookups. The inflate overloads turn the layout resource into a view tree and hand
 * its root to bind. bind resolves six child containers by id and wraps them, with the root, in one
 * instance whose fields never change. bind checks the children in a fixed order and throws on the
 * first one missing, so each child view in a returned binding is non-null.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class CollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root view, so this field is a
   * LinearLayout-typed alias of getRoot().
   */
  @NonNull
  public final LinearLayout collection;

  @NonNull
  public final LinearLayout collectionActionsContainer;

  @NonNull
  public final FrameLayout collectionAdditionalInfoContainer;

  @NonNull
  public final FrameLayout collectionLabelContainer;

  @NonNull
  public final FrameLayout collectionResultTextContainer;

  @NonNull
  public final LinearLayout collectionValuesContainer;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Private, so instances come only from bind, which has checked every child argument for null
   * first.
   */
  private CollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collection,
      @NonNull LinearLayout collectionActionsContainer,
      @NonNull FrameLayout collectionAdditionalInfoContainer,
      @NonNull FrameLayout collectionLabelContainer,
      @NonNull FrameLayout collectionResultTextContainer,
      @NonNull LinearLayout collectionValuesContainer, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.collection = collection;
    this.collectionActionsContainer = collectionActionsContainer;
    this.collectionAdditionalInfoContainer = collectionAdditionalInfoContainer;
    this.collectionLabelContainer = collectionLabelContainer;
    this.collectionResultTextContainer = collectionResultTextContainer;
    this.collectionValuesContainer = collectionValuesContainer;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params.
    // Attaching is done separately below, and bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.collection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the collection layout root. A root that is not a LinearLayout fails
   * with ClassCastException before any lookup runs.
   */
  @NonNull
  public static CollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this block, id
    // still names the missing view. The checks run in field order, and only the first missing one
    // is reported.
    missingId: {
      LinearLayout collection = (LinearLayout) rootView;

      id = R.id.collection_actions_container;
      LinearLayout collectionActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionActionsContainer == null) {
        break missingId;
      }

      id = R.id.collection_additional_info_container;
      FrameLayout collectionAdditionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionAdditionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.collection_label_container;
      FrameLayout collectionLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionLabelContainer == null) {
        break missingId;
      }

      id = R.id.collection_result_text_container;
      FrameLayout collectionResultTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionResultTextContainer == null) {
        break missingId;
      }

      id = R.id.collection_values_container;
      LinearLayout collectionValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionValuesContainer == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new CollectionBinding((LinearLayout) rootView, collection, collectionActionsContainer,
          collectionAdditionalInfoContainer, collectionLabelContainer,
          collectionResultTextContainer, collectionValuesContainer, splashContainer);
    }
    // Example: if only the values container is absent, id holds R.id.collection_values_container
    // here, and the message ends with its full resource name as resolved from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
