/*
 * Binds the guide-me card layout, a LinearLayout root holding an action row plus title and
 * description frames, to typed fields. The inflate overloads create the view tree and delegate to
 * bind. bind resolves the three children by id in order and builds the binding only once all are
 * present; otherwise it throws a NullPointerException naming the first missing one.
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

public final class CardGuideMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideMeActionLayout;

  @NonNull
  public final FrameLayout guideMeCardTitle;

  @NonNull
  public final FrameLayout guideMeDescription;

  private CardGuideMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideMeActionLayout, @NonNull FrameLayout guideMeCardTitle,
      @NonNull FrameLayout guideMeDescription) {
    this.rootView = rootView;
    this.guideMeActionLayout = guideMeActionLayout;
    this.guideMeCardTitle = guideMeCardTitle;
    this.guideMeDescription = guideMeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGuideMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGuideMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the later addView decides attachment. When attachToParent
    // is false, the parent only lends layout params and may be null.
    View root = inflater.inflate(R.layout.card_guide_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGuideMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go action layout, then title, then description. A layout missing only the
    // description therefore fails with id set to R.id.guide_me_description.
    missingId: {
      id = R.id.guide_me_action_layout;
      LinearLayout guideMeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideMeActionLayout == null) {
        break missingId;
      }

      id = R.id.guide_me_card_title;
      FrameLayout guideMeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideMeCardTitle == null) {
        break missingId;
      }

      id = R.id.guide_me_description;
      FrameLayout guideMeDescription = ViewBindings.findChildViewById(rootView, id);
      if (guideMeDescription == null) {
        break missingId;
      }

      // All three children were found. Casting the root to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new CardGuideMeBinding((LinearLayout) rootView, guideMeActionLayout, guideMeCardTitle,
          guideMeDescription);
    }
    // Only reached by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
