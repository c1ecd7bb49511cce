/*
 * Concrete binding for the article detail layout. The public constructor walks the view tree once
 * with mapBindings, collecting the root and twelve id-bearing views into a 13-slot array. The
 * private constructor then hands those slots to the base class fields. Because the layout binds no
 * expressions, the dirty flags only mark a pending first pass, and executeBindings simply clears
 * them.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxarticles.BR;
import com.intuit.turbotax.mobile.taxarticles.R;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel;

public class ArticleDetailFragmentBindingImpl extends ArticleDetailFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes into the bindings array, with slot 0 reserved for the root;
    // back_button, for example, lands in slot 3 and becomes backButton.
    sViewsWithIds.put(R.id.tax_articles_error_layout, 1);
    sViewsWithIds.put(R.id.article_detail_scroll_view, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.share_button, 4);
    sViewsWithIds.put(R.id.article_title_text_view, 5);
    sViewsWithIds.put(R.id.last_modified_text_view, 6);
    sViewsWithIds.put(R.id.article_content_webview, 7);
    sViewsWithIds.put(R.id.posted_in_textview, 8);
    sViewsWithIds.put(R.id.posted_in_recycler_view, 9);
    sViewsWithIds.put(R.id.related_articles_text_view, 10);
    sViewsWithIds.put(R.id.related_articles_recycler_view, 11);
    sViewsWithIds.put(R.id.article_loading_spinner, 12);
  }

  public ArticleDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is one root slot plus the twelve ids above; every slot index in the table must stay below
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ArticleDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are read by slot, not in slot order. The included error page is wrapped in its own
    // binding only when slot 1 was filled; otherwise null is passed.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[7]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon) bindings[4]
        , bindings[1] != null ? ErrorPageBinding.bind((android.view.View) bindings[1]) : null
        );
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared before setRootTag marks the root as bound to this object.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sets a single bit, so hasPendingBindings reports true until executeBindings resets
        // the word to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel (21) is accepted; any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((TaxArticlesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaxArticlesViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
