/*
 * Declares the data-binding base type for the user info fragment layout. It holds four text field
 * views and static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind with user_info_fragment_layout, and a concrete subclass
 * fills the four fields through the protected constructor.
 */
package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.uicomponents.IDSTextField;
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R;

/**
 * Abstract, so the layout's concrete binding subclass supplies the view references while callers
 * only see this type through the returned factories.
 */
public abstract class UserInfoFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Final, non-null references to the layout's text fields, set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final IDSTextField emailTextField;

  @NonNull
  public final IDSTextField firstNameTextField;

  @NonNull
  public final IDSTextField lastNameTextField;

  @NonNull
  public final IDSTextField phoneTextField;

  /**
   * The root and field count go unchanged to ViewDataBinding; the four views arrive already looked
   * up by the subclass.
   */
  protected UserInfoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IDSTextField emailTextField, IDSTextField firstNameTextField, IDSTextField lastNameTextField,
      IDSTextField phoneTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextField = emailTextField;
    this.firstNameTextField = firstNameTextField;
    this.lastNameTextField = lastNameTextField;
    this.phoneTextField = phoneTextField;
  }

  /**
   * attachToRoot true adds the inflated view to root, as with LayoutInflater; false only uses root
   * for layout parameters.
   */
  @NonNull
  public static UserInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component, or null, is handed straight to inflateInternal along with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static UserInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_info_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<UserInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_info_fragment_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_info_fragment_layout, since bind is given that
   * layout id.
   */
  public static UserInfoFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserInfoFragmentLayoutBinding)bind(component, view, R.layout.user_info_fragment_layout);
  }
}
