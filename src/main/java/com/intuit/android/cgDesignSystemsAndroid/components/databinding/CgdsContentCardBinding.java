/*
 * Holds typed references to the views of the cgds_content_card layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the
 * layout and hands its root to bind, or an already built root is passed straight to bind. bind
 * checks each required child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. When every view is found, bind passes them
 * all to the private constructor, and the final fields keep those references for the life of the
 * object.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

/**
 * Implements ViewBinding, so getRoot returns the same root view that bind received; every field is
 * final and is set once in the constructor.
 */
public final class CgdsContentCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentCardContainer, because bind casts the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentCardActionContainer;

  @NonNull
  public final FrameLayout contentCardBody;

  @NonNull
  public final View contentCardBorder;

  /**
   * Not found by id: bind casts the root itself to ConstraintLayout, so this field and rootView
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentCardContainer;

  @NonNull
  public final LinearLayout contentCardContentContainer;

  @NonNull
  public final FrameLayout contentCardDisclaimer;

  @NonNull
  public final FrameLayout contentCardImageContainer;

  @NonNull
  public final FrameLayout contentCardPon;

  @NonNull
  public final FrameLayout contentCardSubtitle;

  @NonNull
  public final FrameLayout contentCardSuperTitle;

  @NonNull
  public final FrameLayout contentCardTitle;

  /**
   * The three guidelines are required like every other child, so a layout without any one of them
   * makes bind throw.
   */
  @NonNull
  public final Guideline oneHalfGuideline;

  @NonNull
  public final Guideline oneThirdGuideline;

  @NonNull
  public final Guideline twoThirdsGuideline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CgdsContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentCardActionContainer, @NonNull FrameLayout contentCardBody,
      @NonNull View contentCardBorder, @NonNull ConstraintLayout contentCardContainer,
      @NonNull LinearLayout contentCardContentContainer,
      @NonNull FrameLayout contentCardDisclaimer,
      @NonNull FrameLayout contentCardImageContainer, @NonNull FrameLayout contentCardPon,
      @NonNull FrameLayout contentCardSubtitle, @NonNull FrameLayout contentCardSuperTitle,
      @NonNull FrameLayout contentCardTitle, @NonNull Guideline oneHalfGuideline,
      @NonNull Guideline oneThirdGuideline, @NonNull Guideline twoThirdsGuideline) {
    this.rootView = rootView;
    this.contentCardActionContainer = contentCardActionContainer;
    this.contentCardBody = contentCardBody;
    this.contentCardBorder = contentCardBorder;
    this.contentCardContainer = contentCardContainer;
    this.contentCardContentContainer = contentCardContentContainer;
    this.contentCardDisclaimer = contentCardDisclaimer;
    this.contentCardImageContainer = contentCardImageContainer;
    this.contentCardPon = contentCardPon;
    this.contentCardSubtitle = contentCardSubtitle;
    this.contentCardSuperTitle = contentCardSuperTitle;
    this.contentCardTitle = contentCardTitle;
    this.oneHalfGuideline = oneHalfGuideline;
    this.oneThirdGuideline = oneThirdGuideline;
    this.twoThirdsGuideline = twoThirdsGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view by hand below, because
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the inflated root. Passing parent still lets the inflater build layout params
    // that suit that parent.
    View root = inflater.inflate(R.layout.cgds_content_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsContentCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path after it;
    // reaching the return inside means every required view was found.
    missingId: {
      id = R.id.content_card_action_container;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing matches or when rootView is not a ViewGroup; a match of the wrong class
      // fails with ClassCastException on assignment.
      LinearLayout contentCardActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardActionContainer == null) {
        break missingId;
      }

      id = R.id.content_card_body;
      FrameLayout contentCardBody = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBody == null) {
        break missingId;
      }

      id = R.id.content_card_border;
      View contentCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (contentCardBorder == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root that is not a ConstraintLayout but
      // is also missing one of those ids fails with the NullPointerException rather than a
      // ClassCastException.
      ConstraintLayout contentCardContainer = (ConstraintLayout) rootView;

      id = R.id.content_card_content_container;
      LinearLayout contentCardContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardContentContainer == null) {
        break missingId;
      }

      id = R.id.content_card_disclaimer;
      FrameLayout contentCardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardDisclaimer == null) {
        break missingId;
      }

      id = R.id.content_card_image_container;
      FrameLayout contentCardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardImageContainer == null) {
        break missingId;
      }

      id = R.id.content_card_pon;
      FrameLayout contentCardPon = ViewBindings.findChildViewById(rootView, id);
      if (contentCardPon == null) {
        break missingId;
      }

      id = R.id.content_card_subtitle;
      FrameLayout contentCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardSubtitle == null) {
        break missingId;
      }

      id = R.id.content_card_super_title;
      FrameLayout contentCardSuperTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardSuperTitle == null) {
        break missingId;
      }

      id = R.id.content_card_title;
      FrameLayout contentCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitle == null) {
        break missingId;
      }

      id = R.id.one_half_guideline;
      Guideline oneHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneHalfGuideline == null) {
        break missingId;
      }

      id = R.id.one_third_guideline;
      Guideline oneThirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (oneThirdGuideline == null) {
        break missingId;
      }

      id = R.id.two_thirds_guideline;
      Guideline twoThirdsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (twoThirdsGuideline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView and contentCardContainer are
      // passed as the same view.
      return new CgdsContentCardBinding((ConstraintLayout) rootView, contentCardActionContainer,
          contentCardBody, contentCardBorder, contentCardContainer, contentCardContentContainer,
          contentCardDisclaimer, contentCardImageContainer, contentCardPon, contentCardSubtitle,
          contentCardSuperTitle, contentCardTitle, oneHalfGuideline, oneThirdGuideline,
          twoThirdsGuideline);
    }
    // Runs only after a break. For example, if content_card_pon is absent, the six lookups before
    // it succeed, id is left at R.id.content_card_pon, and the message ends with that id's full
    // resource name in package:id/content_card_pon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
