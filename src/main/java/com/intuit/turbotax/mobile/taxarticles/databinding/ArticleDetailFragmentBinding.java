/*
 * Declares the typed view references and the view model slot for the article detail layout, plus
 * static entry points that inflate or bind that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper, which obtains the concrete subclass through the module's mapper. That
 * subclass passes each view it found into the constructor here. The subclass's setViewModel stores
 * the view model in mViewModel, and getViewModel reads it back.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon;
import com.intuit.turbotax.mobile.taxarticles.R;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel;

public abstract class ArticleDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView articleContentWebview;

  @NonNull
  public final ScrollView articleDetailScrollView;

  @NonNull
  public final ProgressBar articleLoadingSpinner;

  @NonNull
  public final TextView articleTitleTextView;

  @NonNull
  public final CGDSIcon backButton;

  @NonNull
  public final TextView lastModifiedTextView;

  @NonNull
  public final RecyclerView postedInRecyclerView;

  @NonNull
  public final TextView postedInTextview;

  @NonNull
  public final RecyclerView relatedArticlesRecyclerView;

  @NonNull
  public final TextView relatedArticlesTextView;

  @NonNull
  public final CGDSIcon shareButton;

  /**
   * The error page is an included layout, so this field holds that layout's own binding rather
   * than a plain view.
   */
  @NonNull
  public final ErrorPageBinding taxArticlesErrorLayout;

  /**
   * Marked bindable so that the name viewModel gets an id in BR; the subclass's setViewModel
   * writes into this field.
   */
  @Bindable
  protected TaxArticlesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the binding watches; the subclass passes
   * 0.
   */
  protected ArticleDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView articleContentWebview, ScrollView articleDetailScrollView,
      ProgressBar articleLoadingSpinner, TextView articleTitleTextView, CGDSIcon backButton,
      TextView lastModifiedTextView, RecyclerView postedInRecyclerView, TextView postedInTextview,
      RecyclerView relatedArticlesRecyclerView, TextView relatedArticlesTextView,
      CGDSIcon shareButton, ErrorPageBinding taxArticlesErrorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContentWebview = articleContentWebview;
    this.articleDetailScrollView = articleDetailScrollView;
    this.articleLoadingSpinner = articleLoadingSpinner;
    this.articleTitleTextView = articleTitleTextView;
    this.backButton = backButton;
    this.lastModifiedTextView = lastModifiedTextView;
    this.postedInRecyclerView = postedInRecyclerView;
    this.postedInTextview = postedInTextview;
    this.relatedArticlesRecyclerView = relatedArticlesRecyclerView;
    this.relatedArticlesTextView = relatedArticlesTextView;
    this.shareButton = shareButton;
    this.taxArticlesErrorLayout = taxArticlesErrorLayout;
  }

  /**
   * The shown subclass implements this by storing the value only; it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable TaxArticlesViewModel viewModel);

  @Nullable
  public TaxArticlesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<ArticleDetailFragmentBinding>inflateInternal(inflater, R.layout.article_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container.
    return ViewDataBinding.<ArticleDetailFragmentBinding>inflateInternal(inflater, R.layout.article_detail_fragment, null, false, component);
  }

  public static ArticleDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of article_detail_fragment with the matching tag, or the mapper's tag
    // check throws; the result is cast to this type.
    return (ArticleDetailFragmentBinding)bind(component, view, R.layout.article_detail_fragment);
  }
}
