/*
 * Binds the brief information layout, whose root is a CGDSCard, to typed fields for its actions
 * and values rows and its icon and label frames. Both inflate overloads feed bind. bind checks the
 * four children in a fixed order and throws on the first one that is missing. The card field and
 * the private root refer to the same object, so callers can reach the card either through card or
 * through getRoot.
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

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.player.android.cg.assets.R;

public final class BriefInformationBinding implements ViewBinding {
  @NonNull
  private final CGDSCard rootView;

  @NonNull
  public final LinearLayout briefInformationActions;

  @NonNull
  public final FrameLayout briefInformationIcon;

  @NonNull
  public final FrameLayout briefInformationLabel;

  @NonNull
  public final LinearLayout briefInformationValues;

  @NonNull
  public final CGDSCard card;

  private BriefInformationBinding(@NonNull CGDSCard rootView,
      @NonNull LinearLayout briefInformationActions, @NonNull FrameLayout briefInformationIcon,
      @NonNull FrameLayout briefInformationLabel, @NonNull LinearLayout briefInformationValues,
      @NonNull CGDSCard card) {
    this.rootView = rootView;
    this.briefInformationActions = briefInformationActions;
    this.briefInformationIcon = briefInformationIcon;
    this.briefInformationLabel = briefInformationLabel;
    this.briefInformationValues = briefInformationValues;
    this.card = card;
  }

  @Override
  @NonNull
  public CGDSCard getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached in a separate step, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.brief_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order actions, icon, label, values, and only the first absent id is
    // reported. If icon and label are both missing, the message names only the icon.
    missingId: {
      id = R.id.brief_information_actions;
      LinearLayout briefInformationActions = ViewBindings.findChildViewById(rootView, id);
      if (briefInformationActions == null) {
        break missingId;
      }

      id = R.id.brief_information_icon;
      FrameLayout briefInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (briefInformationIcon == null) {
        break missingId;
      }

      id = R.id.brief_information_label;
      FrameLayout briefInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (briefInformationLabel == null) {
        break missingId;
      }

      id = R.id.brief_information_values;
      LinearLayout briefInformationValues = ViewBindings.findChildViewById(rootView, id);
      if (briefInformationValues == null) {
        break missingId;
      }

      // card is taken from the root by a cast rather than found by id. findChildViewById searches
      // only below the view it is given, so it would never return the root itself.
      CGDSCard card = (CGDSCard) rootView;

      // The same root object is passed twice, as rootView and as card, so both fields hold one
      // instance.
      return new BriefInformationBinding((CGDSCard) rootView, briefInformationActions,
          briefInformationIcon, briefInformationLabel, briefInformationValues, card);
    }
    // The numeric id is turned into its full resource name, so the message ends in something like
    // id/brief_information_values rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
