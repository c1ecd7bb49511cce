/*
 * Base binding for the web widget dialog layout. It exposes the close button, the title text, the
 * toolbar and the web view container. The data binding library builds the concrete subclass for
 * this layout's resource id through the inflate and bind overloads. The subclass fills the four
 * view fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil's default component. The deprecated overloads take the component as an Object.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

/**
 * Binding for a full screen web widget dialog: a toolbar with title and close button above the web view container.
 */
public abstract class FragmentWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A LinearLayout container rather than a web view, so the web view is added to it at run time.
   */
  @NonNull
  public final LinearLayout webViewContainer;

  /**
   * The four views arrive in a fixed order that the concrete subclass must follow.
   * _localFieldCount is the number of observed fields it registers.
   */
  protected FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton buttonClose, TextView textViewTitle, Toolbar toolbar, LinearLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_widget into root, attaches it only when attachToRoot is
    // true, and returns the binding.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentWidgetBinding>inflateInternal(inflater, R.layout.fragment_widget, null, false, component);
  }

  /**
   * The view must be the root of fragment_widget, or the cast fails.
   */
  public static FragmentWidgetBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so both paths build the same kind
    // of binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentWidgetBinding)bind(component, view, R.layout.fragment_widget);
  }
}
