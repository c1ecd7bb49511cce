/*
 * Connects the nineteen id-bearing views of the fragment_share layout, plus its ScrollView root,
 * to typed final fields. inflate builds the tree and delegates to bind. bind checks every required
 * child in field-name order and stops at the first absent one with an exception naming it. When
 * all are found, the private constructor stores them, getRoot returns the root, and the fields
 * give direct access to each text view, button, container and the thumbnail image.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.sharey.R;
import com.intuit.turbotax.mobile.ui.TTUButton;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSButton;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Unlike the intro and preview bindings, no
   * public field here refers to the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final IDSButton continueButton;

  @NonNull
  public final TTUTextView descriptionView;

  @NonNull
  public final LinearLayout facebookContainer;

  @NonNull
  public final LinearLayout instagramContainer;

  @NonNull
  public final TTUButton installButton;

  @NonNull
  public final TTUTextView installDescriptionTextView;

  @NonNull
  public final RelativeLayout installLayout;

  @NonNull
  public final TTUTextView installTitleTextView;

  @NonNull
  public final LinearLayout moreContainer;

  @NonNull
  public final TTUButton notnowButton;

  /**
   * Declared as plain View, so a widget of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final IDSButton shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TTUTextView termsView;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TTUTextView titleTextView;

  @NonNull
  public final LinearLayout twitterContainer;

  /**
   * Private, so only bind creates instances, and only after every one of the nineteen lookups has
   * returned non-null. The constructor stores references to the live views.
   */
  private FragmentShareBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout content,
      @NonNull IDSButton continueButton, @NonNull TTUTextView descriptionView,
      @NonNull LinearLayout facebookContainer, @NonNull LinearLayout instagramContainer,
      @NonNull TTUButton installButton, @NonNull TTUTextView installDescriptionTextView,
      @NonNull RelativeLayout installLayout, @NonNull TTUTextView installTitleTextView,
      @NonNull LinearLayout moreContainer, @NonNull TTUButton notnowButton,
      @NonNull View overlayView, @NonNull IDSButton shareButton, @NonNull LinearLayout shareLayout,
      @NonNull TTUTextView termsView, @NonNull FrameLayout thumbnailContainer,
      @NonNull ImageView thumbnailImageView, @NonNull TTUTextView titleTextView,
      @NonNull LinearLayout twitterContainer) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.descriptionView = descriptionView;
    this.facebookContainer = facebookContainer;
    this.instagramContainer = instagramContainer;
    this.installButton = installButton;
    this.installDescriptionTextView = installDescriptionTextView;
    this.installLayout = installLayout;
    this.installTitleTextView = installTitleTextView;
    this.moreContainer = moreContainer;
    this.notnowButton = notnowButton;
    this.overlayView = overlayView;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.termsView = termsView;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.twitterContainer = twitterContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent contributes layout params only. Attaching is a
    // separate addView call, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so on failure it holds the id of the first view that was
    // not found.
    int id;
    // Each null result breaks out of this labeled block to the error path. Falling through to the
    // return is possible only when all nineteen children exist. Because lookups follow field-name
    // order, a layout missing both content and twitterContainer reports content.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      IDSButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TTUTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.facebookContainer;
      LinearLayout facebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookContainer == null) {
        break missingId;
      }

      id = R.id.instagramContainer;
      LinearLayout instagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (instagramContainer == null) {
        break missingId;
      }

      id = R.id.installButton;
      TTUButton installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.installDescriptionTextView;
      TTUTextView installDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (installDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.installLayout;
      RelativeLayout installLayout = ViewBindings.findChildViewById(rootView, id);
      if (installLayout == null) {
        break missingId;
      }

      id = R.id.installTitleTextView;
      TTUTextView installTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (installTitleTextView == null) {
        break missingId;
      }

      id = R.id.moreContainer;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.notnowButton;
      TTUButton notnowButton = ViewBindings.findChildViewById(rootView, id);
      if (notnowButton == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // No subclass is required here, so any view with this id satisfies the lookup.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      IDSButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.termsView;
      TTUTextView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TTUTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.twitterContainer;
      LinearLayout twitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (twitterContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all the lookups. A root of another type
      // therefore throws ClassCastException only once every child has been found.
      return new FragmentShareBinding((ScrollView) rootView, content, continueButton,
          descriptionView, facebookContainer, instagramContainer, installButton,
          installDescriptionTextView, installLayout, installTitleTextView, moreContainer,
          notnowButton, overlayView, shareButton, shareLayout, termsView, thumbnailContainer,
          thumbnailImageView, titleTextView, twitterContainer);
    }
    // Converts the failed numeric id into a package:id/name string, for example one ending in
    // id/termsView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
