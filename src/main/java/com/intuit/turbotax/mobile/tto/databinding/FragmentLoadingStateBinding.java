/*
 * Holds direct references to the views of the fragment_loading_state layout, a message text and a
 * progress indicator under a FrameLayout root. Both inflate forms end in bind, which looks up each
 * required child by id. It either returns a binding or throws an exception naming the first view
 * it could not find.
 */
package com.intuit.turbotax.mobile.tto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.intuit.turbotax.mobile.tto.R;

public final class FragmentLoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final ProgressBar viewLoadingIndicator;

  private FragmentLoadingStateBinding(@NonNull FrameLayout rootView, @NonNull TextView textViewMessage,
      @NonNull ProgressBar viewLoadingIndicator) {
    this.rootView = rootView;
    this.textViewMessage = textViewMessage;
    this.viewLoadingIndicator = viewLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingStateBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.viewLoadingIndicator;
      ProgressBar viewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingIndicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentLoadingStateBinding((FrameLayout) rootView, textViewMessage,
          viewLoadingIndicator);
    }
    // id still holds the last id tried; for example, if only the progress indicator is missing,
    // the name of viewLoadingIndicator's id ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
