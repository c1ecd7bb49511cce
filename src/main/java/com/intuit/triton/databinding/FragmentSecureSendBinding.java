/*
 * Gives typed access to the eleven views of the fragment_secure_send layout and holds a
 * SecureSendViewModel variable for the layout's expressions. Static factories either inflate the
 * layout through ViewDataBinding.inflateInternal or attach to an existing view through the
 * superclass bind. When no component is passed, they use DataBindingUtil.getDefaultComponent().
 * The view fields are filled once by the constructor. The view model is stored by the concrete
 * subclass's setViewModel and read back through getViewModel.
 */
package com.intuit.triton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.intuit.triton.R;
import com.intuit.triton.securesend.viewmodels.SecureSendViewModel;
import com.intuit.uicomponents.IDSLoadingIndicatorShort;

public abstract class FragmentSecureSendBinding extends ViewDataBinding {
  /**
   * Each of the eleven view fields is final and comes from the mapped view tree; the concrete
   * subclass chooses which slot of its bindings array feeds each one.
   */
  @NonNull
  public final ConstraintLayout bottomSheetRoot;

  /**
   * In FragmentSecureSendBindingImpl its visibility follows the view model's ShowProgressBar
   * value.
   */
  @NonNull
  public final IDSLoadingIndicatorShort indicatorLoader;

  @NonNull
  public final AutoCompleteTextView piiDropdownOptions;

  @NonNull
  public final AppCompatTextView piiFieldLabel;

  @NonNull
  public final TextInputLayout piiTextInputContainer;

  @NonNull
  public final AppCompatTextView secureMessageLabel;

  @NonNull
  public final FrameLayout secureSendContainerFrame;

  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView ssnCancelBtn;

  @NonNull
  public final ConstraintLayout ssnSend;

  /**
   * In FragmentSecureSendBindingImpl it receives the opposite flag to indicatorLoader.
   */
  @NonNull
  public final MaterialButton ssnSendBtn;

  @Bindable
  protected SecureSendViewModel mViewModel;

  protected FragmentSecureSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetRoot, IDSLoadingIndicatorShort indicatorLoader,
      AutoCompleteTextView piiDropdownOptions, AppCompatTextView piiFieldLabel,
      TextInputLayout piiTextInputContainer, AppCompatTextView secureMessageLabel,
      FrameLayout secureSendContainerFrame, View spaceView, AppCompatTextView ssnCancelBtn,
      ConstraintLayout ssnSend, MaterialButton ssnSendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetRoot = bottomSheetRoot;
    this.indicatorLoader = indicatorLoader;
    this.piiDropdownOptions = piiDropdownOptions;
    this.piiFieldLabel = piiFieldLabel;
    this.piiTextInputContainer = piiTextInputContainer;
    this.secureMessageLabel = secureMessageLabel;
    this.secureSendContainerFrame = secureSendContainerFrame;
    this.spaceView = spaceView;
    this.ssnCancelBtn = ssnCancelBtn;
    this.ssnSend = ssnSend;
    this.ssnSendBtn = ssnSendBtn;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SecureSendViewModel viewModel);

  @Nullable
  public SecureSendViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSecureSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecureSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentSecureSendBinding>inflateInternal(inflater, R.layout.fragment_secure_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecureSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecureSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSecureSendBinding>inflateInternal(inflater, R.layout.fragment_secure_send, null, false, component);
  }

  public static FragmentSecureSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecureSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_secure_send.
    return (FragmentSecureSendBinding)bind(component, view, R.layout.fragment_secure_send);
  }
}
