/*
 * Concrete binding for dashboard_stage_viewv2 that finds every view with an id in one pass and
 * hands them to DashboardStageViewv2Binding. sViewsWithIds maps each view id to a slot,
 * mapBindings fills a 12-element array from it with slot 0 for the root, and the private
 * constructor casts each slot into the matching superclass parameter. No expressions are bound, so
 * the dirty flag only records that a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.intuit.turbotax.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.dashboard.R;

public class DashboardStageViewv2BindingImpl extends DashboardStageViewv2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 is the root. For example, R.id.textViewTitle maps to 4, and
    // bindings[4] becomes the textViewTitle argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.statusView, 2);
    sViewsWithIds.put(R.id.imageViewIcon, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.imageViewStatus, 5);
    sViewsWithIds.put(R.id.imageViewChevron, 6);
    sViewsWithIds.put(R.id.detailsView, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.textViewDetails, 9);
    sViewsWithIds.put(R.id.buttonAction1, 10);
    sViewsWithIds.put(R.id.buttonAction2, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DashboardStageViewv2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the largest slot (11), so every id in sViewsWithIds plus the root has a
    // place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DashboardStageViewv2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.intuit.uicomponents.IDSButton) bindings[10]
        , (com.intuit.uicomponents.IDSButton) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's plain tag. setRootTag then stores this binding on the root under its own
    // key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value with 0x1 and schedules a rebind, so hasPendingBindings
    // returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read and written under this lock, in invalidateAll, hasPendingBindings
    // and executeBindings alike.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. With no bound expressions there are no view updates to apply, and
    // afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
