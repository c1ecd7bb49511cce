/*
 * Builds the hub binding by mapping the inflated layout into a 21-slot array and passing those
 * slots, reordered, to the parent's constructor. There are no includes, observed fields or
 * variables, so the one dirty flag only records that a pass is pending, and executeBindings clears
 * it.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.intuit.turbotax.mobile.R;

public class FragmentRaceModeHubBindingImpl extends FragmentRaceModeHubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The hub layout includes no other layout.
    sIncludes = null;
    // Each id is fixed to one slot from 1 to 20; the casts in the private constructor depend on
    // these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switchRaceModeEnabled, 1);
    sViewsWithIds.put(R.id.textViewRaceModeLabel, 2);
    sViewsWithIds.put(R.id.textViewCurrentTime, 3);
    sViewsWithIds.put(R.id.textViewGoalTime, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.divider2, 6);
    sViewsWithIds.put(R.id.divider3, 7);
    sViewsWithIds.put(R.id.progressBar1, 8);
    sViewsWithIds.put(R.id.progressBar2, 9);
    sViewsWithIds.put(R.id.progressBar3, 10);
    sViewsWithIds.put(R.id.progressBar4, 11);
    sViewsWithIds.put(R.id.progressDivider1, 12);
    sViewsWithIds.put(R.id.progressDivider2, 13);
    sViewsWithIds.put(R.id.progressDivider3, 14);
    sViewsWithIds.put(R.id.textViewInfo, 15);
    sViewsWithIds.put(R.id.textViewFederal, 16);
    sViewsWithIds.put(R.id.textViewState, 17);
    sViewsWithIds.put(R.id.textViewReview, 18);
    sViewsWithIds.put(R.id.raceModeBottomDivider, 19);
    sViewsWithIds.put(R.id.groupEnabled, 20);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRaceModeHubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: the root at index 0 and the twenty ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentRaceModeHubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so slots are read out of sequence, for example
    // switchRaceModeEnabled from slot 1 and textViewCurrentTime from slot 3.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Group) bindings[20]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.ProgressBar) bindings[9]
      , (android.widget.ProgressBar) bindings[10]
      , (android.widget.ProgressBar) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (android.view.View) bindings[19]
      , (androidx.appcompat.widget.SwitchCompat) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      );
    // The root container is kept privately, because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the layout dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for the whole layout.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set initially, but the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
