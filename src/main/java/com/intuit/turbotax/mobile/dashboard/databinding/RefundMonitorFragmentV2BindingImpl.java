/*
 * Concrete binding for refund_monitor_fragment_v2 that finds all fourteen views in one pass and
 * passes them to RefundMonitorFragmentV2Binding. sViewsWithIds gives thirteen ids the slots 1 to
 * 13, and mapBindings fills a 14-element array whose slot 0 is the MotionLayout root. The
 * constructor casts each slot to its view type. Nothing is bound, so the dirty flag only records a
 * pending rebind, which executeBindings clears.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

public class RefundMonitorFragmentV2BindingImpl extends RefundMonitorFragmentV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Because refund takes slot 3, every id after it sits one slot higher than in
    // RefundMonitorFragmentBindingImpl. For example, state_text_view is slot 4 here and slot 3
    // there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewFlipper, 1);
    sViewsWithIds.put(R.id.first_load_layout, 2);
    sViewsWithIds.put(R.id.refund, 3);
    sViewsWithIds.put(R.id.state_text_view, 4);
    sViewsWithIds.put(R.id.refund_view, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.recyclerViewRefunds, 7);
    sViewsWithIds.put(R.id.buttonLeftScroll, 8);
    sViewsWithIds.put(R.id.buttonRightScroll, 9);
    sViewsWithIds.put(R.id.marginView, 10);
    sViewsWithIds.put(R.id.buttonView, 11);
    sViewsWithIds.put(R.id.refund_monitor_bottom_border, 12);
    sViewsWithIds.put(R.id.buttonToggle, 13);
  }

  public RefundMonitorFragmentV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 covers the root in slot 0 plus the thirteen ids in slots 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RefundMonitorFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, refund is the ninth argument
    // and is taken from slot 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.view.View) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ViewFlipper) bindings[1]
        );
    // refundMonitorLayout is the root from slot 0, so this resets the root's plain tag before
    // setRootTag stores the binding on it.
    this.refundMonitorLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x1 and schedules a rebind.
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
    // Reads the flag under the same lock used by invalidateAll and executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
