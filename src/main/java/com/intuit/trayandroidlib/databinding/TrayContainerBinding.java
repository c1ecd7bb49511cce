/*
 * Binds the tray_container layout, whose root ConstraintLayout is the only view exposed. bind
 * performs no child lookups; it rejects a null root and casts it, so trayContainer and getRoot()
 * return the same instance.
 */
package com.intuit.trayandroidlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.intuit.trayandroidlib.R;

/**
 * A view binding class generated for the `tray_container` layout resource file.
 */
public final class TrayContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout trayContainer;

  private TrayContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trayContainer) {
    this.rootView = rootView;
    this.trayContainer = trayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.tray_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrayContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast cleanly and produce a binding whose non-null
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout trayContainer = (ConstraintLayout) rootView;

    return new TrayContainerBinding((ConstraintLayout) rootView, trayContainer);
  }
}
