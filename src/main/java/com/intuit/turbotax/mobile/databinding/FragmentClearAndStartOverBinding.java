/*
 * Holds typed references to the six views of the clear-and-start-over layout (two IDSButton views
 * and four TextView views) and offers static factories that build this binding. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal with the fragment_clear_and_start_over layout. The bind
 * overloads follow the same route through ViewDataBinding.bind for a view that is already
 * inflated. The subclass constructor supplies the views that fill the fields.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.uicomponents.IDSButton;

/**
 * Abstract because the concrete subclass supplies the views to the constructor and implements the
 * binding callbacks; callers should use the static factories rather than construct it.
 */
public abstract class FragmentClearAndStartOverBinding extends ViewDataBinding {
  @NonNull
  public final IDSButton buttonClearAndStartOverBack;

  @NonNull
  public final IDSButton buttonClearAndStartOverContinue;

  @NonNull
  public final TextView csoDetailDelete;

  @NonNull
  public final TextView csoDetailRedo;

  @NonNull
  public final TextView csoTitle;

  @NonNull
  public final TextView csoWarning;

  /**
   * Each view field is final and assigned exactly once here, so the references stay fixed for the
   * binding's lifetime.
   */
  protected FragmentClearAndStartOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSButton buttonClearAndStartOverBack, IDSButton buttonClearAndStartOverContinue,
      TextView csoDetailDelete, TextView csoDetailRedo, TextView csoTitle, TextView csoWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClearAndStartOverBack = buttonClearAndStartOverBack;
    this.buttonClearAndStartOverContinue = buttonClearAndStartOverContinue;
    this.csoDetailDelete = csoDetailDelete;
    this.csoDetailRedo = csoDetailRedo;
    this.csoTitle = csoTitle;
    this.csoWarning = csoWarning;
  }

  public static FragmentClearAndStartOverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearAndStartOverBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<FragmentClearAndStartOverBinding>inflateInternal(inflater, R.layout.fragment_clear_and_start_over, root, attachToRoot, component);
  }

  public static FragmentClearAndStartOverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearAndStartOverBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentClearAndStartOverBinding>inflateInternal(inflater, R.layout.fragment_clear_and_start_over, null, false, component);
  }

  public static FragmentClearAndStartOverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClearAndStartOverBinding bind(View view, Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding class to produce for the view.
    return (FragmentClearAndStartOverBinding)bind(component, view, R.layout.fragment_clear_and_start_over);
  }
}
