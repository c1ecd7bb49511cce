/*
 * Binds a single tray message row whose root is a custom TrayMessageView. It exposes the sender or
 * category label, two timestamps, title, body and description texts, avatar, badge and
 * vertical-dots images, two guidelines, two separators and two action buttons. bind checks fifteen
 * child ids in alphabetical field order. Once all of them exist, it stores them along with the
 * root cast to TrayMessageView. An instance holds only view references and no message data.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.trayandroidlib.R;
import com.intuit.trayandroidlib.tray.view.TrayMessageView;

public final class TrayMessageBinding implements ViewBinding {
  @NonNull
  private final TrayMessageView rootView;

  @NonNull
  public final TextView categoryOrSenderName;

  @NonNull
  public final TextView description;

  /**
   * The lookup asks for no subclass here, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View filterSeparator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView messageBadge;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ImageView messageCategoryDateSeparator;

  @NonNull
  public final CGDSButton messagePrimaryActionButton;

  @NonNull
  public final CGDSButton messageSecondaryActionButton;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ImageView messageVerticalDots;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView timestampMessage;

  @NonNull
  public final TextView timestampSenderInfo;

  /**
   * This is the same object that getRoot() returns, because both come from the root in bind.
   */
  @NonNull
  public final TrayMessageView trayMessageRoot;

  private TrayMessageBinding(@NonNull TrayMessageView rootView,
      @NonNull TextView categoryOrSenderName, @NonNull TextView description,
      @NonNull View filterSeparator, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView messageBadge,
      @NonNull TextView messageBody, @NonNull ImageView messageCategoryDateSeparator,
      @NonNull CGDSButton messagePrimaryActionButton,
      @NonNull CGDSButton messageSecondaryActionButton, @NonNull TextView messageTitle,
      @NonNull ImageView messageVerticalDots, @NonNull ImageView senderAvatar,
      @NonNull TextView timestampMessage, @NonNull TextView timestampSenderInfo,
      @NonNull TrayMessageView trayMessageRoot) {
    this.rootView = rootView;
    this.categoryOrSenderName = categoryOrSenderName;
    this.description = description;
    this.filterSeparator = filterSeparator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.messageBadge = messageBadge;
    this.messageBody = messageBody;
    this.messageCategoryDateSeparator = messageCategoryDateSeparator;
    this.messagePrimaryActionButton = messagePrimaryActionButton;
    this.messageSecondaryActionButton = messageSecondaryActionButton;
    this.messageTitle = messageTitle;
    this.messageVerticalDots = messageVerticalDots;
    this.senderAvatar = senderAvatar;
    this.timestampMessage = timestampMessage;
    this.timestampSenderInfo = timestampSenderInfo;
    this.trayMessageRoot = trayMessageRoot;
  }

  @Override
  @NonNull
  public TrayMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.tray_message, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrayMessageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The fifteen lookups run in a fixed order, and each one overwrites id first, so a break
      // always leaves id naming the view that failed.
      id = R.id.categoryOrSenderName;
      TextView categoryOrSenderName = ViewBindings.findChildViewById(rootView, id);
      if (categoryOrSenderName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.filterSeparator;
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.messageBadge;
      ImageView messageBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageBadge == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageCategoryDateSeparator;
      ImageView messageCategoryDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (messageCategoryDateSeparator == null) {
        break missingId;
      }

      id = R.id.messagePrimaryActionButton;
      // The primary and secondary buttons use the same CGDSButton type and are told apart only by
      // their ids.
      CGDSButton messagePrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.messageSecondaryActionButton;
      CGDSButton messageSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.messageVerticalDots;
      ImageView messageVerticalDots = ViewBindings.findChildViewById(rootView, id);
      if (messageVerticalDots == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.timestampMessage;
      TextView timestampMessage = ViewBindings.findChildViewById(rootView, id);
      if (timestampMessage == null) {
        break missingId;
      }

      id = R.id.timestampSenderInfo;
      TextView timestampSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (timestampSenderInfo == null) {
        break missingId;
      }

      // A root that is not a TrayMessageView fails here with ClassCastException, even after all
      // fifteen children were found.
      TrayMessageView trayMessageRoot = (TrayMessageView) rootView;

      return new TrayMessageBinding((TrayMessageView) rootView, categoryOrSenderName, description,
          filterSeparator, guidelineEnd, guidelineStart, messageBadge, messageBody,
          messageCategoryDateSeparator, messagePrimaryActionButton, messageSecondaryActionButton,
          messageTitle, messageVerticalDots, senderAvatar, timestampMessage, timestampSenderInfo,
          trayMessageRoot);
    }
    // If only timestampSenderInfo is absent, every earlier lookup succeeds, id ends as
    // R.id.timestampSenderInfo, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
