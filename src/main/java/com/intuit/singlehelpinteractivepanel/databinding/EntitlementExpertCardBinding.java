/*
 * Declares the typed handle for the entitlement expert card layout: the action button, the avatar
 * container and the two text views as final non-null fields, plus the
 * ContactUsEntitlementCardViewModel that feeds them. Instances come from the inflate overloads,
 * all of which reach inflateInternal with the entitlement_expert_card layout, or from bind on an
 * inflated root. The concrete subclass observes the model's LiveData, fills the views and routes
 * button clicks back to the model.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsEntitlementCardViewModel;
import com.intuit.uicomponents.IDSButton;

/**
 * Binding for the entitlement expert card: title and subtitle by expert availability and appointment, expert avatars and the action button.
 */
public abstract class EntitlementExpertCardBinding extends ViewDataBinding {
  /**
   * Its click listener is attached by the subclass during a full refresh.
   */
  @NonNull
  public final IDSButton entitlementExpertCardActionBtn;

  @NonNull
  public final LinearLayout entitlementExpertCardImageContainer;

  @NonNull
  public final AppCompatTextView entitlementExpertCardSubTitle;

  @NonNull
  public final AppCompatTextView entitlementExpertCardTitle;

  /**
   * Null until setViewModel is called; the including card fragment's binding passes its own model
   * in here.
   */
  @Bindable
  protected ContactUsEntitlementCardViewModel mViewModel;

  /**
   * The subclass casts the four views from its mapped slots 1 to 4; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected EntitlementExpertCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IDSButton entitlementExpertCardActionBtn, LinearLayout entitlementExpertCardImageContainer, AppCompatTextView entitlementExpertCardSubTitle, AppCompatTextView entitlementExpertCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entitlementExpertCardActionBtn = entitlementExpertCardActionBtn;
    this.entitlementExpertCardImageContainer = entitlementExpertCardImageContainer;
    this.entitlementExpertCardSubTitle = entitlementExpertCardSubTitle;
    this.entitlementExpertCardTitle = entitlementExpertCardTitle;
  }

  /**
   * 
   */
  public abstract void setViewModel(@Nullable ContactUsEntitlementCardViewModel viewModel);

  @Nullable
  public ContactUsEntitlementCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EntitlementExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntitlementExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the card is added to it only when attachToRoot is true.
    return ViewDataBinding.<EntitlementExpertCardBinding>inflateInternal(inflater, R.layout.entitlement_expert_card, root, attachToRoot, component);
  }

  @NonNull
  public static EntitlementExpertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntitlementExpertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is returned detached.
    return ViewDataBinding.<EntitlementExpertCardBinding>inflateInternal(inflater, R.layout.entitlement_expert_card, null, false, component);
  }

  /**
   * The view must be the root of entitlement_expert_card, or the cast fails.
   */
  public static EntitlementExpertCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EntitlementExpertCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (EntitlementExpertCardBinding)bind(component, view, R.layout.entitlement_expert_card);
  }
}
