package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.intuit.turbotax.mobile.taxhome.R;

/**
 * Data-binding base for section_topic_view: a card holding status and action icons and name,
 * description and progress texts.
 */
public abstract class SectionTopicViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final LinearLayoutCompat textLayout;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final TextView textViewProgress;

  /**
   * Parameter order is fixed by the generated subclass call; reordering it would silently swap
   * same-typed views.
   */
  protected SectionTopicViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView imageViewAction,
      AppCompatImageView imageViewStatus, LinearLayoutCompat textLayout,
      AppCompatTextView textViewDescription, AppCompatTextView textViewName,
      TextView textViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewAction = imageViewAction;
    this.imageViewStatus = imageViewStatus;
    this.textLayout = textLayout;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewProgress = textViewProgress;
  }

  /**
   * Uses the default component; a true attachToRoot requires a non-null root.
   */
  @NonNull
  public static SectionTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_view, root, attachToRoot, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicViewBinding>inflateInternal(inflater, R.layout.section_topic_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so container layout params are not applied.
   */
  @NonNull
  public static SectionTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_view, null, false, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicViewBinding>inflateInternal(inflater, R.layout.section_topic_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of section_topic_view; the lookup is keyed by that layout id.
   */
  @NonNull
  public static SectionTopicViewBinding bind(@NonNull View view) {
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
  public static SectionTopicViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this binding type.
    return (SectionTopicViewBinding)bind(component, view, R.layout.section_topic_view);
  }
}
