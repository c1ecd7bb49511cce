/*
 * Binds the welcome-back layout: a LinearLayout root with card and form container layouts, a
 * continue button, a skip text view, and title, message and info text views. inflate produces the
 * root, and bind resolves seven children in a fixed order, from cardContainerLayout through
 * wbTitleTV, stopping at the first one absent. A binding is built only once every lookup has
 * succeeded, so its fields are all set and stay fixed. Field names drop the underscores of their
 * ids; for example, skip_TV becomes skipTV.
 */
package com.intuit.spc.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.identity.custom.widget.TypeFacedButton;
import com.intuit.identity.custom.widget.TypeFacedTextView;
import com.intuit.spc.authorization.R;

public final class WelcomeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.cardContainer_Layout; renaming that id in the layout without matching it in
   * bind makes bind throw.
   */
  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TypeFacedTextView skipTV;

  /**
   * The one TypeFacedButton among the bound children; the rest are LinearLayouts or
   * TypeFacedTextViews.
   */
  @NonNull
  public final TypeFacedButton wbContinueButton;

  @NonNull
  public final TypeFacedTextView wbInfoTV;

  @NonNull
  public final TypeFacedTextView wbMessageTV;

  @NonNull
  public final TypeFacedTextView wbTitleTV;

  private WelcomeBackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainerLayout, @NonNull LinearLayout formContainerLayout,
      @NonNull TypeFacedTextView skipTV, @NonNull TypeFacedButton wbContinueButton,
      @NonNull TypeFacedTextView wbInfoTV, @NonNull TypeFacedTextView wbMessageTV,
      @NonNull TypeFacedTextView wbTitleTV) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.formContainerLayout = formContainerLayout;
    this.skipTV = skipTV;
    this.wbContinueButton = wbContinueButton;
    this.wbInfoTV = wbInfoTV;
    this.wbMessageTV = wbMessageTV;
    this.wbTitleTV = wbTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardContainer_Layout;
      LinearLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.formContainerLayout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      // Lookups continue in the order written here, so a layout missing both skip_TV and
      // wb_title_TV reports skip_TV.
      id = R.id.skip_TV;
      TypeFacedTextView skipTV = ViewBindings.findChildViewById(rootView, id);
      if (skipTV == null) {
        break missingId;
      }

      id = R.id.wb_continue_Button;
      TypeFacedButton wbContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (wbContinueButton == null) {
        break missingId;
      }

      id = R.id.wb_info_TV;
      TypeFacedTextView wbInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (wbInfoTV == null) {
        break missingId;
      }

      id = R.id.wb_message_TV;
      TypeFacedTextView wbMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (wbMessageTV == null) {
        break missingId;
      }

      id = R.id.wb_title_TV;
      TypeFacedTextView wbTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wbTitleTV == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after all seven children were found.
      return new WelcomeBackBinding((LinearLayout) rootView, cardContainerLayout, formContainerLayout,
          skipTV, wbContinueButton, wbInfoTV, wbMessageTV, wbTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
