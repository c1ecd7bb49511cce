/*
 * Concrete binding for the expert error layout that maps views and binds no data. sViewsWithIds
 * gives each view id a slot, mapBindings fills a 5-element array from the root, and the
 * constructor hands those views to the parent. With no variables or observed fields, dirty
 * tracking is a single bit that executeBindings just clears.
 */
package com.intuit.singlehelpinteractivepanel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.singlehelpinteractivepanel.R;

public class FragmentExpertErrorBindingImpl extends FragmentExpertErrorBinding {

  // Included layouts
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views with IDs, mapped to their binding indices
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide the casts in the constructor; slot 0 is the root container, which
    // has no entry here.
    sViewsWithIds.put(R.id.expert_error_image, 1);
    sViewsWithIds.put(R.id.expert_offline_title, 2);
    sViewsWithIds.put(R.id.expert_error_sub_title, 3);
    sViewsWithIds.put(R.id.expert_retry_btn, 4);
  }

  public FragmentExpertErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentExpertErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means nothing is observed. The subtitle takes bindings[3] and the title
    // bindings[2], following the id map above rather than the parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.errorFragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // There are no variables, so the id and value are ignored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply; clearing the bit lets hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
