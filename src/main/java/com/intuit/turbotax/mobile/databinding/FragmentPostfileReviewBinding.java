/*
 * Abstract data-binding base for the fragment_postfile_review layout. It exposes a header block
 * and body, a list header, refund-status and financial-summary entries each with an icon, heading
 * and body, a progress image, a divider, the terms text and two action views inside a scroll view
 * as final fields. It also holds one bindable PostfileViewModel, the same type used by the decline
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_postfile_review layout id, and the forms without a component pass
 * DataBindingUtil's default one. The concrete subclass built there supplies setViewModel.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.postfile.PostfileViewModel;

public abstract class FragmentPostfileReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView financialSummaryBody;

  @NonNull
  public final TextView financialSummaryHeader;

  @NonNull
  public final ImageView financialSummaryIcon;

  @NonNull
  public final TextView header;

  /**
   * headerBuffer and headerContainer are plain Views, so only View methods are available on them.
   */
  @NonNull
  public final View headerBuffer;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final Button primaryButton;

  /**
   * Declared as an ImageView, so callers get no progress-bar methods from it.
   */
  @NonNull
  public final ImageView progress;

  /**
   * Refund-status and financial-summary entries each have a body, header and icon field, kept as
   * separate views rather than a list.
   */
  @NonNull
  public final TextView refundStatusBody;

  @NonNull
  public final TextView refundStatusHeader;

  @NonNull
  public final ImageView refundStatusIcon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as TextView, not Button, so callers get TextView methods only.
   */
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * Backing field for getViewModel; it is null until the subclass's setter assigns a model.
   */
  @Bindable
  protected PostfileViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, which the subclass must match when it pulls them
   * from its bindings array by index.
   */
  protected FragmentPostfileReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, View divider, TextView financialSummaryBody,
      TextView financialSummaryHeader, ImageView financialSummaryIcon, TextView header,
      View headerBuffer, View headerContainer, TextView listHeader, Button primaryButton,
      ImageView progress, TextView refundStatusBody, TextView refundStatusHeader,
      ImageView refundStatusIcon, ScrollView scrollView, TextView secondaryButton,
      TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.divider = divider;
    this.financialSummaryBody = financialSummaryBody;
    this.financialSummaryHeader = financialSummaryHeader;
    this.financialSummaryIcon = financialSummaryIcon;
    this.header = header;
    this.headerBuffer = headerBuffer;
    this.headerContainer = headerContainer;
    this.listHeader = listHeader;
    this.primaryButton = primaryButton;
    this.progress = progress;
    this.refundStatusBody = refundStatusBody;
    this.refundStatusHeader = refundStatusHeader;
    this.refundStatusIcon = refundStatusIcon;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * Implemented by the concrete subclass, which decides whether assigning a model changes any
   * view.
   */
  public abstract void setViewModel(@Nullable PostfileViewModel viewModel);

  @Nullable
  public PostfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the concrete binding type, so the generic result matches this class only
    // for fragment_postfile_review.
    return ViewDataBinding.<FragmentPostfileReviewBinding>inflateInternal(inflater, R.layout.fragment_postfile_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostfileReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentPostfileReviewBinding>inflateInternal(inflater, R.layout.fragment_postfile_review, null, false, component);
  }

  @NonNull
  public static FragmentPostfileReviewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from fragment_postfile_review.
    return (FragmentPostfileReviewBinding)bind(component, view, R.layout.fragment_postfile_review);
  }
}
