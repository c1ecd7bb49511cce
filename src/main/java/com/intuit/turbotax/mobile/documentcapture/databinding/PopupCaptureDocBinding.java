/*
 * Wraps the popup_capture_doc layout, whose root is a LinearLayout, and holds direct references to
 * its two required child rows. Both inflate overloads end in bind, which finds the children and
 * builds the object. If a child is missing, construction stops with an exception naming the absent
 * ID.
 */
package com.intuit.turbotax.mobile.documentcapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.documentcapture.R;

public final class PopupCaptureDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosePhoto;

  @NonNull
  public final LinearLayout docCaptureOverlay;

  @NonNull
  public final LinearLayout takeAPhoto;

  private PopupCaptureDocBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choosePhoto,
      @NonNull LinearLayout docCaptureOverlay, @NonNull LinearLayout takeAPhoto) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.docCaptureOverlay = docCaptureOverlay;
    this.takeAPhoto = takeAPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCaptureDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCaptureDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, but the view is added explicitly below. This keeps bind's argument the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.popup_capture_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCaptureDocBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup to one shared error path, where id still holds
    // the ID that was searched last.
    missingId: {
      id = R.id.choose_photo;
      LinearLayout choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      // The overlay is the root itself, not a child, so it needs no lookup and cannot be missing.
      LinearLayout docCaptureOverlay = (LinearLayout) rootView;

      id = R.id.take_a_photo;
      LinearLayout takeAPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takeAPhoto == null) {
        break missingId;
      }

      return new PopupCaptureDocBinding((LinearLayout) rootView, choosePhoto, docCaptureOverlay,
          takeAPhoto);
    }
    // Turns the numeric ID into its resource name. For example, a missing take_a_photo row gives a
    // message ending in that row's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
