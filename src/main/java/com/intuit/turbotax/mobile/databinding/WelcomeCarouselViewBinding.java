/*
 * Abstract binding for the welcome_carousel_view layout. It holds the five views that a concrete
 * subclass pulls out of the inflated layout, plus the carousel view model whose labels and click
 * handlers drive the two buttons. Callers get an instance only through inflate or bind, which pass
 * the layout id to the ViewDataBinding base class so it can build the matching subclass.
 * setCarouselViewModel is left abstract because the subclass must also mark its views dirty and
 * request a rebind.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.carousel.TTMCarouselViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class WelcomeCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final IDSButton logInButton;

  @NonNull
  public final IDSButton signUpButton;

  @NonNull
  public final LinearLayout welcomeScreenBtnContainer;

  /**
   * Stays null until a subclass setter stores a model; getCarouselViewModel returns it as is.
   */
  @Bindable
  protected TTMCarouselViewModel mCarouselViewModel;

  /**
   * Stores views that the subclass has already located in its bindings array. The base constructor
   * receives the component, the root and the count of observed local fields.
   */
  protected WelcomeCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout fragmentContainer, IDSButton logInButton,
      IDSButton signUpButton, LinearLayout welcomeScreenBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
    this.welcomeScreenBtnContainer = welcomeScreenBtnContainer;
  }

  public abstract void setCarouselViewModel(@Nullable TTMCarouselViewModel carouselViewModel);

  @Nullable
  public TTMCarouselViewModel getCarouselViewModel() {
    return mCarouselViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds at call time. attachToRoot decides
   * whether the new root view is added to root.
   */
  @NonNull
  public static WelcomeCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads delegate to; the layout id tells the
   * base class which binding to create.
   */
  @NonNull
  @Deprecated
  public static WelcomeCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeCarouselViewBinding>inflateInternal(inflater, R.layout.welcome_carousel_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach the view itself.
   */
  @NonNull
  public static WelcomeCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeCarouselViewBinding>inflateInternal(inflater, R.layout.welcome_carousel_view, null, false, component);
  }

  /**
   * For a view that is already inflated; delegates with the default component.
   */
  public static WelcomeCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from welcome_carousel_view, since the base bind looks up the
    // binding by this layout id.
    return (WelcomeCarouselViewBinding)bind(component, view, R.layout.welcome_carousel_view);
  }
}
