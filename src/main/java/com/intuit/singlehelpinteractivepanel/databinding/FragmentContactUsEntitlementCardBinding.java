/*
 * Declares the typed handle for the entitlement card fragment layout, whose one field is the
 * binding of the included entitlement_expert_card, together with the
 * ContactUsEntitlementCardViewModel it displays. The inflate overloads reach inflateInternal with
 * fragment_contact_us_entitlement_card, and bind wraps an existing root. The subclass shows or
 * hides the included card according to the model and forwards the model into it.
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
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel;

/**
 * Binding for the entitlement card fragment, which shows the included expert card while the view model says so.
 */
public abstract class FragmentContactUsEntitlementCardBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its getRoot is the view whose visibility the subclass toggles.
   */
  @NonNull
  public final EntitlementExpertCardBinding entitlementExpertCard;

  /**
   * Holds the model that the subclass also hands to entitlementExpertCard.
   */
  @Bindable
  protected ContactUsEntitlementCardViewModel mViewModel;

  /**
   * _localFieldCount counts the observable slots the subclass tracks; the included binding comes
   * from its slot 1.
   */
  protected FragmentContactUsEntitlementCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EntitlementExpertCardBinding entitlementExpertCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entitlementExpertCard = entitlementExpertCard;
  }

  /**
   * Passed on to the included card.
   */
  public abstract void setViewModel(@Nullable ContactUsEntitlementCardViewModel viewModel);

  @Nullable
  public ContactUsEntitlementCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsEntitlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsEntitlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactUsEntitlementCardBinding>inflateInternal(inflater, R.layout.fragment_contact_us_entitlement_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsEntitlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsEntitlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentContactUsEntitlementCardBinding>inflateInternal(inflater, R.layout.fragment_contact_us_entitlement_card, null, false, component);
  }

  /**
   * The view must be the root of fragment_contact_us_entitlement_card, or the cast fails.
   */
  public static FragmentContactUsEntitlementCardBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsEntitlementCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactUsEntitlementCardBinding)bind(component, view, R.layout.fragment_contact_us_entitlement_card);
  }
}
