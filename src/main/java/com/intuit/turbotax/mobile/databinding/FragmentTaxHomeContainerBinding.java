/*
 * Base binding for the tax home container layout. It exposes the container frames, the two
 * fragment container views, the loading bar and the view flipper, plus one bindable view model.
 * The data binding library builds the concrete subclass from this layout's resource id through the
 * inflate and bind overloads. The subclass passes the seven views to the protected constructor and
 * implements setViewModel. Overloads without a component use DataBindingUtil's default component.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.taxhome.TaxHomeContainerViewModel;

/**
 * Binding for the tax home container: the header slot, the refund monitor, the tax home itself and the next best action slot, with a loading view as the second child of the flipper.
 */
public abstract class FragmentTaxHomeContainerBinding extends ViewDataBinding {
  /**
   * Frame filled at run time. It maps to slot 1 in the concrete binding.
   */
  @NonNull
  public final FrameLayout nextBestActionContainer;

  /**
   * Fragment container views, so a fragment manager can place the refund monitor and tax home
   * fragments in them.
   */
  @NonNull
  public final FragmentContainerView refundMonitorFragment;

  @NonNull
  public final FrameLayout taxHeaderView;

  @NonNull
  public final LinearLayout taxHomeContent;

  @NonNull
  public final FragmentContainerView taxHomeFragment;

  @NonNull
  public final ProgressBar taxHomeLoading;

  /**
   * The layout's root. The concrete binding casts bindings[0] to this type.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @Bindable
  protected TaxHomeContainerViewModel mViewModel;

  /**
   * Seven views in a fixed order. The concrete subclass passes them in the same order from its
   * bindings array.
   */
  protected FragmentTaxHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout nextBestActionContainer, FragmentContainerView refundMonitorFragment, FrameLayout taxHeaderView, LinearLayout taxHomeContent, FragmentContainerView taxHomeFragment, ProgressBar taxHomeLoading, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBestActionContainer = nextBestActionContainer;
    this.refundMonitorFragment = refundMonitorFragment;
    this.taxHeaderView = taxHeaderView;
    this.taxHomeContent = taxHomeContent;
    this.taxHomeFragment = taxHomeFragment;
    this.taxHomeLoading = taxHomeLoading;
    this.viewFlipper = viewFlipper;
  }

  /**
   * The container view model.
   */
  public abstract void setViewModel(@Nullable TaxHomeContainerViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public TaxHomeContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaxHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tax_home_container into root, attaches it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentTaxHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_tax_home_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentTaxHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_tax_home_container, null, false, component);
  }

  /**
   * The view must be the root of fragment_tax_home_container, or the cast fails.
   */
  public static FragmentTaxHomeContainerBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxHomeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentTaxHomeContainerBinding)bind(component, view, R.layout.fragment_tax_home_container);
  }
}
