/*
 * Binds the fragment_care_pon layout by finding the close button and the frame container under a
 * LinearLayout root. Both inflate overloads inflate detached, add the root to the parent only when
 * asked, and pass it to bind. bind looks the ids up in order and throws on the first one that is
 * missing.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.gtkm.R;

/**
 * View binding for the care point of need screen: a close button above the web content container.
 */
public final class FragmentCarePonBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentCarePonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton buttonClose, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarePonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarePonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand; when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_care_pon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarePonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be named.
    int id;
    // A missing view breaks out of the labelled block with id still set to its resource id;
    // reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCarePonBinding((LinearLayout) rootView, buttonClose, fragmentContainer);
    }
    // For example, a layout without fragment_container ends up here with that id, and the message
    // gives its name in the package:id/fragment_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
