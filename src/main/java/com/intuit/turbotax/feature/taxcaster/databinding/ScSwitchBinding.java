/*
 * Wraps the sc_switch layout, whose root is a single SwitchCompat. inflate builds it and passes it
 * to bind, which needs no lookups and only checks for null and casts.
 */
package com.intuit.turbotax.feature.taxcaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.intuit.turbotax.feature.taxcaster.R;

public final class ScSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  /**
   * Same object as the root, so switch1 and getRoot return one view.
   */
  @NonNull
  public final SwitchCompat switch1;

  private ScSwitchBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScSwitchBinding bind(@NonNull View rootView) {
    // bind cannot fail on a missing child, so the only checks are this null test and the cast
    // below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat switch1 = (SwitchCompat) rootView;

    return new ScSwitchBinding((SwitchCompat) rootView, switch1);
  }
}
