/*
 * Abstract binding for the welcome_static_view layout. It holds two guidelines, two IDSButton
 * views, an image with its background and content frame, an optional button container, and the
 * deep-link welcome view model. A concrete subclass chosen by the base class's lookup of the
 * layout id fills these fields and implements setViewModel. The static inflate and bind overloads
 * all pass the layout id to ViewDataBinding, either with the default component or with one
 * supplied by the caller.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.deeplinkwelcome.DeepLinkWelcomeViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class WelcomeStaticViewBinding extends ViewDataBinding {
  /**
   * Nullable because one layout variant lacks this view; WelcomeStaticViewBindingImpl passes null
   * here.
   */
  @Nullable
  public final View buttonContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IDSButton haveAccountButton;

  @NonNull
  public final IDSButton imNewButton;

  @NonNull
  public final View imageBackground;

  @NonNull
  public final FrameLayout welcomeStaticContentFrame;

  @NonNull
  public final ImageView welcomeStaticImage;

  /**
   * Null until a subclass setter stores a model. getViewModel returns it directly.
   */
  @Bindable
  protected DeepLinkWelcomeViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them; the first three arguments go straight
   * to the base class.
   */
  protected WelcomeStaticViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonContainer, Guideline guidelineEnd, Guideline guidelineStart,
      IDSButton haveAccountButton, IDSButton imNewButton, View imageBackground,
      FrameLayout welcomeStaticContentFrame, ImageView welcomeStaticImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.haveAccountButton = haveAccountButton;
    this.imNewButton = imNewButton;
    this.imageBackground = imageBackground;
    this.welcomeStaticContentFrame = welcomeStaticContentFrame;
    this.welcomeStaticImage = welcomeStaticImage;
  }

  public abstract void setViewModel(@Nullable DeepLinkWelcomeViewModel viewModel);

  @Nullable
  public DeepLinkWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component that DataBindingUtil holds when called; attachToRoot
   * controls whether root gets the view.
   */
  @NonNull
  public static WelcomeStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Caller-supplied component form, to which the default-component overload delegates.
   */
  @NonNull
  @Deprecated
  public static WelcomeStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelcomeStaticViewBinding>inflateInternal(inflater, R.layout.welcome_static_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the root are not resolved and the view is not
   * attached.
   */
  @NonNull
  public static WelcomeStaticViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeStaticViewBinding>inflateInternal(inflater, R.layout.welcome_static_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static WelcomeStaticViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeStaticViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from welcome_static_view, since lookup goes by
    // that layout id.
    return (WelcomeStaticViewBinding)bind(component, view, R.layout.welcome_static_view);
  }
}
