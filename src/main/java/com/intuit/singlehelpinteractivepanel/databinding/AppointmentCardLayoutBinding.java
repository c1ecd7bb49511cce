/*
 * Declares the typed view references and the view model variable of the appointment card layout,
 * plus static factories that either inflate the layout or attach to an existing view. Each factory
 * ends in ViewDataBinding's inflateInternal or bind with the appointment_card_layout id, which
 * selects the concrete binding class. setViewModel is left to that subclass.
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
import com.intuit.singlehelpinteractivepanel.viewModel.CardViewModel;

/**
 * Binding for the appointment card shown inside the contact us cards: the scheduled appointment time and a tap that opens the appointment screen.
 */
public abstract class AppointmentCardLayoutBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor and point at views of the inflated
   * layout.
   */
  @NonNull
  public final AppCompatImageView appointmentCardIcon;

  @NonNull
  public final AppCompatTextView appointmentCardTime;

  @NonNull
  public final AppCompatTextView appointmentCardTitle;

  /**
   * Holds the bound view model; the subclass writes it in setViewModel and then schedules a
   * rebind.
   */
  @Bindable
  protected CardViewModel mViewModel;

  protected AppointmentCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appointmentCardIcon, AppCompatTextView appointmentCardTime, AppCompatTextView appointmentCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentCardIcon = appointmentCardIcon;
    this.appointmentCardTime = appointmentCardTime;
    this.appointmentCardTitle = appointmentCardTitle;
  }

  /**
   * Any card view model; its appointment time is shown.
   */
  public abstract void setViewModel(@Nullable CardViewModel viewModel);

  @Nullable
  public CardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppointmentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters.
    return ViewDataBinding.<AppointmentCardLayoutBinding>inflateInternal(inflater, R.layout.appointment_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a parent.
    return ViewDataBinding.<AppointmentCardLayoutBinding>inflateInternal(inflater, R.layout.appointment_card_layout, null, false, component);
  }

  /**
   * The view must be the root of appointment_card_layout, or the cast fails.
   */
  public static AppointmentCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for appointment_card_layout.
    return (AppointmentCardLayoutBinding)bind(component, view, R.layout.appointment_card_layout);
  }
}
