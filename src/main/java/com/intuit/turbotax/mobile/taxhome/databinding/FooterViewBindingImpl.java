/*
 * Concrete binding for the footer layout. Its constructor collects the root ConstraintLayout and
 * the card into an array and stores them. Pending work is tracked in one dirty-flag word, read and
 * written only while holding this object's monitor. The layout has no variables or observed
 * fields, so a bind pass only clears that word.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSCard;
import com.intuit.turbotax.mobile.taxhome.R;

public class FooterViewBindingImpl extends FooterViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1 of the bindings array, and slot 0 holds the root.
    sViewsWithIds.put(R.id.cardViewTimeline, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // state
  private long dirtyFlags = -1;
  public FooterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the array for the root plus the one id listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FooterViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CGDSCard) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings has already read the root's tag, so it is cleared before setRootTag stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass, and until that pass runs hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used here, and any nonzero value means a bind pass is still owed.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts at -1 with every bit set, so a fresh binding counts as pending even
      // before invalidateAll runs.
      if (dirtyFlags != 0) {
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
      // There are no expressions to evaluate, so the pass only resets the flags, after which
      // hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
