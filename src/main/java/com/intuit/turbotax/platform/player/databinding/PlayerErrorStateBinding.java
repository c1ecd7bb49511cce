/*
 * Typed holder for the views of player_error_state and for its viewModel variable. Every inflate
 * overload ends in inflateInternal with the error-state layout, and bind casts the binding found
 * for that layout id. The concrete subclass fills the view fields and handles setViewModel.
 */
package com.intuit.turbotax.platform.player.databinding;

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

import com.intuit.turbotax.platform.player.R;
import com.intuit.turbotax.platform.player.fragment.PlayerStateViewModel;
import com.intuit.uicomponents.IDSButton;

/**
 * Binding for the error state shown in place of a player flow: message and back button.
 */
public abstract class PlayerErrorStateBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from the views that the layout binds by id.
   */
  @NonNull
  public final IDSButton backButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected PlayerStateViewModel mViewModel;

  protected PlayerErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount, IDSButton backButton, ImageView errorImage, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorImage = errorImage;
    this.errorText = errorText;
  }

  /**
   * The player view model.
   */
  public abstract void setViewModel(@Nullable PlayerStateViewModel viewModel);

  @Nullable
  public PlayerStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlayerErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the view itself.
    return ViewDataBinding.<PlayerErrorStateBinding>inflateInternal(inflater, R.layout.player_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<PlayerErrorStateBinding>inflateInternal(inflater, R.layout.player_error_state, null, false, component);
  }

  /**
   * The view must be the root of player_error_state, or the cast fails.
   */
  public static PlayerErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup runs through the mapper by layout id. A root whose tag is not the
    // player_error_state tag makes the mapper throw before this cast.
    return (PlayerErrorStateBinding)bind(component, view, R.layout.player_error_state);
  }
}
