/*
 * Typed handle for contact_us_offline_mini_card, which embeds the appointment card layout as a
 * nested binding next to its own button, image, text views and container. The nested
 * AppointmentCardLayoutBinding is exposed as a field, so callers reach its views through it. A
 * ContactUsOfflineCardViewModel is the single bindable input, set through the abstract
 * setViewModel that a concrete subclass implements. Inflation and binding reach ViewDataBinding
 * with one layout id, using the default component unless a caller supplies one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.ContactUsOfflineCardViewModel;
import com.intuit.uicomponents.IDSButton;

/**
 * Binding for the collapsed offline contact us card: hours of operation, the action button and the included appointment card.
 */
public abstract class ContactUsOfflineMiniCardBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included appointment card, not a View; use its getRoot() to
   * reach the card's view.
   */
  @NonNull
  public final AppointmentCardLayoutBinding appointmentCard;

  @NonNull
  public final IDSButton contactUsMiniCardActionBtn;

  @NonNull
  public final AppCompatImageView contactUsOfflineImage;

  @NonNull
  public final AppCompatTextView contactUsOfflineStandardTimeLabel;

  @NonNull
  public final AppCompatTextView contactUsOfflineTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stays null until setViewModel runs; getViewModel returns this same reference.
   */
  @Bindable
  protected ContactUsOfflineCardViewModel mViewModel;

  /**
   * The subclass casts entries of its mapped view array into these parameters; _localFieldCount
   * tells the base class how many observed slots the subclass tracks.
   */
  protected ContactUsOfflineMiniCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppointmentCardLayoutBinding appointmentCard, IDSButton contactUsMiniCardActionBtn, AppCompatImageView contactUsOfflineImage, AppCompatTextView contactUsOfflineStandardTimeLabel, AppCompatTextView contactUsOfflineTitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentCard = appointmentCard;
    this.contactUsMiniCardActionBtn = contactUsMiniCardActionBtn;
    this.contactUsOfflineImage = contactUsOfflineImage;
    this.contactUsOfflineStandardTimeLabel = contactUsOfflineStandardTimeLabel;
    this.contactUsOfflineTitle = contactUsOfflineTitle;
    this.container = container;
  }

  /**
   * Supplies the hours of operation and the appointment time.
   */
  public abstract void setViewModel(@Nullable ContactUsOfflineCardViewModel viewModel);

  @Nullable
  public ContactUsOfflineCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactUsOfflineMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsOfflineMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsOfflineMiniCardBinding>inflateInternal(inflater, R.layout.contact_us_offline_mini_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsOfflineMiniCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsOfflineMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and the root is not attached.
    return ViewDataBinding.<ContactUsOfflineMiniCardBinding>inflateInternal(inflater, R.layout.contact_us_offline_mini_card, null, false, component);
  }

  /**
   * The view must be the root of contact_us_offline_mini_card, or the cast fails.
   */
  public static ContactUsOfflineMiniCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsOfflineMiniCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the superclass bind returns for this layout id.
    return (ContactUsOfflineMiniCardBinding)bind(component, view, R.layout.contact_us_offline_mini_card);
  }
}
