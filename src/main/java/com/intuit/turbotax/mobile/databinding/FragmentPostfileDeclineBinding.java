/*
 * Abstract data-binding base for the fragment_postfile_decline layout. It exposes the header
 * block, the body, five benefit lines with their heading and dividers, the terms text and two
 * action views inside a scroll view as final fields, plus one bindable PostfileViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and the forms without a component pass DataBindingUtil's default one. The concrete
 * subclass built there implements setViewModel.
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

public abstract class FragmentPostfileDeclineBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefit1;

  @NonNull
  public final TextView benefit2;

  @NonNull
  public final TextView benefit3;

  @NonNull
  public final TextView benefit4;

  @NonNull
  public final TextView benefit5;

  @NonNull
  public final TextView benefitsHeader;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  /**
   * headerBuffer and headerContainer are typed as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View headerBuffer;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final ImageView headerIcon;

  /**
   * The two dividers are plain Views as well.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final View rightDivider;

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
   * Backing field for getViewModel; only the subclass's setter writes it, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected PostfileViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, which differs from their index order in the
   * subclass's bindings array; the subclass reorders them when calling this.
   */
  protected FragmentPostfileDeclineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView benefit1, TextView benefit2, TextView benefit3,
      TextView benefit4, TextView benefit5, TextView benefitsHeader, TextView body, TextView header,
      View headerBuffer, View headerContainer, ImageView headerIcon, View leftDivider,
      Button primaryButton, View rightDivider, ScrollView scrollView, TextView secondaryButton,
      TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefit1 = benefit1;
    this.benefit2 = benefit2;
    this.benefit3 = benefit3;
    this.benefit4 = benefit4;
    this.benefit5 = benefit5;
    this.benefitsHeader = benefitsHeader;
    this.body = body;
    this.header = header;
    this.headerBuffer = headerBuffer;
    this.headerContainer = headerContainer;
    this.headerIcon = headerIcon;
    this.leftDivider = leftDivider;
    this.primaryButton = primaryButton;
    this.rightDivider = rightDivider;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * In the shown subclass this only stores the model; it marks nothing dirty.
   */
  public abstract void setViewModel(@Nullable PostfileViewModel viewModel);

  @Nullable
  public PostfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostfileDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the concrete binding type, so the generic result matches this class only
    // for fragment_postfile_decline.
    return ViewDataBinding.<FragmentPostfileDeclineBinding>inflateInternal(inflater, R.layout.fragment_postfile_decline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostfileDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentPostfileDeclineBinding>inflateInternal(inflater, R.layout.fragment_postfile_decline, null, false, component);
  }

  @NonNull
  public static FragmentPostfileDeclineBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostfileDeclineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view was inflated from fragment_postfile_decline.
    return (FragmentPostfileDeclineBinding)bind(component, view, R.layout.fragment_postfile_decline);
  }
}
