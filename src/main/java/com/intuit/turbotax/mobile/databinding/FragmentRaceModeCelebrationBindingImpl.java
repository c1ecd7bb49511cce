/*
 * Builds the concrete celebration binding by collecting the inflated views into an indexed array,
 * passing them to the abstract parent's constructor and keeping the included overlay binding in
 * step with this one. The static tables tell mapBindings which view id goes to which slot, and
 * that the view in slot 1 includes the overlay layout, whose binding lands in slot 2. A long of
 * dirty flags tracks pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the overlay, so the two rebind, report and observe together. The
 * layout declares no variables, so a binding pass only clears flags and flushes the overlay.
 */
package com.intuit.turbotax.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.intuit.turbotax.mobile.R;

public class FragmentRaceModeCelebrationBindingImpl extends FragmentRaceModeCelebrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots, indexes 0 to 10, the same count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 1 (animationGroup) includes the overlay layout, and the overlay's binding
    // is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"fragment_race_mode_celebration_overlay"},
            new int[] {2},
            new int[] {R.layout.fragment_race_mode_celebration_overlay});
    // Each id names the fixed slot its view is stored in; the casts in the private constructor
    // read the same slots, so a change here must be repeated there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.box_top, 3);
    sViewsWithIds.put(R.id.inner_box, 4);
    sViewsWithIds.put(R.id.animation_view, 5);
    sViewsWithIds.put(R.id.headerGroup, 6);
    sViewsWithIds.put(R.id.textViewHeader, 7);
    sViewsWithIds.put(R.id.textViewMessage, 8);
    sViewsWithIds.put(R.id.button_group, 9);
    sViewsWithIds.put(R.id.buttonFinish, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRaceModeCelebrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the 11-element array using the two tables before the
    // private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRaceModeCelebrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for overlayView, the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.airbnb.lottie.LottieAnimationView) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton) bindings[10]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (android.view.View) bindings[4]
      , (com.intuit.turbotax.mobile.databinding.FragmentRaceModeCelebrationOverlayBinding) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    this.animationGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the overlay to this binding as its container, which the later executeBindingsOn call
    // relies on.
    setContainedBinding(this.overlayView);
    // Stores this binding on the root view, so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the whole-layout flag in the mapping at the end of the class; flag 0 is
        // set only by changes reported from the overlay.
        mDirtyFlags = 0x2L;
    }
    // The overlay is invalidated as well, so both bindings are rebuilt on the next pass.
    overlayView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with no local flags set, pending work in the overlay counts, because executeBindings
    // flushes it.
    if (overlayView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on, so the overlay observes with the same lifecycle owner.
    overlayView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (the overlay) exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeOverlayView((com.intuit.turbotax.mobile.databinding.FragmentRaceModeCelebrationOverlayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOverlayView(FragmentRaceModeCelebrationOverlayBinding OverlayView, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks flag 0 dirty and returns true; any other id is ignored and returns
      // false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change raised during the pass
      // sets them again.
      mDirtyFlags = 0;
    }
    // Runs the overlay's pending bindings as part of this pass.
    executeBindingsOn(overlayView);
  }
  /**
   * Starts with every bit set; the field initializer runs before the constructor body, so
   * invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): overlayView
      flag 1 (0x2L): null
      flag mapping end*/
}
