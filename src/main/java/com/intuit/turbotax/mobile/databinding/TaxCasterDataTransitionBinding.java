/*
 * Abstract data-binding base for the tax_caster_data_transition layout. It holds thirteen view
 * fields and a bindable TaxCasterDataShareViewModel that getViewModel reads. setViewModel is left
 * abstract for the concrete binding. The static inflate and bind overloads pass this layout's ID
 * to ViewDataBinding, using DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareViewModel;
import com.intuit.uicomponents.IDSButton;

public abstract class TaxCasterDataTransitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView awesomeTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as IDSButton, as is reUseInfoTextView; the other fields ending in TextView are plain
   * TextViews.
   */
  @NonNull
  public final IDSButton dontReuseTextView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IDSButton reUseInfoTextView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final ImageView taxCasterImageView;

  @NonNull
  public final TextView taxCasterTextView;

  @NonNull
  public final TextView thingsLikeTextView;

  @NonNull
  public final ImageView transferArrowImageView;

  @NonNull
  public final ImageView turboTaxCasterImageView;

  @NonNull
  public final TextView turboTaxTextView;

  @Bindable
  protected TaxCasterDataShareViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * stored in the field of the same name.
   */
  protected TaxCasterDataTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awesomeTextView, ImageView closeImageView,
      IDSButton dontReuseTextView, View headerView, LinearLayout linearLayout,
      IDSButton reUseInfoTextView, TableLayout tableLayout, ImageView taxCasterImageView,
      TextView taxCasterTextView, TextView thingsLikeTextView, ImageView transferArrowImageView,
      ImageView turboTaxCasterImageView, TextView turboTaxTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeTextView = awesomeTextView;
    this.closeImageView = closeImageView;
    this.dontReuseTextView = dontReuseTextView;
    this.headerView = headerView;
    this.linearLayout = linearLayout;
    this.reUseInfoTextView = reUseInfoTextView;
    this.tableLayout = tableLayout;
    this.taxCasterImageView = taxCasterImageView;
    this.taxCasterTextView = taxCasterTextView;
    this.thingsLikeTextView = thingsLikeTextView;
    this.transferArrowImageView = transferArrowImageView;
    this.turboTaxCasterImageView = turboTaxCasterImageView;
    this.turboTaxTextView = turboTaxTextView;
  }

  /**
   * Abstract, so what it does besides storing into mViewModel depends on the subclass.
   */
  public abstract void setViewModel(@Nullable TaxCasterDataShareViewModel viewModel);

  @Nullable
  public TaxCasterDataShareViewModel getViewModel() {
    // Null until setViewModel stores a value, and null again if given null.
    return mViewModel;
  }

  @NonNull
  public static TaxCasterDataTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxCasterDataTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding the library creates; the cast to this type follows from
    // the generic argument.
    return ViewDataBinding.<TaxCasterDataTransitionBinding>inflateInternal(inflater, R.layout.tax_caster_data_transition, root, attachToRoot, component);
  }

  @NonNull
  public static TaxCasterDataTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxCasterDataTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false, so the caller must add the returned root to a view group
    // itself.
    return ViewDataBinding.<TaxCasterDataTransitionBinding>inflateInternal(inflater, R.layout.tax_caster_data_transition, null, false, component);
  }

  public static TaxCasterDataTransitionBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxCasterDataTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout ID to choose the binding class.
    return (TaxCasterDataTransitionBinding)bind(component, view, R.layout.tax_caster_data_transition);
  }
}
