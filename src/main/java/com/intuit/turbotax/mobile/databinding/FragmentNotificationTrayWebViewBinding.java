/*
 * Holds typed references to a WebView and a Toolbar from the fragment_notification_tray_web_view
 * layout and offers static factories for this binding. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and call the deprecated overloads. Those
 * call inflateInternal or ViewDataBinding.bind with this layout's resource id. The subclass
 * constructor passes in both view references.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

/**
 * Abstract because the subclass provides the views to the constructor and implements the binding
 * callbacks; create instances through inflate or bind.
 */
public abstract class FragmentNotificationTrayWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView notificationTrayWebview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both view fields are final and set once here, so they keep pointing at the same views for the
   * binding's lifetime.
   */
  protected FragmentNotificationTrayWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView notificationTrayWebview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTrayWebview = notificationTrayWebview;
    this.toolbar = toolbar;
  }

  public static FragmentNotificationTrayWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationTrayWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the layout is added to root; with false the caller adds it, and root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentNotificationTrayWebViewBinding>inflateInternal(inflater, R.layout.fragment_notification_tray_web_view, root, attachToRoot, component);
  }

  public static FragmentNotificationTrayWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationTrayWebViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentNotificationTrayWebViewBinding>inflateInternal(inflater, R.layout.fragment_notification_tray_web_view, null, false, component);
  }

  public static FragmentNotificationTrayWebViewBinding bind(View view) {
    // For a view that is already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationTrayWebViewBinding bind(View view, Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id tells bind which binding
    // type to produce for the view.
    return (FragmentNotificationTrayWebViewBinding)bind(component, view, R.layout.fragment_notification_tray_web_view);
  }
}
