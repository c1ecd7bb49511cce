/*
 * Binds the views of the cgds_data_display layout, whose root is a CGDSCard, to typed fields.
 * inflate builds the layout and passes its root to bind. bind casts the root, then looks up seven
 * required children in order. It throws a NullPointerException that names the first missing one,
 * or builds the binding once all seven are found.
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
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;

public final class CgdsDataDisplayBinding implements ViewBinding {
  @NonNull
  private final CGDSCard rootView;

  /**
   * Same object as the private rootView: bind takes it from the cast root rather than looking it
   * up by id.
   */
  @NonNull
  public final CGDSCard containerCard;

  @NonNull
  public final FrameLayout description;

  @NonNull
  public final FrameLayout extraContent;

  @NonNull
  public final FrameLayout hiddenContent;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final FrameLayout label;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout value;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every view
   * has been found.
   */
  private CgdsDataDisplayBinding(@NonNull CGDSCard rootView, @NonNull CGDSCard containerCard,
      @NonNull FrameLayout description, @NonNull FrameLayout extraContent,
      @NonNull FrameLayout hiddenContent, @NonNull FrameLayout iconFrame,
      @NonNull FrameLayout label, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout value) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.description = description;
    this.extraContent = extraContent;
    this.hiddenContent = hiddenContent;
    this.iconFrame = iconFrame;
    this.label = label;
    this.linearLayout = linearLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public CGDSCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CgdsDataDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgdsDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so bind receives the inflated root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgds_data_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgdsDataDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CGDSCard fails with ClassCastException
      // before any child is looked up.
      CGDSCard containerCard = (CGDSCard) rootView;

      id = R.id.description;
      FrameLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.extraContent;
      FrameLayout extraContent = ViewBindings.findChildViewById(rootView, id);
      if (extraContent == null) {
        break missingId;
      }

      id = R.id.hiddenContent;
      FrameLayout hiddenContent = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContent == null) {
        break missingId;
      }

      id = R.id.iconFrame;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.label;
      FrameLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout makes the assignment throw
      // ClassCastException instead of reaching the error path below.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.value;
      FrameLayout value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, once as rootView
      // and once as containerCard.
      return new CgdsDataDisplayBinding((CGDSCard) rootView, containerCard, description,
          extraContent, hiddenContent, iconFrame, label, linearLayout, value);
    }
    // Example: if iconFrame is missing, description, extraContent and hiddenContent were found
    // first, id still holds R.id.iconFrame, and the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
