/*
 * Holds typed references to the capture screen's views: navigation bars, back, capture,
 * flip-camera and flash buttons, the camera container, the swipe text and a pager with its
 * indicator. inflate always inflates detached and then calls bind. bind looks up each required
 * view below the root in a fixed order. It builds the binding only if all of them are present;
 * otherwise it throws naming the first missing id.
 */
package com.intuit.turbotax.mobile.sharey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.intuit.turbotax.mobile.ui.TTUTextView;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigationContainer;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final ImageButton buttonCapture;

  @NonNull
  public final AppCompatImageButton buttonFlipCamera;

  @NonNull
  public final AppCompatImageButton buttonToggleFlash;

  /**
   * The FrameLayout that the camera preview view is placed into.
   */
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TTUTextView swipeText;

  @NonNull
  public final RelativeLayout topNavigationContainer;

  /**
   * The pager, paired with viewPagerIndicator below.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerIndicator;

  private FragmentCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigationContainer,
      @NonNull AppCompatImageButton buttonBack, @NonNull ImageButton buttonCapture,
      @NonNull AppCompatImageButton buttonFlipCamera,
      @NonNull AppCompatImageButton buttonToggleFlash, @NonNull FrameLayout cameraContainer,
      @NonNull TTUTextView swipeText, @NonNull RelativeLayout topNavigationContainer,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPagerIndicator) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.buttonBack = buttonBack;
    this.buttonCapture = buttonCapture;
    this.buttonFlipCamera = buttonFlipCamera;
    this.buttonToggleFlash = buttonToggleFlash;
    this.cameraContainer = cameraContainer;
    this.swipeText = swipeText;
    this.topNavigationContainer = topNavigationContainer;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the root passed to
    // bind is always the layout's own root.
    View root = inflater.inflate(com.intuit.turbotax.mobile.sharey.R.layout.fragment_capture /* -2147090431 in the feature module */, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block and skips construction. Because id keeps
    // the last id tried, the error below names the view that was missing.
    missingId: {
      id = com.intuit.turbotax.mobile.sharey.R.id.bottom_navigation_container /* -2147155963 in the feature module */;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      RelativeLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.buttonBack /* -2147155962 in the feature module */;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.buttonCapture /* -2147155961 in the feature module */;
      ImageButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.buttonFlipCamera /* -2147155960 in the feature module */;
      AppCompatImageButton buttonFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipCamera == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.buttonToggleFlash /* -2147155956 in the feature module */;
      AppCompatImageButton buttonToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleFlash == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.camera_container /* -2147155955 in the feature module */;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.swipe_text /* -2147155921 in the feature module */;
      TTUTextView swipeText = ViewBindings.findChildViewById(rootView, id);
      if (swipeText == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.top_navigation_container /* -2147155914 in the feature module */;
      RelativeLayout topNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationContainer == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.view_pager /* -2147155911 in the feature module */;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.intuit.turbotax.mobile.sharey.R.id.view_pager_indicator /* -2147155910 in the feature module */;
      LinearLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentCaptureBinding((RelativeLayout) rootView, bottomNavigationContainer,
          buttonBack, buttonCapture, buttonFlipCamera, buttonToggleFlash, cameraContainer,
          swipeText, topNavigationContainer, viewPager, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
