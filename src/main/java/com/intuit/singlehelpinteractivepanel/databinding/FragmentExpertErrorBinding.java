/*
 * Typed binding for the expert error layout. Five view references (container, image, title,
 * subtitle and retry text) are fixed at construction, and static factories either inflate
 * fragment_expert_error or bind to a view already inflated from it. No variable or view model is
 * declared, so the layout only offers direct view access.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;

public abstract class FragmentExpertErrorBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout errorFragmentContainer;

  @NonNull
  public final AppCompatImageView expertErrorImage;

  @NonNull
  public final AppCompatTextView expertErrorSubTitle;

  @NonNull
  public final AppCompatTextView expertOfflineTitle;

  @NonNull
  public final AppCompatTextView expertRetryBtn;

  protected FragmentExpertErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorFragmentContainer, AppCompatImageView expertErrorImage,
      AppCompatTextView expertErrorSubTitle, AppCompatTextView expertOfflineTitle,
      AppCompatTextView expertRetryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorFragmentContainer = errorFragmentContainer;
    this.expertErrorImage = expertErrorImage;
    this.expertErrorSubTitle = expertErrorSubTitle;
    this.expertOfflineTitle = expertOfflineTitle;
    this.expertRetryBtn = expertRetryBtn;
  }

  @NonNull
  public static FragmentExpertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. If root is null, attachToRoot has no effect and the view
    // comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertErrorBinding>inflateInternal(inflater, R.layout.fragment_expert_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentExpertErrorBinding>inflateInternal(inflater, R.layout.fragment_expert_error, null, false, component);
  }

  public static FragmentExpertErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type for the given view and layout id.
    return (FragmentExpertErrorBinding)bind(component, view, R.layout.fragment_expert_error);
  }
}
