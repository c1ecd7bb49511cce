/*
 * Binds layout_chip, whose root view is itself the chip, so bind performs no child lookup. It
 * rejects null, casts the root to Chip, and stores that same object as both the root and
 * filterChip. Because inflate always routes through bind, a layout whose root is not a Chip fails
 * with ClassCastException.
 */
package com.intuit.smartdocs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.intuit.smartdocs.R;

import java.util.Objects;

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final Chip filterChip;

  private LayoutChipBinding(@NonNull Chip rootView, @NonNull Chip filterChip) {
    this.rootView = rootView;
    this.filterChip = filterChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");
    Chip chip = (Chip) rootView;
    // Both constructor arguments are the same Chip instance, so changes made through filterChip
    // and through getRoot affect one view.
    return new LayoutChipBinding((Chip) rootView, chip);
  }
}
