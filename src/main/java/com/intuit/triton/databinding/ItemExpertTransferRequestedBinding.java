/*
 * Exposes the two views of the expert-transfer-requested row, an image view and a text view, as
 * final fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default component and forwards
 * to the overload that takes the component as Object, which hands
 * R.layout.item_expert_transfer_requested to the data binding library. The class is abstract, so
 * instances only come back from those library calls.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;

public abstract class ItemExpertTransferRequestedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expertImageView;

  @NonNull
  public final TextView expertText;

  /**
   * The view references are assigned once here and are final, so they stay the same for the life
   * of the binding; the local field count goes to ViewDataBinding unchanged.
   */
  protected ItemExpertTransferRequestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView expertImageView, TextView expertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertImageView = expertImageView;
    this.expertText = expertText;
  }

  @NonNull
  public static ItemExpertTransferRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpertTransferRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated row to that parent; with false the
    // parent is only used for layout params.
    return ViewDataBinding.<ItemExpertTransferRequestedBinding>inflateInternal(inflater, R.layout.item_expert_transfer_requested, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpertTransferRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, with root null and attachToRoot false, so no
    // parent layout params are applied until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpertTransferRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpertTransferRequestedBinding>inflateInternal(inflater, R.layout.item_expert_transfer_requested, null, false, component);
  }

  public static ItemExpertTransferRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemExpertTransferRequestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of item_expert_transfer_requested; the library's result is
    // downcast to this type.
    return (ItemExpertTransferRequestedBinding)bind(component, view, R.layout.item_expert_transfer_requested);
  }
}
