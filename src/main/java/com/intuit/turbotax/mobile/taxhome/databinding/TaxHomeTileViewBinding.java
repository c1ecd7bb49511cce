package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;
import com.intuit.turbotax.mobile.taxhome.R;

/**
 * Data-binding base for tax_home_tile_view: a card with section and status icons, title, progress
 * bar and text, and an action button.
 */
public abstract class TaxHomeTileViewBinding extends ViewDataBinding {
  @NonNull
  public final CGDSButton buttonAction;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CGDSIcon imageViewSection;

  @NonNull
  public final CGDSIcon imageViewStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Parameters are passed in alphabetical order by field name; the subclass must supply views in
   * this same order.
   */
  protected TaxHomeTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CGDSButton buttonAction, MaterialCardView cardView, CGDSIcon imageViewSection,
      CGDSIcon imageViewStatus, ProgressBar progressBar, TextView textViewProgress,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.cardView = cardView;
    this.imageViewSection = imageViewSection;
    this.imageViewStatus = imageViewStatus;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Delegates with the default component; attachToRoot true needs a non-null root.
   */
  @NonNull
  public static TaxHomeTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.tax_home_tile_view, root, attachToRoot, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static TaxHomeTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaxHomeTileViewBinding>inflateInternal(inflater, R.layout.tax_home_tile_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate; the caller attaches the view.
   */
  @NonNull
  public static TaxHomeTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.tax_home_tile_view, null, false, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static TaxHomeTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaxHomeTileViewBinding>inflateInternal(inflater, R.layout.tax_home_tile_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of tax_home_tile_view for the lookup to succeed.
   */
  @NonNull
  public static TaxHomeTileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.bind(view, (DataBindingComponent) component)
   */
  @NonNull
  @Deprecated
  public static TaxHomeTileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (TaxHomeTileViewBinding)bind(component, view, R.layout.tax_home_tile_view);
  }
}
