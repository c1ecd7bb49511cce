/*
 * Declares the data binding type for R.layout.dependent_chip_layout, holding its decrement button,
 * increment button and chip. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and a binding component. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The type is abstract,
 * so the object returned is always a concrete subclass.
 */
package com.intuit.turbotax.feature.welcomehub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.intuit.turbotax.feature.welcomehub.R;

public abstract class DependentChipLayoutBinding extends ViewDataBinding {
  public final ImageButton buttonDecrement;

  public final ImageButton buttonIncrement;

  public final Chip chip;

  protected DependentChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonDecrement, ImageButton buttonIncrement, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecrement = buttonDecrement;
    this.buttonIncrement = buttonIncrement;
    this.chip = chip;
  }

  public static DependentChipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DependentChipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed straight to the library, which decides attachment itself.
    return ViewDataBinding.<DependentChipLayoutBinding>inflateInternal(inflater, R.layout.dependent_chip_layout, root, attachToRoot, component);
  }

  public static DependentChipLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DependentChipLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with no attach means the inflated view gets no parent layout params.
    return ViewDataBinding.<DependentChipLayoutBinding>inflateInternal(inflater, R.layout.dependent_chip_layout, null, false, component);
  }

  public static DependentChipLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DependentChipLayoutBinding bind(View view, Object component) {
    // The cast assumes view came from dependent_chip_layout; the layout id tells the library which
    // binding to build.
    return (DependentChipLayoutBinding)bind(component, view, R.layout.dependent_chip_layout);
  }
}
