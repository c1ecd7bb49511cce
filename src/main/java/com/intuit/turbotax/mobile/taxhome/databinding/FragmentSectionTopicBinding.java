/*
 * Exposes the section-topic layout's RecyclerView as a typed field and offers static ways to
 * inflate or bind that layout through the data binding runtime. Each inflate overload passes
 * R.layout.fragment_section_topic to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to ViewDataBinding.bind. The runtime uses that layout id to build the concrete
 * subclass. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.taxhome.R;

public abstract class FragmentSectionTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView it found while mapping the layout, and the field never
   * changes afterwards.
   */
  protected FragmentSectionTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSectionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the result.
    return ViewDataBinding.<FragmentSectionTopicBinding>inflateInternal(inflater, R.layout.fragment_section_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSectionTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSectionTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // placed.
    return ViewDataBinding.<FragmentSectionTopicBinding>inflateInternal(inflater, R.layout.fragment_section_topic, null, false, component);
  }

  public static FragmentSectionTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSectionTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_section_topic, because the runtime
    // chooses the binding class from the layout id.
    return (FragmentSectionTopicBinding)bind(component, view, R.layout.fragment_section_topic);
  }
}
