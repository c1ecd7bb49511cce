/*
 * Gives typed access to the one FrameLayout in the fragment_extension_full_screen layout. Static
 * factories either inflate that layout or bind to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource, and both bind
 * overloads end in the superclass bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class FragmentExtensionFullScreenBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final FrameLayout contentContainer;

  protected FragmentExtensionFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static FragmentExtensionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtensionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentExtensionFullScreenBinding>inflateInternal(inflater, R.layout.fragment_extension_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtensionFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtensionFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view detached, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentExtensionFullScreenBinding>inflateInternal(inflater, R.layout.fragment_extension_full_screen, null, false, component);
  }

  public static FragmentExtensionFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtensionFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of fragment_extension_full_screen.
    return (FragmentExtensionFullScreenBinding)bind(component, view, R.layout.fragment_extension_full_screen);
  }
}
