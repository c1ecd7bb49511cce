/*
 * Concrete binding for refund_monitor_fragment that finds all thirteen views in one pass and hands
 * them to RefundMonitorFragmentBinding. sViewsWithIds gives each of twelve ids a slot from 1 to
 * 12, and mapBindings fills a 13-element array whose slot 0 is the root. The private constructor
 * then casts each slot to its view type. No expressions or variables are bound, so the dirty flag
 * only tracks whether a rebind was requested and executeBindings just clears it.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

public class RefundMonitorFragmentBindingImpl extends RefundMonitorFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // For example, R.id.buttonToggle maps to slot 12, and bindings[12] is cast to ImageView for
    // the buttonToggle field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewFlipper, 1);
    sViewsWithIds.put(R.id.first_load_layout, 2);
    sViewsWithIds.put(R.id.state_text_view, 3);
    sViewsWithIds.put(R.id.refund_view, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.recyclerViewRefunds, 6);
    sViewsWithIds.put(R.id.buttonLeftScroll, 7);
    sViewsWithIds.put(R.id.buttonRightScroll, 8);
    sViewsWithIds.put(R.id.marginView, 9);
    sViewsWithIds.put(R.id.buttonView, 10);
    sViewsWithIds.put(R.id.refund_monitor_bottom_border, 11);
    sViewsWithIds.put(R.id.buttonToggle, 12);
  }

  public RefundMonitorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers the root in slot 0 plus the twelve ids in slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private RefundMonitorFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. buttonLeftScroll comes
    // first, from slot 7, and the root in slot 0 becomes refundMonitorLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[11]
        , (com.intuit.turbotax.mobile.refundMonitor.RefundMonitorViewGroup) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ViewFlipper) bindings[1]
        );
    // refundMonitorLayout is the root view from slot 0, so this resets the root's plain tag before
    // setRootTag records the binding on it.
    this.refundMonitorLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings clears it.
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything; the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing is the whole update, since no views depend on bound values.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
