/*
 * Binds the paging load-state row layout, exposing an error message text and a circular progress
 * indicator as final fields, plus a bindable ItemLoadState item. Static inflate and bind factories
 * fill in DataBindingUtil's default component when none is given and pass R.layout.item_load_state
 * to the library. The library returns the concrete subclass, whose setItem stores the state that
 * getItem reads.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.triton.R;
import com.intuit.triton.model.ItemLoadState;
import com.intuit.uicomponents.IDSProgressCircular;

public abstract class ItemLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final IDSProgressCircular progressBar;

  /**
   * Last ItemLoadState given to setItem; null until one is stored.
   */
  @Bindable
  protected ItemLoadState mItem;

  /**
   * Both views are stored once in final fields, in this parameter order, which the subclass must
   * match.
   */
  protected ItemLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, IDSProgressCircular progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so the concrete binding owns how the state is stored; setVariable with the item id
   * routes here too.
   */
  public abstract void setItem(@Nullable ItemLoadState item);

  @Nullable
  public ItemLoadState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil, and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false root only provides
    // layout params.
    return ViewDataBinding.<ItemLoadStateBinding>inflateInternal(inflater, R.layout.item_load_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false, so the caller must attach the row
    // to a container.
    return ViewDataBinding.<ItemLoadStateBinding>inflateInternal(inflater, R.layout.item_load_state, null, false, component);
  }

  public static ItemLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_load_state; the library's binding is downcast to this
    // type.
    return (ItemLoadStateBinding)bind(component, view, R.layout.item_load_state);
  }
}
