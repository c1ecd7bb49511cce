/*
 * Wraps the topic group layout's LinearLayout root, which has no looked-up child views. The
 * inflate overloads load the layout and pass its root to bind, which only checks and casts it.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.player.android.cg.assets.R;

public final class TopicGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopicGroupLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root. Attaching is done afterwards and fails with
    // NullPointerException if requested with a null parent.
    View root = inflater.inflate(R.layout.topic_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicGroupLayoutBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so a null argument is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopicGroupLayoutBinding((LinearLayout) rootView);
  }
}
