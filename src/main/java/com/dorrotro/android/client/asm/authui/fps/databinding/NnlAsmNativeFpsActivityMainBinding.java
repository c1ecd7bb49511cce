/*
 * Wraps the root LinearLayout of the nnl_asm_native_fps_activity_main layout so callers can
 * inflate or bind it in one step. Both inflate overloads end in bind, which checks the root for
 * null and casts it, and binds no child views.
 */
package com.dorrotro.android.client.asm.authui.fps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrotro.android.client.asm.authui.fps.R;

public final class NnlAsmNativeFpsActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NnlAsmNativeFpsActivityMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NnlAsmNativeFpsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnlAsmNativeFpsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachment is done by hand below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nnl_asm_native_fps_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnlAsmNativeFpsActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new NnlAsmNativeFpsActivityMainBinding((LinearLayout) rootView);
  }
}
