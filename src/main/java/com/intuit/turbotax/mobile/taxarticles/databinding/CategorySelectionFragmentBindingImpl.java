/*
 * Concrete binding for the category selection layout. The public constructor uses mapBindings to
 * collect the ScrollView root and four id-bearing views into a five-slot array, and the private
 * constructor hands them to the base class. No expressions are bound, so the dirty flags only
 * record that a first pass is pending.
 */
package com.intuit.turbotax.mobile.taxarticles.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.taxarticles.BR;
import com.intuit.turbotax.mobile.taxarticles.R;
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel;

public class CategorySelectionFragmentBindingImpl extends CategorySelectionFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root ScrollView; build_feed_button, for
    // example, sits in slot 4.
    sViewsWithIds.put(R.id.customize_feed_text_view, 1);
    sViewsWithIds.put(R.id.customize_field_detail_text_view, 2);
    sViewsWithIds.put(R.id.category_selection_grid, 3);
    sViewsWithIds.put(R.id.build_feed_button, 4);
  }

  public CategorySelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: one for the root plus one for each of the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CategorySelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[4]
        , (com.intuit.turbotax.mobile.ui.tileview.TileSelectionView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag starts at -1 and is set to 0x2 here under the lock, so hasPendingBindings and
        // executeBindings on other threads see the same value.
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
    // Stores the value without setting a dirty bit or requesting a rebind, so nothing bound to the
    // layout reacts to a new view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
