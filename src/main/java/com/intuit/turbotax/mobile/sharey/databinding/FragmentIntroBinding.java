/*
 * Connects the views of the fragment_intro layout to typed final fields so that callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. bind finds each required child by id
 * in a fixed order and throws as soon as one is absent. On success it hands every reference to the
 * private constructor, and getRoot returns the top ScrollView.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.sharey.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.uicomponents.IDSButton;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as rootLayout, because bind casts the root for
   * both rather than looking either one up.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout buttonPanel;

  @NonNull
  public final IDSButton buttonSkip;

  @NonNull
  public final IDSButton buttonTakePhoto;

  @NonNull
  public final ImageView greyPerson;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TTUTextView introText;

  @NonNull
  public final ImageView phoneFrame;

  @NonNull
  public final FrameLayout phoneFrameLayout;

  /**
   * Points at the root ScrollView itself, not at a child of it.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentIntroBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout buttonPanel,
      @NonNull IDSButton buttonSkip, @NonNull IDSButton buttonTakePhoto,
      @NonNull ImageView greyPerson, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull TTUTextView introText, @NonNull ImageView phoneFrame,
      @NonNull FrameLayout phoneFrameLayout, @NonNull ScrollView rootLayout,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.buttonSkip = buttonSkip;
    this.buttonTakePhoto = buttonTakePhoto;
    this.greyPerson = greyPerson;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.introText = introText;
    this.phoneFrame = phoneFrame;
    this.phoneFrameLayout = phoneFrameLayout;
    this.rootLayout = rootLayout;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. When attachToParent
    // is true, addView attaches the view instead, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A missing view breaks out of this labeled block to the error path below, and reaching the
    // return means every lookup succeeded. Lookups run in field-name order, so if buttonPanel and
    // viewSwitcher are both absent, only buttonPanel is reported.
    missingId: {
      id = R.id.buttonPanel;
      RelativeLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      IDSButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.buttonTakePhoto;
      IDSButton buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.greyPerson;
      ImageView greyPerson = ViewBindings.findChildViewById(rootView, id);
      if (greyPerson == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.introText;
      TTUTextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.phoneFrame;
      ImageView phoneFrame = ViewBindings.findChildViewById(rootView, id);
      if (phoneFrame == null) {
        break missingId;
      }

      id = R.id.phoneFrameLayout;
      FrameLayout phoneFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneFrameLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ScrollView therefore throws
      // ClassCastException here rather than the missing-view error.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ScrollView) rootView, buttonPanel, buttonSkip,
          buttonTakePhoto, greyPerson, imageView1, imageView2, introText, phoneFrame,
          phoneFrameLayout, rootLayout, viewSwitcher);
    }
    // Turns the numeric id into its package:id/name form so the message names the view, for
    // example ending in id/viewSwitcher when that was the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
