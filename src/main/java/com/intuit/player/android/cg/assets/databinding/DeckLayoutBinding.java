/*
 * Exposes the six required children of the deck_layout resource, whose root is a LinearLayout, as
 * typed fields. Inflation and binding follow one path: inflate builds the tree and calls bind.
 * bind searches below the root for each ID in turn and throws a NullPointerException naming the
 * first ID it cannot find. Callers hold the returned instance and read the final fields rather
 * than searching the tree again.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.player.android.cg.assets.R;

public final class DeckLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardLabel;

  @NonNull
  public final FrameLayout deckContent;

  @NonNull
  public final FrameLayout deckLabel;

  @NonNull
  public final ImageView explainWhyImageview;

  @NonNull
  public final LinearLayout guideMeHeaderContent;

  @NonNull
  public final FrameLayout navigationButton;

  private DeckLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardLabel,
      @NonNull FrameLayout deckContent, @NonNull FrameLayout deckLabel,
      @NonNull ImageView explainWhyImageview, @NonNull LinearLayout guideMeHeaderContent,
      @NonNull FrameLayout navigationButton) {
    this.rootView = rootView;
    this.cardLabel = cardLabel;
    this.deckContent = deckContent;
    this.deckLabel = deckLabel;
    this.explainWhyImageview = explainWhyImageview;
    this.guideMeHeaderContent = guideMeHeaderContent;
    this.navigationButton = navigationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters from the XML are dropped and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only supplies layout parameters, and
    // attachToParent then adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deck_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeckLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out on a null result leaves
    // the failing ID for the message below. The order of these checks decides which ID is reported
    // when several views are missing.
    missingId: {
      id = R.id.card_label;
      FrameLayout cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.deck_content;
      FrameLayout deckContent = ViewBindings.findChildViewById(rootView, id);
      if (deckContent == null) {
        break missingId;
      }

      id = R.id.deck_label;
      FrameLayout deckLabel = ViewBindings.findChildViewById(rootView, id);
      if (deckLabel == null) {
        break missingId;
      }

      id = R.id.explain_why_imageview;
      ImageView explainWhyImageview = ViewBindings.findChildViewById(rootView, id);
      if (explainWhyImageview == null) {
        break missingId;
      }

      id = R.id.guide_me_header_content;
      LinearLayout guideMeHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (guideMeHeaderContent == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      FrameLayout navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // Reached only when all six views are present. If the root is not a LinearLayout, the cast
      // throws ClassCastException here instead.
      return new DeckLayoutBinding((LinearLayout) rootView, cardLabel, deckContent, deckLabel,
          explainWhyImageview, guideMeHeaderContent, navigationButton);
    }
    // Example: with card_label present and deck_content absent, the break happens at the second
    // check, so the message names deck_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
