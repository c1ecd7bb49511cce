/*
 * Declares the view handles and the view-model slot for the fragment_expert_offline layout, plus
 * the static ways to obtain a binding. The inflate overloads create the views from that layout.
 * The bind overloads wrap a view tree that already exists. Both paths end in the data-binding
 * library, which returns the concrete subclass for this layout. Callers then pass a
 * DiwmCardViewModel to setViewModel, and the subclass turns it into view updates.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;
import com.intuit.singlehelpinteractivepanel.viewModel.DiwmCardViewModel;

/**
 * Binding for the card shown outside office hours: image, title and the next office hours.
 */
public abstract class FragmentExpertOfflineBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, so callers can use these views directly
   * without looking them up by id.
   */
  @NonNull
  public final AppCompatImageView expertOfflineImage;

  @NonNull
  public final AppCompatTextView expertOfflineSubTitle;

  @NonNull
  public final AppCompatTextView expertOfflineTitle;

  /**
   * It is bindable, so a notifyPropertyChanged for viewModel reaches observers. It stays null
   * until setViewModel runs.
   */
  @Bindable
  protected DiwmCardViewModel mViewModel;

  protected FragmentExpertOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView expertOfflineImage, AppCompatTextView expertOfflineSubTitle, AppCompatTextView expertOfflineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expertOfflineImage = expertOfflineImage;
    this.expertOfflineSubTitle = expertOfflineSubTitle;
    this.expertOfflineTitle = expertOfflineTitle;
  }

  /**
   * Its channel data gives the next office hours.
   */
  public abstract void setViewModel(@Nullable DiwmCardViewModel viewModel);

  @Nullable
  public DiwmCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpertOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertOfflineBinding>inflateInternal(inflater, R.layout.fragment_expert_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // view is not attached anywhere.
    return ViewDataBinding.<FragmentExpertOfflineBinding>inflateInternal(inflater, R.layout.fragment_expert_offline, null, false, component);
  }

  /**
   * The view must be the root of fragment_expert_offline, or the cast fails.
   */
  public static FragmentExpertOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertOfflineBinding)bind(component, view, R.layout.fragment_expert_offline);
  }
}
