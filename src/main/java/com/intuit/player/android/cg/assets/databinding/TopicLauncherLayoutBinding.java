/*
 * Wraps the topic launcher layout, whose root is a CGDSPage with no looked-up children. The
 * inflate overloads end in bind, which null-checks and casts the root.
 */
package com.intuit.player.android.cg.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage;
import com.intuit.player.android.cg.assets.R;

public final class TopicLauncherLayoutBinding implements ViewBinding {
  @NonNull
  private final CGDSPage rootView;

  private TopicLauncherLayoutBinding(@NonNull CGDSPage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CGDSPage getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.topic_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLauncherLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding with a null root from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CGDSPage throws ClassCastException here.
    return new TopicLauncherLayoutBinding((CGDSPage) rootView);
  }
}
