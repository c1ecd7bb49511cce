/*
 * Binds the card layout: its CGDSCard root and the single LinearLayout container inside it. The
 * container is found by id in bind, whether bind is reached through inflate or called on a view
 * the caller supplies.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.player.android.cg.assets.R;

public final class CardBinding implements ViewBinding {
  @NonNull
  private final CGDSCard rootView;

  @NonNull
  public final LinearLayout cardContainer;

  private CardBinding(@NonNull CGDSCard rootView, @NonNull LinearLayout cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public CGDSCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the block either returns a binding or exits with id still equal to
    // R.id.card_container, which the exception then names.
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The cast makes a CGDSCard root a precondition. Any other root type throws
      // ClassCastException here.
      return new CardBinding((CGDSCard) rootView, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
