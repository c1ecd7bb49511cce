/*
 * Binds the modal layout onto an existing parent. inflate adds the layout's views straight into
 * parent and then binds parent itself, so getRoot returns that parent rather than a view created
 * by the layout. bind then requires thirteen descendants, including the header section and image,
 * title and subtitle slots, back and dismiss buttons, the scrollable content, and the body, footer
 * and button containers. Each lookup stores its id before searching, so the first absent view in
 * check order is the one named in the thrown exception. The root is kept as a plain View, so bind
 * never casts it.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.android.cgDesignSystemsAndroid.components.R;
import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton;

public final class CgdsModalBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; its type is not
   * narrowed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout actionsHeader;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout content;

  /**
   * Typed as the design system's CGDSControlButton, so bind throws ClassCastException if the view
   * with this id is of a different class.
   */
  @NonNull
  public final CGDSControlButton dismissButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerImage;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final FrameLayout headerSubtitle;

  @NonNull
  public final FrameLayout headerTitle;

  @NonNull
  public final NestedScrollView scrollableContent;

  private CgdsModalBinding(@NonNull View rootView, @NonNull ConstraintLayout actionsHeader,
      @NonNull LinearLayout backButton, @NonNull TextView backText,
      @NonNull FrameLayout bodyContainer, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout content, @NonNull CGDSControlButton dismissButton,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout headerImage,
      @NonNull LinearLayout headerSection, @NonNull FrameLayout headerSubtitle,
      @NonNull FrameLayout headerTitle, @NonNull NestedScrollView scrollableContent) {
    this.rootView = rootView;
    this.actionsHeader = actionsHeader;
    this.backButton = backButton;
    this.backText = backText;
    this.bodyContainer = bodyContainer;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.dismissButton = dismissButton;
    this.footerContainer = footerContainer;
    this.headerImage = headerImage;
    this.headerSection = headerSection;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.scrollableContent = scrollableContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload: the layout is always attached, so a parent is required.
   */
  @NonNull
  public static CgdsModalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a NullPointerException naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; the returned view is
    // ignored because bind works from parent.
    inflater.inflate(R.layout.cgds_modal, parent);
    // Binding parent means the lookups search everything now under parent, including the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static CgdsModalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Example: if backButton and dismissButton are both missing, id holds R.id.backButton when
      // the block is left, so only backButton's name appears in the message.
      id = R.id.actionsHeader;
      ConstraintLayout actionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (actionsHeader == null) {
        break missingId;
      }

      id = R.id.backButton;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.body_container;
      FrameLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      CGDSControlButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      FrameLayout headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      FrameLayout headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      FrameLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      NestedScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is passed through without a
      // cast.
      return new CgdsModalBinding(rootView, actionsHeader, backButton, backText, bodyContainer,
          buttonContainer, content, dismissButton, footerContainer, headerImage, headerSection,
          headerSubtitle, headerTitle, scrollableContent);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message,
    // read from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
