/*
 * Exposes the three views of the oicu_widget_container_layout layout and one bindable view model
 * as typed fields, and leaves the view model setter to a concrete subclass. The static inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * that has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so both paths end in the same
 * call with the same layout id. Callers get an instance only through these factories, because the
 * constructor is protected.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogViewModel;

public abstract class OicuWidgetContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView oicuWidgetCrossIcon;

  @NonNull
  public final FrameLayout oicuwidgetContainerFrame;

  @NonNull
  public final LinearLayout tritonWidgetContainer;

  @Bindable
  protected OicuWidgetContainerDialogViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them in final fields, so each field
   * refers to the same view for the whole life of the binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected OicuWidgetContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView oicuWidgetCrossIcon, FrameLayout oicuwidgetContainerFrame,
      LinearLayout tritonWidgetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oicuWidgetCrossIcon = oicuWidgetCrossIcon;
    this.oicuwidgetContainerFrame = oicuwidgetContainerFrame;
    this.tritonWidgetContainer = tritonWidgetContainer;
  }

  public abstract void setViewModel(@Nullable OicuWidgetContainerDialogViewModel viewModel);

  @Nullable
  public OicuWidgetContainerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OicuWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OicuWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OicuWidgetContainerLayoutBinding>inflateInternal(inflater, R.layout.oicu_widget_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OicuWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller has to add its root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OicuWidgetContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OicuWidgetContainerLayoutBinding>inflateInternal(inflater, R.layout.oicu_widget_container_layout, null, false, component);
  }

  public static OicuWidgetContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is meant for use by Data Binding only
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static OicuWidgetContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the layout that view was inflated from, since the
    // result is cast to this class.
    return (OicuWidgetContainerLayoutBinding)bind(component, view, R.layout.oicu_widget_container_layout);
  }
}
