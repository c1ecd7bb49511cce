/*
 * Concrete binding for the highlighted-feature layout. The public constructor collects the views
 * into an array with mapBindings, hands them to the parent constructor by slot, and then requests
 * a first rebind. The layout declares no variables, so executeBindings has no values to push into
 * the views. The only mutable state is the dirty-flag word: invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package com.intuit.turbotax.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.intuit.turbotax.mobile.R;

public class SkuHighlightedFeatureLayoutBindingImpl extends SkuHighlightedFeatureLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the image takes
    // 1 and the text takes 2, which matches the casts in the private constructor.
    sViewsWithIds.put(R.id.feature_image, 1);
    sViewsWithIds.put(R.id.feature_text, 2);
  }

  public SkuHighlightedFeatureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 3: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SkuHighlightedFeatureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that let mapBindings find the root; setRootTag then records this binding on
    // the root view.
    this.featureLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; while it is set, hasPendingBindings reports true
        // until executeBindings clears it.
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
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
