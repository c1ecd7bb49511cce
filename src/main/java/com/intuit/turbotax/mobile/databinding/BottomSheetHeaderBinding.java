/*
 * Base binding for the bottom sheet header layout, giving callers its title text and close image.
 * Every inflate and bind overload ends in the data binding library with this layout's resource id.
 * The library builds the concrete subclass, which fills the two view fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component.
 * The deprecated overloads take the component as a plain Object.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

/**
 * Binding for the header of a bottom sheet: its title and close button.
 */
public abstract class BottomSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * _localFieldCount tells the superclass how many observable fields the concrete binding watches.
   * The subclass passes zero.
   */
  protected BottomSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView bottomSheetTitle, AppCompatImageView buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.buttonClose = buttonClose;
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil as the default, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_header into root, attaches it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<BottomSheetHeaderBinding>inflateInternal(inflater, R.layout.bottom_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches what the non-deprecated
    // three-argument overload would build.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the binding's root comes back detached, and the caller must
    // place it in a view hierarchy.
    return ViewDataBinding.<BottomSheetHeaderBinding>inflateInternal(inflater, R.layout.bottom_sheet_header, null, false, component);
  }

  /**
   * The view must be the root of bottom_sheet_header, or the cast fails.
   */
  public static BottomSheetHeaderBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind finds or creates the binding for this layout id, and the cast narrows it
    // to this type.
    return (BottomSheetHeaderBinding)bind(component, view, R.layout.bottom_sheet_header);
  }
}
