/*
 * Binds the page layout, a LinearLayout root holding fourteen required containers. They cover the
 * header background, pre-header, header, header icon and actions, the large and small subtitle
 * areas, subtitle and sub-subtitle content, page content, actions and footer. The inflate
 * overloads create the layout detached, attach it to parent on request, and call bind. bind looks
 * up every container beneath the root in a fixed order, and only after all are found does it cast
 * the root and build the binding. A missing container aborts with a NullPointerException naming
 * the first absent id in that order.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;

public final class CgdsPageBinding implements ViewBinding {
  /**
   * The root LinearLayout; it is not one of the fourteen looked-up fields, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final LinearLayout pageActionsContainer;

  @NonNull
  public final FrameLayout pageContentContainer;

  @NonNull
  public final FrameLayout pageFooterContainer;

  @NonNull
  public final LinearLayout pageHeaderActions;

  @NonNull
  public final FrameLayout pageHeaderContainer;

  @NonNull
  public final FrameLayout pageHeaderIcon;

  @NonNull
  public final LinearLayout pageLargeSubtitleContainer;

  /**
   * Required like every other field: bind has no optional lookups, so this slot must exist in the
   * layout.
   */
  @NonNull
  public final FrameLayout pageLargeSubtitlePon;

  @NonNull
  public final FrameLayout pagePreHeaderContainer;

  @NonNull
  public final LinearLayout pageSmallSubtitleContainer;

  @NonNull
  public final FrameLayout pageSmallSubtitlePon;

  @NonNull
  public final FrameLayout pageSubSubtitleContent;

  @NonNull
  public final FrameLayout pageSubtitleContent;

  /**
   * Private, so instances come only from bind. Argument order mirrors the field declarations, and
   * swapping two FrameLayout or LinearLayout arguments here would still compile yet bind the wrong
   * views.
   */
  private CgdsPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerBackground, @NonNull LinearLayout pageActionsContainer,
      @NonNull FrameLayout pageContentContainer, @NonNull FrameLayout pageFooterContainer,
      @NonNull LinearLayout pageHeaderActions, @NonNull FrameLayout pageHeaderContainer,
      @NonNull FrameLayout pageHeaderIcon, @NonNull LinearLayout pageLargeSubtitleContainer,
      @NonNull FrameLayout pageLargeSubtitlePon, @NonNull FrameLayout pagePreHeaderContainer,
      @NonNull LinearLayout pageSmallSubtitleContainer,
      @NonNull FrameLayout pageSmallSubtitlePon, @NonNull FrameLayout pageSubSubtitleContent,
      @NonNull FrameLayout pageSubtitleContent) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.pageActionsContainer = pageActionsContainer;
    this.pageContentContainer = pageContentContainer;
    this.pageFooterContainer = pageFooterContainer;
    this.pageHeaderActions = pageHeaderActions;
    this.pageHeaderContainer = pageHeaderContainer;
    this.pageHeaderIcon = pageHeaderIcon;
    this.pageLargeSubtitleContainer = pageLargeSubtitleContainer;
    this.pageLargeSubtitlePon = pageLargeSubtitlePon;
    this.pagePreHeaderContainer = pagePreHeaderContainer;
    this.pageSmallSubtitleContainer = pageSmallSubtitleContainer;
    this.pageSmallSubtitlePon = pageSmallSubtitlePon;
    this.pageSubSubtitleContent = pageSubSubtitleContent;
    this.pageSubtitleContent = pageSubtitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cgds_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step records id before searching so the exit path below can name it; the order here
      // decides which id is reported when several are absent.
      id = R.id.header_background;
      LinearLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.page_actions_container;
      LinearLayout pageActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageActionsContainer == null) {
        break missingId;
      }

      id = R.id.page_content_container;
      FrameLayout pageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContentContainer == null) {
        break missingId;
      }

      id = R.id.page_footer_container;
      FrameLayout pageFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageFooterContainer == null) {
        break missingId;
      }

      id = R.id.page_header_actions;
      LinearLayout pageHeaderActions = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderActions == null) {
        break missingId;
      }

      id = R.id.page_header_container;
      FrameLayout pageHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderContainer == null) {
        break missingId;
      }

      id = R.id.page_header_icon;
      FrameLayout pageHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageHeaderIcon == null) {
        break missingId;
      }

      // Every lookup starts from the root, so how these containers nest under one another does not
      // change the result as long as each sits below the root.
      id = R.id.page_large_subtitle_container;
      LinearLayout pageLargeSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageLargeSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.page_large_subtitle_pon;
      FrameLayout pageLargeSubtitlePon = ViewBindings.findChildViewById(rootView, id);
      if (pageLargeSubtitlePon == null) {
        break missingId;
      }

      id = R.id.page_pre_header_container;
      FrameLayout pagePreHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagePreHeaderContainer == null) {
        break missingId;
      }

      id = R.id.page_small_subtitle_container;
      LinearLayout pageSmallSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageSmallSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.page_small_subtitle_pon;
      FrameLayout pageSmallSubtitlePon = ViewBindings.findChildViewById(rootView, id);
      if (pageSmallSubtitlePon == null) {
        break missingId;
      }

      id = R.id.page_sub_subtitle_content;
      FrameLayout pageSubSubtitleContent = ViewBindings.findChildViewById(rootView, id);
      if (pageSubSubtitleContent == null) {
        break missingId;
      }

      // Example: with every container present except page_subtitle_content, thirteen lookups
      // succeed and this last one exits, so the message names page_subtitle_content.
      id = R.id.page_subtitle_content;
      FrameLayout pageSubtitleContent = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitleContent == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root throws ClassCastException only
      // after all fourteen containers were found.
      return new CgdsPageBinding((LinearLayout) rootView, headerBackground, pageActionsContainer,
          pageContentContainer, pageFooterContainer, pageHeaderActions, pageHeaderContainer,
          pageHeaderIcon, pageLargeSubtitleContainer, pageLargeSubtitlePon, pagePreHeaderContainer,
          pageSmallSubtitleContainer, pageSmallSubtitlePon, pageSubSubtitleContent,
          pageSubtitleContent);
    }
    // Reached only through break; for an absent header_background the message is the prefix
    // followed by that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
