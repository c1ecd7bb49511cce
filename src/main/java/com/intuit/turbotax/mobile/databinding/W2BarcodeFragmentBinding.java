/*
 * Abstract data-bound holder for a screen with a continue button, a title, a message and a
 * bindable view model. The static inflate and bind methods pass this layout's resource id to the
 * library and return the concrete subclass it creates. That subclass supplies the views to the
 * constructor and implements setViewModel. getViewModel returns whatever was last stored in
 * mViewModel, which is null until a model is set.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.ui.TTUTextView;
import com.intuit.turbotaxuniversal.onboarding.w2barcode.W2BarcodeViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class W2BarcodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IDSButton w2BarcodeContinueBtn;

  @NonNull
  public final TTUTextView w2BarcodeSplashMessage;

  @NonNull
  public final TTUTextView w2BarcodeSplashTitle;

  @Bindable
  protected W2BarcodeViewModel mViewModel;

  protected W2BarcodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSButton w2BarcodeContinueBtn, TTUTextView w2BarcodeSplashMessage,
      TTUTextView w2BarcodeSplashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w2BarcodeContinueBtn = w2BarcodeContinueBtn;
    this.w2BarcodeSplashMessage = w2BarcodeSplashMessage;
    this.w2BarcodeSplashTitle = w2BarcodeSplashTitle;
  }

  /**
   * The implementation stores the model and requests a rebind. The button's click handler reads
   * the model when the tap happens.
   */
  public abstract void setViewModel(@Nullable W2BarcodeViewModel viewModel);

  @Nullable
  public W2BarcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static W2BarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static W2BarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<W2BarcodeFragmentBinding>inflateInternal(inflater, R.layout.w2_barcode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static W2BarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static W2BarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the inflated view is returned unattached.
    return ViewDataBinding.<W2BarcodeFragmentBinding>inflateInternal(inflater, R.layout.w2_barcode_fragment, null, false, component);
  }

  public static W2BarcodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static W2BarcodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to this layout id for the given view.
    return (W2BarcodeFragmentBinding)bind(component, view, R.layout.w2_barcode_fragment);
  }
}
