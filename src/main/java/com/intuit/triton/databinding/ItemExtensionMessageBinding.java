/*
 * Binds the extension-message row layout, exposing its root frame, an extension container and an
 * error container as final fields, plus a bindable Message item. Static inflate and bind factories
 * resolve the component, defaulting to DataBindingUtil's, and pass R.layout.item_extension_message
 * to the library, which returns the concrete subclass. Callers set the item through setItem or the
 * generic setVariable on that instance and read it back with getItem.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.Message;

public abstract class ItemExtensionMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final ConstraintLayout extensionViewContainer;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the Message last passed to setItem; it stays null until a subclass stores one, and
   * getItem only reads it.
   */
  @Bindable
  protected Message mItem;

  /**
   * Each view reference is stored once in a final field; the subclass supplies them in this
   * parameter order, not in layout order.
   */
  protected ItemExtensionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorViewContainer, ConstraintLayout extensionViewContainer,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewContainer = errorViewContainer;
    this.extensionViewContainer = extensionViewContainer;
    this.rootView = rootView;
  }

  /**
   * Abstract so the concrete binding decides what storing an item involves; setVariable with the
   * item id also lands here.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExtensionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExtensionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed through untouched; only the library interprets it.
    return ViewDataBinding.<ItemExtensionMessageBinding>inflateInternal(inflater, R.layout.item_extension_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtensionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExtensionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false, so the caller must add rootView to
    // a container itself.
    return ViewDataBinding.<ItemExtensionMessageBinding>inflateInternal(inflater, R.layout.item_extension_message, null, false, component);
  }

  public static ItemExtensionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemExtensionMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_extension_message and downcasts the library's binding to this
    // type.
    return (ItemExtensionMessageBinding)bind(component, view, R.layout.item_extension_message);
  }
}
