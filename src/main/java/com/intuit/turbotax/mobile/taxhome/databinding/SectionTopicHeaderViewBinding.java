package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;
import com.intuit.turbotax.mobile.taxhome.R;

/**
 * Data-binding base for section_topic_header_view: a section icon and a title text.
 */
public abstract class SectionTopicHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CGDSIcon imageViewSection;

  @NonNull
  public final AppCompatTextView textViewTitle;

  protected SectionTopicHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CGDSIcon imageViewSection, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSection = imageViewSection;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Delegates with the default component; attachToRoot true needs a non-null root.
   */
  @NonNull
  public static SectionTopicHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_header_view, root, attachToRoot, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicHeaderViewBinding>inflateInternal(inflater, R.layout.section_topic_header_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate; the caller must add the view to a container.
   */
  @NonNull
  public static SectionTopicHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data
   * binding. If you are using data binding in your app, you can cast it at the call site to
   * DataBindingComponent: DataBindingUtil.inflate(inflater, R.layout.section_topic_header_view, null, false, (DataBindingComponent) bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SectionTopicHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SectionTopicHeaderViewBinding>inflateInternal(inflater, R.layout.section_topic_header_view, null, false, bindingComponent);
  }

  /**
   * The view must be inflated from section_topic_header_view or binding lookup fails.
   */
  @NonNull
  public static SectionTopicHeaderViewBinding bind(@NonNull View view) {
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
  public static SectionTopicHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (SectionTopicHeaderViewBinding)bind(component, view, R.layout.section_topic_header_view);
  }
}
