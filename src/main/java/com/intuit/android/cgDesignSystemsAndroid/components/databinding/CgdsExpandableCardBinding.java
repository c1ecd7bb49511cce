/*
 * Binds the views of the cgds_expandable_card layout, a LinearLayout root holding a header with
 * title, subtitle, icon, badges and chevron, plus a CGDSContentCard and a line view. inflate
 * builds the layout and passes its root to bind. bind looks up nine required children in a fixed
 * order and casts the root for the container field. The first child that is absent stops the
 * lookups and raises a NullPointerException naming its id. Only when all nine are found does bind
 * build the binding.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSContentCard;

public final class CgdsExpandableCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accordionContainer;

  @NonNull
  public final FrameLayout accordionIcon;

  @NonNull
  public final FrameLayout accordionSubtitle;

  @NonNull
  public final LinearLayout accordionTextLayout;

  @NonNull
  public final FrameLayout accordionTitle;

  @NonNull
  public final LinearLayout badgeLabels;

  @NonNull
  public final AppCompatImageView chevron;

  /**
   * Typed as CGDSContentCard, so the view under content_card must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CGDSContentCard contentCard;

  /**
   * Same object as rootView: bind takes it from the cast root rather than by id.
   */
  @NonNull
  public final LinearLayout expandableCardContainer;

  @NonNull
  public final View lineView;

  private CgdsExpandableCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accordionContainer, @NonNull FrameLayout accordionIcon,
      @NonNull FrameLayout accordionSubtitle, @NonNull LinearLayout accordionTextLayout,
      @NonNull FrameLayout accordionTitle, @NonNull LinearLayout badgeLabels,
      @NonNull AppCompatImageView chevron, @NonNull CGDSContentCard contentCard,
      @NonNull LinearLayout expandableCardContainer, @NonNull View lineView) {
    this.rootView = rootView;
    this.accordionContainer = accordionContainer;
    this.accordionIcon = accordionIcon;
    this.accordionSubtitle = accordionSubtitle;
    this.accordionTextLayout = accordionTextLayout;
    this.accordionTitle = accordionTitle;
    this.badgeLabels = badgeLabels;
    this.chevron = chevron;
    this.contentCard = contentCard;
    this.expandableCardContainer = expandableCardContainer;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, since inflate would otherwise return the
    // parent; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.cgds_expandable_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsExpandableCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks to the shared error path after this block; the return inside is
    // reached only when nothing is missing.
    missingId: {
      id = R.id.accordion_container;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      ConstraintLayout accordionContainer = ViewBindings.findChildViewById(rootView, id);
      if (accordionContainer == null) {
        break missingId;
      }

      id = R.id.accordion_icon;
      FrameLayout accordionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accordionIcon == null) {
        break missingId;
      }

      id = R.id.accordion_subtitle;
      FrameLayout accordionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionSubtitle == null) {
        break missingId;
      }

      id = R.id.accordion_text_layout;
      LinearLayout accordionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (accordionTextLayout == null) {
        break missingId;
      }

      id = R.id.accordion_title;
      FrameLayout accordionTitle = ViewBindings.findChildViewById(rootView, id);
      if (accordionTitle == null) {
        break missingId;
      }

      id = R.id.badge_labels;
      LinearLayout badgeLabels = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabels == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.content_card;
      CGDSContentCard contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      // The cast sits after eight lookups, so a root that is not a LinearLayout but is also
      // missing one of those children throws NullPointerException rather than ClassCastException.
      LinearLayout expandableCardContainer = (LinearLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and expandableCardContainer are
      // passed as the same view.
      return new CgdsExpandableCardBinding((LinearLayout) rootView, accordionContainer,
          accordionIcon, accordionSubtitle, accordionTextLayout, accordionTitle, badgeLabels,
          chevron, contentCard, expandableCardContainer, lineView);
    }
    // Example: if chevron is absent, the six lookups before it succeed, id stays at R.id.chevron,
    // and content_card and lineView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
