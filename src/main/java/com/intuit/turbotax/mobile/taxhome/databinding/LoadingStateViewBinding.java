/*
 * Exposes the loading-state layout as typed fields: a guideline and seven included tiles, each
 * already wrapped in a LoadingPlaceholderTileViewBinding. The static entry points inflate or bind
 * that layout through the data binding runtime. Each inflate overload passes
 * R.layout.loading_state_view to ViewDataBinding.inflateInternal, and each bind overload passes it
 * to ViewDataBinding.bind. The runtime builds the concrete subclass, which supplies all eight
 * references to the constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxhome.R;

public abstract class LoadingStateViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalDivider;

  /**
   * The tiles are separate bindings, so each one exposes its own card, guideline, placeholder
   * views and shimmer layout.
   */
  @NonNull
  public final LoadingPlaceholderTileViewBinding tile1;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile2;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile3;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile4;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile5;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile6;

  @NonNull
  public final LoadingPlaceholderTileViewBinding tile7;

  /**
   * The subclass passes the guideline and the seven tile bindings in layout order tile1 to tile7,
   * and these references are fixed for the binding's lifetime.
   */
  protected LoadingStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalDivider, LoadingPlaceholderTileViewBinding tile1,
      LoadingPlaceholderTileViewBinding tile2, LoadingPlaceholderTileViewBinding tile3,
      LoadingPlaceholderTileViewBinding tile4, LoadingPlaceholderTileViewBinding tile5,
      LoadingPlaceholderTileViewBinding tile6, LoadingPlaceholderTileViewBinding tile7) {
    super(_bindingComponent, _root, _localFieldCount);
    // This guideline belongs to the loading-state layout itself and is a different object from
    // each tile's own horizontalDivider.
    this.horizontalDivider = horizontalDivider;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tile5 = tile5;
    this.tile6 = tile6;
    this.tile7 = tile7;
  }

  @NonNull
  public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<LoadingStateViewBinding>inflateInternal(inflater, R.layout.loading_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is inflated with no parent layout parameters.
    return ViewDataBinding.<LoadingStateViewBinding>inflateInternal(inflater, R.layout.loading_state_view, null, false, component);
  }

  public static LoadingStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so the cast holds only for views
    // inflated from loading_state_view.
    return (LoadingStateViewBinding)bind(component, view, R.layout.loading_state_view);
  }
}
