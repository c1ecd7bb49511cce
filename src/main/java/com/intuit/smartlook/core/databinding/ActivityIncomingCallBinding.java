/*
 * Inflates the incoming-call layout and holds typed references to its root and five children: an
 * accept image, a caller image, a caller name text, a decline image and an animation view. Both
 * inflate overloads end in bind, which finds every child by ID and either builds the holder or
 * throws an error naming the first ID it could not find. The holder only stores references and
 * adds no listeners or state of its own.
 */
package com.intuit.smartlook.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.intuit.smartlook.core.R;

public final class ActivityIncomingCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView callerImage;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final ImageView declineButton;

  @NonNull
  public final LottieAnimationView pulsatingAnim;

  private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acceptButton, @NonNull ImageView callerImage,
      @NonNull TextView callerName, @NonNull ImageView declineButton,
      @NonNull LottieAnimationView pulsatingAnim) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.callerImage = callerImage;
    this.callerName = callerName;
    this.declineButton = declineButton;
    this.pulsatingAnim = pulsatingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below. With attachToParent true and a null parent, that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view. Lookups run in field order, so the first gap is the
    // one reported.
    missingId: {
      id = R.id.accept_button;
      ImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.caller_image;
      ImageView callerImage = ViewBindings.findChildViewById(rootView, id);
      if (callerImage == null) {
        break missingId;
      }

      id = R.id.caller_name;
      TextView callerName = ViewBindings.findChildViewById(rootView, id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.decline_button;
      ImageView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.pulsating_anim;
      LottieAnimationView pulsatingAnim = ViewBindings.findChildViewById(rootView, id);
      if (pulsatingAnim == null) {
        break missingId;
      }

      return new ActivityIncomingCallBinding((ConstraintLayout) rootView, acceptButton, callerImage,
          callerName, declineButton, pulsatingAnim);
    }
    // Turns the numeric ID into its resource name. For example, a missing caller name view yields
    // a message ending in a name of the form package:id/caller_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
