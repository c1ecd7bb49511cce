/*
 * Gives typed access to the views of the create-callback layout and offers the static ways to
 * obtain that binding. The inflate overloads supply the default component when none is passed, and
 * they end in ViewDataBinding.inflateInternal with R.layout.oicuw_create_callback_fragment_layout.
 * bind goes through ViewDataBinding.bind with the same layout id, which DataBinderMapperImpl
 * answers with OicuwCreateCallbackFragmentLayoutBindingImpl. The constructor only stores the views
 * that its subclass passes in.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.intuit.uicomponents.IDSButton;
import com.intuit.uicomponents.IDSLink;
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

public abstract class OicuwCreateCallbackFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IDSLink agreementLink;

  @NonNull
  public final IDSButton backButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IDSButton continueButton;

  @NonNull
  public final NestedScrollView createCallbackView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final FragmentContainerView userInfoFragment;

  /**
   * The view arguments are stored as given in parameter order, so callers must keep that order in
   * line with the fields. The Impl passes 0 as _localFieldCount.
   */
  protected OicuwCreateCallbackFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IDSLink agreementLink, IDSButton backButton,
      ConstraintLayout container, IDSButton continueButton, NestedScrollView createCallbackView,
      AppCompatTextView headerTextView, AppCompatTextView phoneNumberTextView,
      AppCompatTextView subtitleTextView, FragmentContainerView userInfoFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLink = agreementLink;
    this.backButton = backButton;
    this.container = container;
    this.continueButton = continueButton;
    this.createCallbackView = createCallbackView;
    this.headerTextView = headerTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.subtitleTextView = subtitleTextView;
    this.userInfoFragment = userInfoFragment;
  }

  /**
   * This form passes the default component and otherwise behaves like the four-argument form,
   * passing parent and attachToParent through.
   */
  @NonNull
  public static OicuwCreateCallbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwCreateCallbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A binding is built only if DataBinderMapperImpl knows this layout id, and the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<OicuwCreateCallbackFragmentLayoutBinding>inflateInternal(inflater, R.layout.oicuw_create_callback_fragment_layout, parent, attachToParent, component);
  }

  @NonNull
  public static OicuwCreateCallbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwCreateCallbackFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the root is returned unattached.
    return ViewDataBinding.<OicuwCreateCallbackFragmentLayoutBinding>inflateInternal(inflater, R.layout.oicuw_create_callback_fragment_layout, null, false, component);
  }

  @NonNull
  public static OicuwCreateCallbackFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OicuwCreateCallbackFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning the Impl class for this layout. The view must be the
    // layout root tagged "layout/oicuw_create_callback_fragment_layout_0", or the mapper throws.
    return (OicuwCreateCallbackFragmentLayoutBinding)bind(component, view, R.layout.oicuw_create_callback_fragment_layout);
  }
}
