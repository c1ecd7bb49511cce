/*
 * Gives typed access to nine child views of the push-notification prompt layout, with no data
 * binding or dirty tracking. inflate turns the layout into a view tree and passes it to bind. bind
 * looks up each required id under the root in a fixed order and builds the holder only when all
 * nine are found. The first missing id stops the lookup and is reported by its resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these views fails at bind
 * time rather than later.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.turbotax.mobile.R;
import com.intuit.uicomponents.IDSButton;

/**
 * Holds only final references, so one instance matches one inflated view tree.
 */
public final class FragmentPushNotificationPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bodyContent;

  @NonNull
  public final IDSButton buttonNo;

  @NonNull
  public final IDSButton buttonYes;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final LinearLayout footerConstraintLayout;

  @NonNull
  public final AppCompatTextView pushSubtitle;

  @NonNull
  public final AppCompatTextView pushTitle;

  @NonNull
  public final AppCompatTextView question;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPushNotificationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bodyContent,
      @NonNull IDSButton buttonNo, @NonNull IDSButton buttonYes, @NonNull LinearLayout firstItem,
      @NonNull LinearLayout footerConstraintLayout, @NonNull AppCompatTextView pushSubtitle,
      @NonNull AppCompatTextView pushTitle, @NonNull AppCompatTextView question) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bodyContent = bodyContent;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.firstItem = firstItem;
    this.footerConstraintLayout = footerConstraintLayout;
    this.pushSubtitle = pushSubtitle;
    this.pushTitle = pushTitle;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. This
    // way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_push_notification_prompt, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationPromptBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block
    // itself ends in a return, so control reaches that path only through a break.
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns null when no view under rootView has the id. The result type is
      // inferred from the assignment, so a view of another class fails with ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bodyContent;
      ConstraintLayout bodyContent = ViewBindings.findChildViewById(rootView, id);
      if (bodyContent == null) {
        break missingId;
      }

      id = R.id.button_no;
      IDSButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      IDSButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.firstItem;
      LinearLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.footerConstraintLayout;
      LinearLayout footerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.push_subtitle;
      AppCompatTextView pushSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pushSubtitle == null) {
        break missingId;
      }

      id = R.id.push_title;
      AppCompatTextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentPushNotificationPromptBinding((ConstraintLayout) rootView, animationView,
          bodyContent, buttonNo, buttonYes, firstItem, footerConstraintLayout, pushSubtitle,
          pushTitle, question);
    }
    // For example, if push_title were absent, the message would end with that id's full resource
    // name, of the form package:id/push_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
