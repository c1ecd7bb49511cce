/*
 * Gives typed access to the image and text of the player_error_state_view layout and holds the
 * GtkmPlayerViewModel it is bound to. Callers get an instance from inflate, which builds the
 * layout through ViewDataBinding.inflateInternal, or from bind on a root that is already inflated.
 * Both paths use the default binding component unless one is passed. The subclass stores the model
 * through setViewModel, and getViewModel reads the same field back.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.gtkm.R;
import com.intuit.turbotax.mobile.gtkm.ui.viewmodel.GtkmPlayerViewModel;

/**
 * Binding for the error state shown in place of a player flow.
 */
public abstract class PlayerErrorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @Bindable
  protected GtkmPlayerViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in; the fields never change after this.
   */
  protected PlayerErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView errorImage, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorText = errorText;
  }

  /**
   * The player view model.
   */
  public abstract void setViewModel(@Nullable GtkmPlayerViewModel viewModel);

  @Nullable
  public GtkmPlayerViewModel getViewModel() {
    // Returns what setViewModel stored last, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static PlayerErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<PlayerErrorStateViewBinding>inflateInternal(inflater, R.layout.player_error_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerErrorStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root carries no container layout parameters.
    return ViewDataBinding.<PlayerErrorStateViewBinding>inflateInternal(inflater, R.layout.player_error_state_view, null, false, component);
  }

  /**
   * The view must be the root of player_error_state_view, or the cast fails.
   */
  public static PlayerErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general type, hence the cast; a view from another layout
    // fails here.
    return (PlayerErrorStateViewBinding)bind(component, view, R.layout.player_error_state_view);
  }
}
