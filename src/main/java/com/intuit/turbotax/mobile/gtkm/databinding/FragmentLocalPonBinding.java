/*
 * Gives typed access to the close button and web view of the fragment_local_pon layout through the
 * data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in the library's bind with the same id. Both routes use
 * the default binding component unless a caller passes one. The concrete subclass hands the views
 * to the protected constructor, so the two fields are set once and never change afterwards.
 */
package com.intuit.turbotax.mobile.gtkm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.gtkm.R;

/**
 * Binding for the point of need dialog: a close button above the web view.
 */
public abstract class FragmentLocalPonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is how many observable fields the binding watches; the shown subclass passes
   * 0 because this layout binds no variables.
   */
  protected FragmentLocalPonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton buttonClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLocalPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set through DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot
    // false, root only lends layout parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentLocalPonBinding>inflateInternal(inflater, R.layout.fragment_local_pon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalPonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalPonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentLocalPonBinding>inflateInternal(inflater, R.layout.fragment_local_pon, null, false, component);
  }

  /**
   * The view must be the root of fragment_local_pon, or the cast fails.
   */
  public static FragmentLocalPonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalPonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentLocalPonBinding)bind(component, view, R.layout.fragment_local_pon);
  }
}
