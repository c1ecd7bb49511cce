package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton;
import com.intuit.turbotax.mobile.taxhome.R;

/**
 * Data-binding base for section_topic_footer_view, holding the single add-more button.
 */
public abstract class SectionTopicFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final CGDSButton buttonAddMore;

  protected SectionTopicFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CGDSButton buttonAddMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMore = buttonAddMore;
  }

  /**
   * Uses the process-wide default component; passing attachToRoot true requires a non-null root.
   */
  @NonNull
  public static SectionTopicFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_footer_view, root, attachToRoot, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicFooterViewBinding>inflateInternal(inflater, R.layout.section_topic_footer_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied and the view is
   * not attached.
   */
  @NonNull
  public static SectionTopicFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_footer_view, null, false, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicFooterViewBinding>inflateInternal(inflater, R.layout.section_topic_footer_view, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a section_topic_footer_view layout, since binding is looked up by
   * that layout id.
   */
  @NonNull
  public static SectionTopicFooterViewBinding bind(@NonNull View view) {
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
  public static SectionTopicFooterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (SectionTopicFooterViewBinding)bind(component, view, R.layout.section_topic_footer_view);
  }
}
