/*
 * Typed handle for contact_us_offline_expanded_card: the four views are final and filled once by
 * the subclass, while the view model is the one mutable input. Callers inflate or bind, then call
 * setViewModel; the subclass marks the binding dirty and, on the next rebind, reads the hours of
 * operation from the model and wires the action button to it. The inflate and bind overloads
 * differ only in parent, attach flag and binding component, and all reach ViewDataBinding with the
 * same layout id.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel;
import com.intuit.uicomponents.IDSButton;

/**
 * Binding for the expanded offline contact us card: title, hours of operation and the action button.
 */
public abstract class ContactUsOfflineExpandedCardBinding extends ViewDataBinding {
  @NonNull
  public final IDSButton contactUsInitialCardActionBtn;

  @NonNull
  public final AppCompatTextView contactUsInitialCardTitle;

  @NonNull
  public final AppCompatTextView contactUsOfflineHoursOfOperation;

  @NonNull
  public final AppCompatImageView contactUsOfflineImage;

  /**
   * Bindable backing field read by the subclass on each rebind and by its click callback; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected ContactUsOfflineCardViewModel mViewModel;

  /**
   * Takes the views in the order the subclass passes them; the title and image are held for
   * callers, but no rebind in the subclass writes to them.
   */
  protected ContactUsOfflineExpandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IDSButton contactUsInitialCardActionBtn, AppCompatTextView contactUsInitialCardTitle, AppCompatTextView contactUsOfflineHoursOfOperation, AppCompatImageView contactUsOfflineImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsInitialCardActionBtn = contactUsInitialCardActionBtn;
    this.contactUsInitialCardTitle = contactUsInitialCardTitle;
    this.contactUsOfflineHoursOfOperation = contactUsOfflineHoursOfOperation;
    this.contactUsOfflineImage = contactUsOfflineImage;
  }

  /**
   * Supplies the hours of operation.
   */
  public abstract void setViewModel(@Nullable ContactUsOfflineCardViewModel viewModel);

  /**
   * Returns the stored reference as is, null before any model is set.
   */
  @Nullable
  public ContactUsOfflineCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsOfflineExpandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsOfflineExpandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsOfflineExpandedCardBinding>inflateInternal(inflater, R.layout.contact_us_offline_expanded_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsOfflineExpandedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsOfflineExpandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ContactUsOfflineExpandedCardBinding>inflateInternal(inflater, R.layout.contact_us_offline_expanded_card, null, false, component);
  }

  /**
   * The view must be the root of contact_us_offline_expanded_card, or the cast fails.
   */
  public static ContactUsOfflineExpandedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsOfflineExpandedCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsOfflineExpandedCardBinding)bind(component, view, R.layout.contact_us_offline_expanded_card);
  }
}
