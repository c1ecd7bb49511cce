/*
 * Concrete binding for the tax-home fragment layout. The constructor maps the root
 * ConstraintLayout and the RecyclerView into an array and stores them. Whether a rebind is pending
 * lives in one dirty-flag word, accessed under this object's monitor. The layout declares no
 * variables or observed fields, so a bind pass only clears that word.
 */
package com.intuit.turbotax.mobile.taxhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.intuit.turbotax.mobile.taxhome.R;

public class FragmentTaxHomeBindingImpl extends FragmentTaxHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the RecyclerView to slot 1 of the bindings array, and slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // state
  private long dirtyFlags = -1;
  public FragmentTaxHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 2 covers the root plus the one id registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTaxHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings has finished with the root's tag, so it is cleared before setRootTag ties this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind pass, and hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the single flag in use, and any nonzero value signals a pending pass.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Because the field starts at -1 with every bit set, a fresh binding reports pending work.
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
    // With nothing to bind, the pass just zeroes the flags, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
