/*
 * Declares the typed binding for the offline contact-us card layout. It exposes the two included
 * card bindings and the bound view model, along with static factories that either inflate that
 * layout or attach to an existing view. Every inflate and bind overload ends in a ViewDataBinding
 * helper given R.layout.fragment_contact_us_offline_card, so the data binding library decides
 * which concrete subclass comes back. The subclass stores the view model in mViewModel through
 * setViewModel, and getViewModel reads it back.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel;

public abstract class FragmentContactUsOfflineCardBinding extends ViewDataBinding {
  /**
   * Binding for the included expanded card, fixed at construction; the subclass forwards the view
   * model and lifecycle owner to it.
   */
  @NonNull
  public final ContactUsOfflineExpandedCardBinding contactUsInitialCard;

  @NonNull
  public final ContactUsOfflineMiniCardBinding contactUsMiniCard;

  @Bindable
  protected ContactUsOfflineCardViewModel mViewModel;

  protected FragmentContactUsOfflineCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContactUsOfflineExpandedCardBinding contactUsInitialCard,
      ContactUsOfflineMiniCardBinding contactUsMiniCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsInitialCard = contactUsInitialCard;
    this.contactUsMiniCard = contactUsMiniCard;
  }

  public abstract void setViewModel(@Nullable ContactUsOfflineCardViewModel viewModel);

  @Nullable
  public ContactUsOfflineCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers pass only inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsOfflineCardBinding>inflateInternal(inflater, R.layout.fragment_contact_us_offline_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsOfflineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything; the caller
    // must add it.
    return ViewDataBinding.<FragmentContactUsOfflineCardBinding>inflateInternal(inflater, R.layout.fragment_contact_us_offline_card, null, false, component);
  }

  public static FragmentContactUsOfflineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsOfflineCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContactUsOfflineCardBinding)bind(component, view, R.layout.fragment_contact_us_offline_card);
  }
}
